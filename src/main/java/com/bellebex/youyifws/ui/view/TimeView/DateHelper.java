package com.bellebex.youyifws.ui.view.TimeView;

import java.util.Calendar;

/**
 * A calendar day (year, month 1-12, day of month).
 */
public class DateHelper {
    private final int year;
    private final int month;
    private final int day;

    private DateHelper(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateHelper today() {
        Calendar c = Calendar.getInstance();
        return new DateHelper(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
