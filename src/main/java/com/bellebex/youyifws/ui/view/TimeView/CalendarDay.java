package com.bellebex.youyifws.ui.view.TimeView;

/**
 * 日历中的一天（CalendarRangeListener 的参数类型；源码中没有构造它的地方）。
 */
public class CalendarDay {
}
