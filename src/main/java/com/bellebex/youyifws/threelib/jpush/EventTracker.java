/*
 * Static recording calls for named events with a label, numeric value, on/off flag, status or
 * string map; none of them reads or changes any state, so callers need no setup and no call order.
 */
package com.bellebex.youyifws.threelib.jpush;

import java.util.Map;

/**
 *   事件统计接口，所有方法均为空实现
 */
public class EventTracker {
    private static int logLevel = 1;


    public static void recordEventName(String eventName) {

    }

    /**
     * Takes extra busy, version and service URL arguments but, like the other methods, does
     * nothing with them.
     */
    public static void recordValue(String eventName, double value, boolean isBusy,String version,String serviceURL) {

    }

    public static void recordEvent(String eventName, String label) {

    }

    public static void recordEventWithParams(String eventName, Map<String,String> params) {

    }

    public static void recordFlag(String eventName, boolean isOn) {

    }

    public static void recordFlagWithLabel(String eventName, boolean isOn, String label) {

    }


    public static void recordStatus(String eventName, boolean value) {

    }

    public static void recordStatusWithLabel(String eventName, boolean value, String label) {

    }

}
