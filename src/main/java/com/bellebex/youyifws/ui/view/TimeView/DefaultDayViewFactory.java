/*
 * Inflates a text view from the day_view layout, adds it to the cell, and registers it as the
 * cell's day-of-month text view.
 */
package com.bellebex.youyifws.ui.view.TimeView;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.bellebex.youyifws.R;

public class DefaultDayViewFactory implements DayViewFactory {

  @Override public void inflateDayView(CalendarCellView cellView) {
    TextView dayTextView = (TextView) LayoutInflater.from(cellView.getContext())
        .inflate(R.layout.day_view, null)
        .findViewById(R.id.day_view);
    // Lets the text view mirror the cell's drawable state, such as pressed or selected.
    dayTextView.setDuplicateParentStateEnabled(true);
    cellView.addView(dayTextView);
    cellView.setDayOfMonthTextView(dayTextView);
  }
}
