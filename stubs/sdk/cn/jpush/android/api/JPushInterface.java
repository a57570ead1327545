// Stand-in for the JPush (极光推送) Android SDK: the push service entry point. There is no push
// host here, so it only records what the app asked for (debug mode, initialised); no device
// registration takes place, so the registration id stays empty, as JPush returns it before
// registering.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static Context initContext;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
