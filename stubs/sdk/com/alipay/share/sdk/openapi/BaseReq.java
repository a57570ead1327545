// Stand-in for the Alipay share SDK (not served): a request Alipay sends to the app.
package com.alipay.share.sdk.openapi;

public class BaseReq {
}
