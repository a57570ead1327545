/*
 * Static helpers grouped by topic: soft keyboard, app version, device and network info, and APK
 * installation, plus an expiry check for a cached client key. The keyboard helpers rest on
 * showSoftInput and hideSoftInput, which the other show and hide methods call. The system-keyboard
 * variants also switch setShowSoftInputOnFocus, so the field keeps that choice the next time it
 * gains focus. The network and task checks treat a missing system service as no network or nothing
 * running.
 */
package com.bellebex.youyifws.common.toolutil;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 软键盘、应用版本、网络与安装包工具.
 */
public class KeyboardUtil {
    /** 交换得到的客户端私钥的缓存时长: 24 小时. */
    private static final long CLIENT_KEY_LIFETIME = 24L * 60 * 60 * 1000;

    /** then 之后超过缓存时长 (或 then 在将来, 时钟被拨回) 即过期. */
    public static boolean isExpired(long now, long then) {
        // With then = 1000, now = 1000 + 24 h is still valid because the difference is not
        // greater; one millisecond later it expires, and then = 2000 with now = 1000 expires at
        // once.
        return then > now || now - then > CLIENT_KEY_LIFETIME;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName and a failed lookup both give an empty string, so callers never
            // get null.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    // ---------- 软键盘 ----------

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(Context context, EditText editText) {
        editText.requestFocus();
        // Focus is requested first because the input method attaches to the focused view;
        // SHOW_IMPLICIT marks the request as not coming directly from the user.
        imm(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Context context, View view) {
        // Hiding goes by window token, so any view attached to that window will do.
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, EditText editText) {
        showSystemKeyboard(context, editText);
    }

    public static void hideKeyboard(Context context, View view) {
        hideSoftInput(context, view);
    }

    /**
     * Same as hideKeyboard; both names forward to hideSoftInput.
     */
    public static void HideKeyboard(Context context, View view) {
        hideSoftInput(context, view);
    }

    /** 该输入框改由应用自己的安全键盘输入: 收起并停用系统键盘. */
    public static void toggleKeyboard(Context context, EditText editText) {
        hideSystemKeyboard(context, editText);
    }

    /** 停用输入框的系统键盘 (密码框使用自定义键盘). */
    public static void hideSystemKeyboard(Context context, EditText editText) {
        // Turning off show-on-focus first keeps the system keyboard from popping up again when the
        // field regains focus.
        editText.setShowSoftInputOnFocus(false);
        hideSoftInput(context, editText);
    }

    public static void showSystemKeyboard(Context context, EditText editText) {
        editText.setShowSoftInputOnFocus(true);
        showSoftInput(context, editText);
    }

    // ---------- 设备与网络 ----------

    public static String getDeviceType() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** "WIFI", "MOBILE" 或 "NONE". */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) return "NONE";
        // Any connected type other than Wi-Fi, ethernet or VPN included, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    public static boolean isWifiConnected(Context context) {
        return "WIFI".equals(getNetworkType(context));
    }

    /** 本应用是否还有任务在运行. */
    public static boolean isAppRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks lists only this app's own tasks, so an empty list means none is open.
        return am != null && !am.getAppTasks().isEmpty();
    }

    // ---------- 安装包 ----------

    public static boolean isApkFileValid(Context context, Object path) {
        // Anything that is not an existing regular file is rejected before PackageManager is asked
        // to parse it as an archive; String.valueOf lets any object carry the path.
        if (path == null || !new File(String.valueOf(path)).isFile()) return false;
        return context.getPackageManager().getPackageArchiveInfo(String.valueOf(path), 0) != null;
    }

    /** 打开系统安装界面; newTask 为 true 时以新任务启动. 文件经 FileProvider (authority 包名 + ".fileprovider") 共享. */
    public static void installApk(Context context, Object path, boolean newTask) {
        File file = new File(String.valueOf(path));
        // getUriForFile throws IllegalArgumentException for a file outside the paths the provider
        // is configured to share.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open a content URI it does not own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A context that is not an activity, such as the application context, needs the new-task
        // flag to start an activity.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
