/*
 * Holds one calendar date as year, 1-based month and day, read once from a default-zone Calendar
 * in the constructor. The static factories build that Calendar for now, or for now moved back by
 * days or months, and pass its time to the constructor; toString pads the three fields into
 * yyyy-MM-dd.
 */
package com.bellebex.youyifws.ui.view.TimeView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 一个日期（年、月、日），toString 为 yyyy-MM-dd；可放进 Intent 传递。
 */
public class DateHelper implements Serializable {
    private final int year;
    private final int month;
    private final int day;

    DateHelper(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 stores January as 1, which is what getMonth and
        // toString expose.
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public static DateHelper today() {
        return new DateHelper(new Date());
    }

    /** 今天往前 days 天 */
    public static DateHelper getEndDay(int days) {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls across month and year ends, so going back 5 days from the 3rd lands
        // in the previous month.
        c.add(Calendar.DAY_OF_MONTH, -days);
        return new DateHelper(c.getTime());
    }

    /** 今天往前 months 个月 */
    public static DateHelper getEndMonth(int months) {
        Calendar c = Calendar.getInstance();
        // Going back whole months keeps the day where it exists; otherwise Calendar clamps it to
        // that month's last day.
        c.add(Calendar.MONTH, -months);
        return new DateHelper(c.getTime());
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public String toString() {
        // Locale.US keeps the padded digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
