// Stand-in for the walle channel reader (com.meituan.android.walle, here under its shrunk name
// com.b.a.a.g; no served library has it): a(context) gives the app's distribution channel. Walle
// reads it from the APK signing block, which a build here does not write, so the stand-in reads
// the channel the app declares in its manifest meta-data (NORROVAN_CHANNEL_ID, the key the app
// itself reads), or null when there is none, as walle does for an APK without a channel.
package com.b.a.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class g {

    public static String a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object channel = info.metaData.get("NORROVAN_CHANNEL_ID");
            return channel == null ? null : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
