package com.bellebex.youyifws.ui.view.TimeView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

/**
 * 一个日期（年、月、日），toString 为 yyyy-MM-dd；today / getEndDay / getEndMonth 取今天及往前若干天、若干月的日期。
 */
public class DateHelper implements Serializable {
    private final int year;
    private final int month;
    private final int day;

    private DateHelper(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static DateHelper today() {
        return new DateHelper(Calendar.getInstance());
    }

    /** days 天之前 */
    public static DateHelper getEndDay(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new DateHelper(calendar);
    }

    /** months 个月之前 */
    public static DateHelper getEndMonth(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        return new DateHelper(calendar);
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
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }
}
