/*
 * Forwards to StringUtils.isEmpty, so null, blank and "null" text all count as empty.
 */
package com.bellebex.youyifws.common.toolutil;

/**
 * 字符串判空（同 StringUtils.isEmpty）。
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return StringUtils.isEmpty(s);
    }
}
