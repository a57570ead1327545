/*
 * Sets up app-wide services, but only in the main process; other processes return right after
 * super.onCreate. In the main process it stores the singleton, sets the default refresh footer,
 * applies two reflection workarounds and loads SpHelper. If the yinsi_status flag is true it runs
 * lateInit at once; otherwise it registers a receiver for BROADCAST_ACTION_DISC that runs lateInit
 * when that broadcast arrives. lateInit opens the greenDAO database, starts Bugly, the
 * authenticator, the fingerprint manager, JPush and the OCR SDK, then unregisters the receiver.
 * attachBaseContext installs MultiDex and Tinker before onCreate runs.
 */
package com.bellebex.youyifws.common.base;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.allhopes.amc.auth.AMCAuthenticator;
import com.bellebex.youyifws.common.auth.FingerAuthManager;
import com.b.a.a.g;
import com.bellebex.youyifws.greendao.DaoMaster;
import com.bellebex.youyifws.greendao.DaoSession;
import com.bellebex.youyifws.greendao.DbOpenHelper;
import com.bellebex.youyifws.storage.SpHelper;
import com.bellebex.youyifws.threelib.jpush.JPushHelper;
import com.pelritra.library.util.LogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.tinker.TinkerManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ShangFuTongApplication extends Application {
    /**
     * Assigned only in the main process, so getInstance returns null in the app's other processes.
     */
    private static ShangFuTongApplication instance;
    public static AMCAuthenticator amcAuthenticator;
    public static FingerAuthManager fingerAuthManager;
    /**
     * Stays null until lateInit has run, so getDaoInstant returns null before the flag is set or
     * the broadcast arrives.
     */
    private static DaoSession daoSession;
    public static SpHelper mSharedPref;
    private YinsiBroadcastReceiver yinsiBroadcastReceiver;
    public static final String BROADCAST_ACTION_DISC = "com.bellebex.youyifws.yinsiBroadcast";
    public static final String PRIVATE_BROADCAST_PERMISSION = "com.bellebex.youyifws.permission.PRIVATE_BROADCAST";

    public static ShangFuTongApplication getInstance() {
        return instance;
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any other process of the app skips all setup, so every static field stays null there.
        if (!isMainProcess()) {
            return;
        }
        instance = this;
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        closeAndroidPDialog();
        handleTimeOut();
        mSharedPref = SpHelper.getInstance("", this);
        // Until this flag is true, only the receiver is registered and all third-party setup is
        // deferred.
        if (mSharedPref.getBoolean("yinsi_status", false)) {
            lateInit();
        } else {
            yinsiBroadcastReceiver = new YinsiBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BROADCAST_ACTION_DISC);
            registerReceiver(yinsiBroadcastReceiver, filter);
        }

    }

    private void lateInit() {
        setupDatabase();
        String channelId = g.a(getApplicationContext());
        Bugly.setAppChannel(TinkerManager.getApplication(), channelId);
        // 初始化Bugly
        Bugly.init(this, "", false);
        //java crash
        CrashReport.initCrashReport(getApplicationContext(), "", false);
        amcAuthenticator = new AMCAuthenticator(this, 1, "ChangJiePay");//初始化AMCAuthenticator
        fingerAuthManager = new FingerAuthManager();
        //极光
        try {
            // A JPush init failure is printed and ignored, so the rest of the setup still runs.
            JPushInterface.setDebugMode(false); //正式版的时候设置false，关闭调试
            JPushInterface.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JPushHelper.getInstance().init(this);//极光推送
        //welvarex
        try {
            // The OCR SDK is initialised only when DeviceUtil.isNotSupported returns false; any
            // exception it throws is swallowed.
            if (!com.pelritra.library.util.DeviceUtil.isNotSupported()) {
                cn.welvarex.ocr.SdkConfig.init(getApplicationContext(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d("AppLog", "");//打印
        LogUtil.d("AppLog", "" + cn.welvarex.ocr.SdkConfig.version);//打印linkface信息
        // Removes the receiver after the deferred run; when lateInit ran directly from onCreate
        // this field is null and nothing is unregistered.
        if (yinsiBroadcastReceiver != null) {
            unregisterReceiver(yinsiBroadcastReceiver);
        }
    }

    private void handleTimeOut() {
        String model = Build.MODEL;
        // Only device models whose name contains one of these two strings are affected; other
        // devices keep the watchdog running.
        if (model.contains("OPPO R9") || model.contains("OPPO A5")) {
            try {
                // Reads the static INSTANCE of the finalizer watchdog daemon and clears its
                // superclass's thread field; if that field cannot be set, the superclass's stop
                // method is invoked instead, and failures are only logged.
                Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Field field = clazz.getDeclaredField("INSTANCE");
                field.setAccessible(true);
                Object watchDog = field.get(null);
                try {
                    Field thread = clazz.getSuperclass().getDeclaredField("thread");
                    thread.setAccessible(true);
                    thread.set(watchDog, null);
                } catch (Throwable e) {
                    try {
                        Method stop = clazz.getSuperclass().getDeclaredMethod("stop");
                        stop.setAccessible(true);
                        stop.invoke(watchDog);
                    } catch (Throwable e1) {
                        LogUtil.d("stopWatchdogDaemon", "invoke stop method to stop watchDog error, throwable: " + e1.getMessage());
                    }
                }
            } catch (Throwable e) {
                LogUtil.d("stopWatchdogDaemon", "get obj to stop watchDog error, throwable: " + e.getMessage());
            }
        }
    }

    public static SpHelper getSPInstance() {
        // Fetches from SpHelper again on every call and overwrites mSharedPref with the result.
        mSharedPref = SpHelper.getInstance("", getInstance());
        return mSharedPref;
    }

    /**
     * 解决反射警告
     */
    @SuppressLint("PrivateApi")
    private void closeAndroidPDialog() {
        // The check runs only from Android P (API 28) onward.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marks the hidden-API warning as already shown on the current ActivityThread, so the
            // warning dialog is not displayed; a failure in either try block is only printed.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupDatabase() {
        //通过 DbOpenHelper 打开数据库
        DbOpenHelper daoHelper = new DbOpenHelper
                (this, "yunchuangyouyi_notice.db", null);
        //获取可写数据库
        SQLiteDatabase db = daoHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * the current process name
     */
    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager)
                getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running app processes and keeps the name of the entry whose pid is this
        // process's.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    public boolean isMainProcess() {
        // The main process carries the package name, while extra processes declared in the
        // manifest get other names, so they fail this check.
        return getApplicationContext().getPackageName().equals(getCurrentProcessName());
    }

    /**
     * 获取渠道号
     */
    private void getChannelType() {
        //从AndroidManifest.xml的meta-data中获取
        String channel = "999";
        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager
                    .GET_META_DATA);
            Object type = applicationInfo.metaData.get("NORROVAN_CHANNEL_ID");
            // Falls back to "999" when the meta-data value's text is empty.
            channel = TextUtils.isEmpty(type.toString()) ? channel : type.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LogUtil.d(".AppLog", channel + "");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate can load classes from secondary dex
        // files.
        MultiDex.install(this);
        Beta.installTinker();
    }

    class YinsiBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs the deferred setup when the broadcast arrives; lateInit then unregisters this
            // receiver.
            lateInit();
        }
    }
}
