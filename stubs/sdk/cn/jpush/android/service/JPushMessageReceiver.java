// Stand-in for the JPush Android SDK: the receiver the push service calls back through. There is
// no push host: whoever plays JPush's part (a run or a test) sends this receiver the broadcasts
// JPush sends (the cn.jpush.android.intent.* actions with their extras) and onReceive hands them
// to the callbacks; the callbacks do nothing unless the app overrides them.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = String.valueOf(intent.getAction());
        if (action.endsWith(".NOTIFICATION_OPENED") || action.endsWith(".NOTIFICATION_RECEIVED")) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
            if (action.endsWith(".NOTIFICATION_OPENED")) onNotifyMessageOpened(context, message);
            else onNotifyMessageArrived(context, message);
        } else if (action.endsWith(".MESSAGE_RECEIVED")) {
            // The custom message arrives empty because no intent extra is copied into it, unlike
            // JPush, which fills its fields.
            onMessage(context, new CustomMessage());
        } else if (action.endsWith(".NOTIFICATION_CLICK_ACTION")) {
            onMultiActionClicked(context, intent);
        } else if (action.endsWith(".REGISTRATION")) {
            onRegister(context, intent.getStringExtra("cn.jpush.android.REGISTRATION_ID"));
        } else if (action.endsWith(".CONNECTION")) {
            onConnected(context, intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false));
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    /**
     * onReceive never calls this or the result callbacks below.
     */
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
