/*
 * Reformats date text between SimpleDateFormat patterns with Locale.CHINA. The two-argument string
 * form picks the source pattern from the text's shape: a string of 10 or more digits is read as
 * milliseconds, a string longer than 10 characters as date-time, and anything else as date only.
 * Null or empty text is passed straight back.
 */
package com.pelritra.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期文字换格式；解析不了时原样返回。
 */
public class DateUtils {

    public static String formatDate(String date, String fromPattern, String toPattern) {
        if (date == null || date.isEmpty()) return date;
        try {
            Date d = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    /** date 为毫秒数、"yyyy-MM-dd HH:mm:ss" 或 "yyyy-MM-dd" */
    public static String formatDate(String date, String toPattern) {
        if (date == null || date.isEmpty()) return date;
        // Needs 10 or more digits and nothing else, so any separator sends the text to the pattern
        // branch.
        if (date.matches("\\d{10,}")) {
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(new Date(Long.parseLong(date)));
        }
        // A length of exactly 10, such as yyyy-MM-dd text, uses the date-only pattern; anything
        // longer is parsed as "yyyy-MM-dd HH:mm:ss".
        return formatDate(date, date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", toPattern);
    }

    /** 毫秒数按 toPattern 显示 */
    public static String formatDate(long millis, String toPattern) {
        return new SimpleDateFormat(toPattern, Locale.CHINA).format(new Date(millis));
    }
}
