// Stand-in for the Alipay share SDK (not served): the factory of the share API. There is no Alipay
// app here; the API only reads the answers that whoever plays Alipay's part sends back.
package com.alipay.share.sdk.openapi;

import android.content.Context;

public class APAPIFactory {
    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        return new IAPApi() {
            @Override
            public boolean handleIntent(android.content.Intent intent, IAPAPIEventHandler handler) {
                if (intent == null || handler == null) return false;
                if (intent.hasExtra(BaseResp.EXTRA_ERR_CODE)) {
                    BaseResp resp = new BaseResp();
                    resp.errCode = intent.getIntExtra(BaseResp.EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
                    handler.onResp(resp);
                } else {
                    // Any intent without "errCode" is treated as a request.
                    handler.onReq(new BaseReq());
                }
                return true;
            }
        };
    }
}
