/*
 * Builds a JSON string of device and app facts for requests: OS release, package name under two
 * keys, SDK version, manufacturer and model, platform, and a root flag from probing for su. Extra
 * entries go in last, so they override built-in keys with the same name. randomId makes hex
 * identifiers.
 */
package cn.welvarex.util.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import cn.welvarex.ocr.SdkConfig;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

  /**
   * 判断当前系统是不是被root
   */
  private static boolean isRooted() {
    String[] paths = {
        "/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"
    };

    try {
      for (String path : paths) {
        // The device counts as rooted if su exists and is executable in any listed directory; the
        // first match returns.
        File file = new File(path + "su");
        if (file.exists() && file.canExecute()) {

          Log.i("LFPhoneUtils", "find su in : " + path);

          return true;
        }
      }
    } catch (Exception e1) {
      e1.printStackTrace();
    }

    return false;
  }

  /**
   * 获取包名
   */
  private synchronized static String getBundleId() {
    Context context = SdkConfig.context;
    if (context == null) {
      // Without an SDK context this returns the literal text "null", whereas a failed lookup
      // returns an actual null.
      return "null";
    }
    PackageManager manager = context.getPackageManager();
    String packageName = null;
    try {
      PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
      packageName = info.packageName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return packageName;
  }

  private static String getOsVersion() {
    return "Android " + android.os.Build.VERSION.RELEASE;
  }

  private static String getDeviceModel() {
    return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
  }

  private static String getSdkVersion() {
    return cn.welvarex.ocr.SdkConfig.version;
  }

  public static String buildInfoJson(Map<String, Object> extra) {
    try {
      JSONObject params = new JSONObject();
      params.put("os_version", getOsVersion());
      // JSONObject.put with a null value removes the key, so a failed package lookup leaves both
      // bundle keys out.
      params.put("bundle_id", getBundleId());
      params.put("bundleId", getBundleId());
      params.put("sdk_version", getSdkVersion());
      params.put("device_model", getDeviceModel());
      params.put("platform", "Android");

      // 是不是root手机
      params.put("root", isRooted());

      //额外参数
      if (extra != null) {
        for (Map.Entry<String, Object> param : extra.entrySet()) {
          params.put(param.getKey(), param.getValue());
        }
      }

      return params.toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // A JSONException, such as one from a non-finite number in extra, yields an empty string
    // instead of partial JSON.
    return "";
  }

  /**
   * 生成32位不带-的UUID
   */
  public static String randomId() {
    // A UUID string has 36 characters including four hyphens; removing them leaves 32 hex digits.
    return UUID.randomUUID().toString().replaceAll("-", "");
  }
}
