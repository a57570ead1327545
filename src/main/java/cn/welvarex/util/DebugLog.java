/*
 * Logs varargs messages under one fixed tag at four levels, each gated by a static flag that
 * starts enabled; format builds the message text.
 */
package cn.welvarex.util;

import android.util.Log;

public class DebugLog {
  private static boolean enabled = true;
  private static String tag = "lf_log";

  private static boolean isEnabled() {
    return enabled;
  }

  public static void debug(Object... isEnable) {
    if (isEnabled()) {
      Log.d(tag, format(isEnable));
    }
  }

  public static void info(Object... isEnable) {
    if (isEnabled()) {
      Log.i(tag, format(isEnable));
    }
  }

  public static void warn(Object... isEnable) {
    if (isEnabled()) {
      Log.w(tag, format(isEnable));
    }
  }

  public static void error(Object... isEnable) {
    if (isEnabled()) {
      Log.e(tag, format(isEnable));
    }
  }

  public static String format(Object... args) {
    StringBuilder sb = new StringBuilder();
    if (args != null) {
      for (Object arg : args) {
        // Each argument gets a seven-asterisk prefix, so format("a", 1) yields "*******a*******1";
        // a null array yields an empty string.
        sb.append("*******").append(arg);
      }
    }
    return sb.toString();
  }
}
