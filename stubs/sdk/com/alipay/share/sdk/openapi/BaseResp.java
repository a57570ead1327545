// Stand-in for the Alipay share SDK (not served): Alipay's answer to a share. The stand-in reads
// the answer code from the callback intent's int extra "errCode" (0 sent, -2 cancelled, -3 failed,
// -4 denied), which a run or test sends in Alipay's place.
package com.alipay.share.sdk.openapi;

public class BaseResp {
    static final String EXTRA_ERR_CODE = "errCode";

    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
