/*
 * Receives JPush broadcasts and branches on the intent action. Custom messages are parsed for a
 * push type and then either rebroadcast inside the app or stored. Received notifications are
 * stored, and opened notifications start a screen. Storage goes through saveNotification, which
 * turns the extras JSON into a NotificationBean, stamps the title, content and local time, and
 * inserts it through NoticeDao. The screen that opens depends on the shared AppState.loggedIn flag
 * and on whether the extras parse.
 */
package com.bellebex.youyifws.threelib.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bellebex.youyifws.common.bean.NotificationBean;
import com.bellebex.youyifws.common.bean.QueryTransStatus;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.JsonHelper.CommonResponseParser;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.greendao.NoticeDao;
import com.bellebex.youyifws.ui.activity.NoticesActivity;
import com.bellebex.youyifws.ui.activity.WelcomeActivity;
import com.pelritra.library.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 自定义JPush消息接收器
 */
public class JPushReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent){
        Bundle bundle = intent.getExtras();
        // The constant sits on the left, so a null action matches no branch and the broadcast is
        // ignored without an exception.
        if("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())){
            // 注册事件不做处理
        }else if("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())){//自定义消息
            // The custom message payload is JSON; it is logged, then parsed, so a null or
            // malformed payload is dropped here before any branch runs.
            String content = bundle.getString("cn.jpush.android.MESSAGE");
            LogUtils.log("PushCustomMessage", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(("cn.jpush.android.MESSAGE")));
            LogUtils.log("PushCustomExtraMessage", content);

            Gson gson = new Gson();
            QueryTransStatus queryTransStatus = null;
            try {
                queryTransStatus = gson.fromJson(content,QueryTransStatus.class);
            } catch (JsonSyntaxException e) {
                LogUtils.log("PushCustomMessage", "invalid payload");
            }
            // A missing or empty push type drops the message. Type "02" is rebroadcast, and every
            // other type is stored as a notice.
            if(queryTransStatus != null && !StringUtils.isEmpty(queryTransStatus.getPushMsgType())) {
                if(queryTransStatus.getPushMsgType().equals("02")){
                    Intent dataIntent = new Intent("DATA_REFRESH");
                    // Limiting the broadcast to this package keeps DATA_REFRESH inside the app;
                    // the raw JSON travels under the "msg" extra.
                    dataIntent.setPackage(context.getPackageName());
                    dataIntent.putExtra("msg",content);
                    context.sendBroadcast(dataIntent);
                }else{
                    // Custom messages carry no title or alert, so the stored notice gets an empty
                    // title and empty content.
                    saveNotification(content, "", "");
                }
            }

        }else if("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())){//接收通知
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            String message = bundle.getString("cn.jpush.android.ALERT");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            LogUtils.log("Deey", "PushReceivedPushReceived");
            LogUtils.log("Deey", "PushNotificationId" + notifactionId);
            LogUtils.log("Deey", "PushTitle" + title);
            LogUtils.log("Deey", "PushMessage" + message);
            LogUtils.log("Deey", "PushExtra" + extras);
            LogUtils.log("Deey", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId + "\ntitle==" + title + "\n message==" + message + "\nextras=" + extras);


            // The non-short-circuit | evaluates both checks, and the notice is saved only when
            // both are non-empty. For example, message "Hi" with empty extras makes the OR true,
            // the negation false, and nothing is saved.
            if(!(StringUtils.isEmpty(message)|StringUtils.isEmpty(extras))) {
                saveNotification(extras,message,title);
            }
        }else if("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())){//点击通知
            String message = bundle.getString("cn.jpush.android.ALERT");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            LogUtils.log("PushOpened", "PushOpened");
            LogUtils.log("PushMessage", message);
            LogUtils.log("PushExtra", extras);
            NotificationBean notificationBean = null;
            if(!StringUtils.isEmpty(extras)) {
                notificationBean = (NotificationBean) CommonResponseParser.parseObject(extras, NotificationBean.class);
            }
            // A bean exists only when the extras are non-empty and parse. It decides whether a
            // screen opens when logged in, and which welcome intent is used otherwise.
            if (AppState.loggedIn) {
                // When logged in but the bean is null, no activity is started.
                if(notificationBean!=null){
                    Intent intentPush = new Intent(context, NoticesActivity.class);
                    // NEW_TASK is required because a receiver's context is not an activity;
                    // CLEAR_TOP removes screens above an existing instance.
                    intentPush.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intentPush);
                }
            } else if(notificationBean!=null){
                Intent intentPush = new Intent(context, WelcomeActivity.class);
                // The extra named notificationBean carries the alert text, not the parsed bean or
                // the extras.
                intentPush.putExtra("notificationBean", message);
                intentPush.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentPush);
            }else{
                Intent intentPush = new Intent(context, WelcomeActivity.class);
                intentPush.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentPush);
            }
        }else if("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())){

        }else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())){

        }
}

    /**
     * Returns the stored bean, or null when the extras do not parse, in which case nothing is
     * inserted; the callers here ignore the result.
     */
    private NotificationBean saveNotification(String extras, String message, String title) {
        NotificationBean notificationBean = (NotificationBean) CommonResponseParser.parseObject(extras,NotificationBean.class);
        if(notificationBean!=null){

            // 获取当前时间
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            String str = formatter.format(curDate);
            notificationBean.setTitle(title);
            // A null or empty message is stored as ""; the title is stored as passed in.
            if(StringUtils.isEmpty(message)){
                notificationBean.setMsgContent("");
            }else{
                notificationBean.setMsgContent(message);
            }
            notificationBean.setPushTime(str);

            NoticeDao.insert(notificationBean);

        }

        return notificationBean;
    }
}
