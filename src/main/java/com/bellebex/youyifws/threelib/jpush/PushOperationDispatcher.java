/*
 * Lazily created singleton that receives JPush results for tag, tag-check, alias and mobile-number
 * operations and writes each one to the info log under its own prefix.
 */
package com.bellebex.youyifws.threelib.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送标签/别名/手机号操作结果的分发：由 MJPushMessageReceiver 交来；应用未发起此类操作，结果只记入日志。
 */
public class PushOperationDispatcher {
    private static final String TAG = "PushOperationDispatcher";
    private static volatile PushOperationDispatcher instance;

    private PushOperationDispatcher() {
    }

    /**
     * Double-checked creation on the volatile field gives concurrent callers one instance.
     */
    public static PushOperationDispatcher getInstance() {
        if (instance == null) {
            synchronized (PushOperationDispatcher.class) {
                if (instance == null) {
                    instance = new PushOperationDispatcher();
                }
            }
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The message is written through JPushMessage's toString.
        Log.i(TAG, "[tag] " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "[check tag] " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "[alias] " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "[mobile number] " + jPushMessage);
    }
}
