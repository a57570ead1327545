// Stand-in for the Alipay share SDK (not served): the callback screen's handler of Alipay's
// requests and answers.
package com.alipay.share.sdk.openapi;

public interface IAPAPIEventHandler {
    void onReq(BaseReq baseReq);

    void onResp(BaseResp baseResp);
}
