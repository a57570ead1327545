/*
 * Fills a calendar cell view, supplied by the caller, with its content views.
 */
package com.bellebex.youyifws.ui.view.TimeView;

/**
 * 日视图工厂类
 *
 */
public interface DayViewFactory {

  void inflateDayView(CalendarCellView cellView);
}
