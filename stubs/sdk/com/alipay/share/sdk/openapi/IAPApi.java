// Stand-in for the Alipay share SDK (not served): the share API; the app only hands it the
// intents Alipay opens its callback screen with.
package com.alipay.share.sdk.openapi;

import android.content.Intent;

public interface IAPApi {
    boolean handleIntent(Intent intent, IAPAPIEventHandler handler);
}
