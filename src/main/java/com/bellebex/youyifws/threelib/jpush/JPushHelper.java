/*
 * Lazily created singleton that keeps the application Context handed to init.
 */
package com.bellebex.youyifws.threelib.jpush;

import android.content.Context;

/**
 * 极光推送帮助类：单例，推送SDK初始化后由 Application 调用 init 交给它应用 Context。
 */
public class JPushHelper {
    private static volatile JPushHelper instance;
    private Context context;

    private JPushHelper() {
    }

    public static JPushHelper getInstance() {
        if (instance == null) {
            synchronized (JPushHelper.class) {
                if (instance == null) {
                    instance = new JPushHelper();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Stores the application context rather than the caller's, so passing an Activity does not
        // keep that Activity alive.
        this.context = context.getApplicationContext();
    }
}
