/*
 * Receives share results from the Alipay share SDK and tells the user how a share ended. The SDK
 * api is created in onCreate and is handed each arriving intent, which it routes to onReq or
 * onResp. onResp shows a toast and closes the activity.
 */
package com.bellebex.youyifws.apshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;
import com.alipay.share.sdk.openapi.IAPApi;
import com.bellebex.youyifws.R;

import me.drakeet.support.toast.ToastCompat;

/**
 * 支付宝消息
 */
public class ShareEntryActivity extends Activity implements IAPAPIEventHandler {
    /**
     * Set in onCreate. onNewIntent relies on it already existing when a later intent arrives.
     */
    private IAPApi api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取支付宝分享API的实例
        api = APAPIFactory.createZFBApi(getApplicationContext(), "", false);
        /**
         * 处理支付宝回调消息
         */
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this one rather than the
        // intent that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 支付宝发送请求到第三方应用时，会回调到该方法
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 发送到支付宝的请求的响应结果将回调到该方法
     */
    @Override
    public void onResp(BaseResp baseResp) {
        int resId = 0;

        // Maps the SDK code to a message: 0 is success, -2 cancel, -3 send failure and -4 deny.
        // Any other code, for example -1, gets the unknown message.
        switch (baseResp.errCode) {
            case 0:
                resId = R.string.errcode_success;
                break;
            case -2:
                resId = R.string.errcode_cancel;
                break;
            case -3:
                resId = R.string.errcode_send_fail;
                break;
            case -4:
                resId = R.string.errcode_deny;
                break;
            default:
                resId = R.string.errcode_unknown;
                break;
        }
        ToastCompat.makeText(this, resId, Toast.LENGTH_LONG).show();
        // Closes the activity after every response, whatever the code was.
        finish();
    }
}
