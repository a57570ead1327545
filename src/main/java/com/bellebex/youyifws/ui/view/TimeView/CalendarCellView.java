/*
 * One day cell of the month grid. bind stores the DayCell as the view's tag, which the picker's
 * click listener reads back, and colours the cell from its range state.
 */
package com.bellebex.youyifws.ui.view.TimeView;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bellebex.youyifws.R;

/**
 * 日历的一格：DayViewFactory 放进日期文字，bind 按 DayCell 的状态着色（范围两端实色、中间浅色、不可选灰字）。
 */
public class CalendarCellView extends FrameLayout {
    private TextView dayOfMonthTextView;

    public CalendarCellView(Context context) {
        super(context);
    }

    public void setDayOfMonthTextView(TextView textView) {
        dayOfMonthTextView = textView;
    }

    void bind(DayCell cell, int dayOfMonth) {
        setTag(cell);
        // Days outside the shown month get no text and are disabled below, so those padding cells
        // don't respond to clicks.
        dayOfMonthTextView.setText(cell.isInMonth() ? String.valueOf(dayOfMonth) : "");
        dayOfMonthTextView.setTypeface(null, cell.isToday() ? Typeface.BOLD : Typeface.NORMAL);
        setEnabled(cell.isInMonth() && cell.isSelectable());
        int bg = 0, text = R.color.text_black333;
        switch (cell.getRangeState()) {
            case FIRST:
            case LAST:
            case SELECT:
                bg = R.color.main_color;
                text = R.color.white;
                break;
            case MIDDLE:
                bg = R.color.wallet_range_middle;
                break;
            default:
                if (!isEnabled()) text = R.color.cc_t;
        }
        // A bg of 0 means no range state and a transparent background; otherwise the colour
        // resource is resolved.
        setBackgroundColor(bg == 0 ? 0 : getResources().getColor(bg));
        dayOfMonthTextView.setTextColor(getResources().getColor(text));
    }
}
