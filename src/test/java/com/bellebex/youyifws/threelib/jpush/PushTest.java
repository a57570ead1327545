package com.bellebex.youyifws.threelib.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.NotificationBean;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.greendao.NoticeDao;
import com.bellebex.youyifws.ui.activity.NoticesActivity;
import com.bellebex.youyifws.ui.activity.PushOpenActivity;
import com.bellebex.youyifws.ui.activity.WelcomeActivity;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** receive pushes, open a tapped notification, the notice list and a notice. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Holds the push's JSON extras; the receivers read the notice id from this key.
     */
    private static final String EXTRA = "cn.jpush.android.EXTRA";
    private final AppHost host = new AppHost();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void agreedAndLoggedIn() {
        BackendSetting.handOverClientKey();
        app.sendBroadcast(new Intent(ShangFuTongApplication.BROADCAST_ACTION_DISC));   // the privacy consent opens the database
        host.waitFor(100);
        ShangFuTongApplication.mSharedPref.putString("sessionid", BackendSetting.useStandIn().sessionFor("13800000001"));
        AppState.loggedIn = true;
    }

    @After
    public void loggedOut() {
        // AppState.loggedIn is static and would otherwise carry into the next test.
        AppState.loggedIn = false;
    }

    /**
     * Extras come as alternating key and value, so ("a","1","b","2") puts a=1 and b=2; an odd
     * count fails at extras[i + 1].
     */
    private void push(Class<? extends BroadcastReceiver> receiver, String action, String... extras) {
        Intent intent = new Intent(app, receiver).setAction(action);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        host.deliver(intent);
    }

    private void notificationArrives(String title, String alert, String extras) {
        push(JPushReceiver.class, "cn.jpush.android.intent.NOTIFICATION_RECEIVED",
                "cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title, "cn.jpush.android.ALERT", alert, EXTRA, extras);
    }

    @Test
    public void aNotificationIsStoredAndOpensTheNoticeListThenTheNotice() {
        notificationArrives("系统升级通知", "本周六系统升级", "{\"id\":1001,\"pushMsgType\":\"01\"}");
        // Opening the stored notice 1001 leads to the notice list, not straight to the notice.
        push(JPushReceiver.class, "cn.jpush.android.intent.NOTIFICATION_OPENED",
                "cn.jpush.android.ALERT", "本周六系统升级", EXTRA, "{\"id\":1001}");

        assertEquals(NoticesActivity.class, host.current().getClass());
        assertTrue(AppHost.texts().contains("本周六系统升级"));
        host.tap("系统升级通知");
        // Gives the notice screen time to load; the text asserted next is the notice's full
        // content, which differs from the push alert.
        host.waitFor(1500);
        assertEquals(PushOpenActivity.class, host.current().getClass());
        assertTrue(AppHost.texts().contains("本周六 00:00-02:00 系统升级，期间暂停交易查询。"));
    }

    @Test
    public void aNoticePushedTwiceIsStoredOnce() {
        int before = NoticeDao.list().size();
        notificationArrives("五月分润已到账", "五月分润已结算到您的钱包", "{\"id\":1002}");
        notificationArrives("五月分润已到账", "五月分润已结算到您的钱包", "{\"id\":1002}");
        assertEquals(before + 1, NoticeDao.list().size());
    }

    @Test
    public void aPaymentStatusMessageIsRelayedAndNotStoredWhileOthersAreStored() {
        List<String> relayed = new ArrayList<>();
        // Collects the "msg" extra of every DATA_REFRESH broadcast the receiver sends.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                relayed.add(intent.getStringExtra("msg"));
            }
        }, new IntentFilter("DATA_REFRESH"));
        int before = NoticeDao.list().size();
        // Type "02" is a payment status, so it is relayed word for word but not stored.
        String paid = "{\"pushMsgType\":\"02\",\"orderStatus\":\"1\",\"respMsg\":\"支付成功\"}";
        push(JPushReceiver.class, "cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", paid);
        assertEquals(Collections.singletonList(paid), relayed);
        assertEquals(before, NoticeDao.list().size());

        push(JPushReceiver.class, "cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "{\"pushMsgType\":\"03\"}");
        // Of these two pushes only the "03" message is stored, because a notification with empty
        // extras is dropped; the new row comes first in the list.
        notificationArrives("无附加", "没有附加字段的通知不存", "");
        List<NotificationBean> stored = NoticeDao.list();
        assertEquals(before + 1, stored.size());
        assertEquals("03", stored.get(0).getPushMsgType());
        // The push time is stored as four-digit year, month and day joined by dots, then a 24-hour
        // time.
        assertTrue(stored.get(0).getPushTime().matches("\\d{4}\\.\\d{2}\\.\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void anOpenedNotificationGoesWhereTheAppStateLeads() {
        String extras = "{\"extra\":{\"id\":\"1002\"}}";
        push(MJPushMessageReceiver.class, "cn.jpush.android.intent.NOTIFICATION_OPENED", EXTRA, extras);
        // With no app task the app counts as not running, so the push starts the welcome screen
        // with the id as an extra.
        assertEquals(WelcomeActivity.class, host.current().getClass());                 // not running
        assertEquals("1002", host.current().getIntent().getStringExtra("notificationBean"));

        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // A single task entry, even a null one, makes the app count as running.
        shadowOf(am).setAppTasks(Collections.singletonList(null));
        AppState.loggedIn = false;
        push(MJPushMessageReceiver.class, "cn.jpush.android.intent.NOTIFICATION_OPENED", EXTRA, "{\"id\":\"1002\"}");
        assertEquals(LoginActivity.class, host.current().getClass());                  // running, logged out
        host.type("user_name", "13800000001");
        host.type("user_password", "abc12345");
        // The agreement box must be ticked before login goes ahead.
        host.tap("check_box");
        host.tap("btn_login");
        host.waitFor(2000);
        assertEquals(PushOpenActivity.class, host.current().getClass());               // the notice after login

        AppState.loggedIn = true;
        // Running and logged in, the push opens the notice directly and shows its title.
        push(MJPushMessageReceiver.class, "cn.jpush.android.intent.NOTIFICATION_OPENED", EXTRA, extras);
        host.waitFor(1500);
        assertEquals(PushOpenActivity.class, host.current().getClass());               // running, logged in
        assertTrue(AppHost.texts().contains("五月分润已到账"));
    }
}
