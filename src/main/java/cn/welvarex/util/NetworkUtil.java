/*
 * Reports whether the device has a connected active network, and returns false when the
 * connectivity service or an active network is unavailable.
 */
package cn.welvarex.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

  public static boolean isNetworkConnected(Context context) {
    ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    if (connMgr == null) {
      return false;
    }
    NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
    if (activeNetworkInfo != null) {
      return activeNetworkInfo.isConnected();
    }
    return false;
  }
}
