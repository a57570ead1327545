/*
 * Static wrapper that passes a user ID straight to the Bugly crash reporter's CrashReport.
 */
package com.norrovan.bugly;

import com.tencent.bugly.crashreport.CrashReport;

public class BuglyHelper {

    /**
     * 设置Bugly CrashReport的用户ID
     *
     * @param value 用户ID
     */
    public static void setUserId(String value) {

        CrashReport.setUserId(value);
    }
}
