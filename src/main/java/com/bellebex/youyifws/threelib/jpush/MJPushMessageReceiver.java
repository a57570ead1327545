/*
 * Handles JPush SDK callbacks. Most of them only log, while a tapped notification is routed to a
 * screen by its extras, by whether the app is already running and by the shared AppState.loggedIn
 * flag. Extras arrive as JSON in one of two shapes, either wrapped under an "extra" object or
 * flat. Both shapes yield an id, which the started activity receives under the notificationBean
 * key. Tag, alias and mobile-number results go first to the PushOperationDispatcher singleton and
 * then to the SDK's own handling.
 */
package com.bellebex.youyifws.threelib.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.bellebex.youyifws.common.bean.NotificationExtra;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.JsonHelper.CommonResponseParser;
import com.bellebex.youyifws.common.toolutil.KeyboardUtil;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.ui.activity.PushOpenActivity;
import com.bellebex.youyifws.ui.activity.WelcomeActivity;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

public class MJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "MJPushMessageReceiver";

    /**
     * Custom messages are only logged; no payload parsing happens in this class.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);

        // With no extras there is no id to route, so only a cold start opens the welcome screen.
        // If the app is running, nothing further happens here.
        if(StringUtils.isEmpty(message.notificationExtras)){
            boolean intoBack = KeyboardUtil.isAppRunning(context);
            if(!intoBack){
                Intent schemeIntent = new Intent(context,WelcomeActivity.class);
                schemeIntent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(schemeIntent);
            }
        }else{
            String id = null;
            // The shape is chosen by a substring test on the raw JSON. The text "extra" anywhere,
            // even inside a value as in {"id":"7","note":"extra"}, selects the wrapped parse.
            if(message.notificationExtras.contains("extra")){
                NotificationExtra notificationExtra = (NotificationExtra) CommonResponseParser.parseObject(message.notificationExtras,NotificationExtra.class);
                id = notificationExtra.getExtra().getId();
            }else{
                NotificationExtra.Extra extra = (NotificationExtra.Extra) CommonResponseParser.parseObject(message.notificationExtras,NotificationExtra.Extra.class);
                id = extra.getId();
            }

            // A running app takes the user straight to the notice or to login. A cold start always
            // goes through the welcome screen with the id.
            boolean intoBack = KeyboardUtil.isAppRunning(context);
            if(intoBack){
                // An empty id in a running app launches nothing.
                if(!StringUtils.isEmpty(id)){
                    if (AppState.loggedIn) {
                        Intent intentPush = new Intent(context, PushOpenActivity.class);
                        intentPush.putExtra("notificationBean", id);
                        intentPush.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intentPush);
                    } else {
                        // When not logged in, the login screen receives the same id under
                        // notificationBean.
                        Intent intentPush = new Intent(context, LoginActivity.class);
                        intentPush.putExtra("notificationBean", id);
                        intentPush.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intentPush);
                    }
                }
            }else{
                // The id is passed even when it is empty or null.
                Intent intentPush = new Intent(context, WelcomeActivity.class);
                intentPush.putExtra("notificationBean", id);
                intentPush.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentPush);
            }
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // Reads the extra attached to the notification button that was tapped.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Only these three values are recognised, and each one only logs; any other value logs as
        // undefined.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is only logged here, not stored.
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }


    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The dispatcher sees each result before the superclass does; the check-tag, alias and
        // mobile-number callbacks below keep the same order.
        PushOperationDispatcher.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperationDispatcher.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperationDispatcher.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperationDispatcher.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
}
