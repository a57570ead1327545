/*
 * A ListView of month pages from minDate to maxDate. Each page is built in code as a title plus
 * six week rows of seven CalendarCellViews. init must run first: it normalises the bounds, builds
 * the month list, sets the adapter and scrolls to the last month. A click calls select with the
 * date stored by bind. select grows or restarts the selection and redraws through
 * notifyDataSetChanged, and getView asks stateOf for each in-month date.
 */
package com.bellebex.youyifws.ui.view.TimeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bellebex.youyifws.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * 按月滚动的日历，选一个日期范围：第一次点选起点，再点起点当天或之后的一天为终点并回调
 * OnRangeSelectedListener；之后再点则重新选起点。可选日期在 init 给出的最早、最晚日期之间。
 */
public class CalenderPickView2 extends ListView {

    public enum SelectionMode {RANGE}

    private static final long DAY = 24L * 60 * 60 * 1000;
    private final DayViewFactory dayViewFactory = new DefaultDayViewFactory();
    private final List<Calendar> months = new ArrayList<>();
    /**
     * Holds zero, one or two midnight dates; with two, select keeps the first no later than the
     * second.
     */
    private final List<Date> selected = new ArrayList<>();
    private Date minDate;
    private Date maxDate;
    private OnRangeSelectedListener listener;

    public CalenderPickView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
    }

    /** 源码里没有装饰器类型，调用方只传空列表清掉装饰。 */
    public void setDecorators(List<?> decorators) {
    }

    public FluentInitializer init(Date minDate, Date maxDate) {
        return init(minDate, maxDate, true);
    }

    /**
     * @param maxSelectable 最晚那一天是否可选
     */
    public FluentInitializer init(Date minDate, Date maxDate, boolean maxSelectable) {
        this.minDate = startOfDay(minDate);
        // With maxSelectable the bound is 23:59:59.999 on the max day; without it the bound is one
        // millisecond before that day starts, so the max day itself fails the range checks.
        this.maxDate = new Date(startOfDay(maxDate).getTime() + (maxSelectable ? DAY - 1 : -1));
        months.clear();
        selected.clear();
        Calendar month = Calendar.getInstance();
        month.setTime(this.minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Adds the first of each month from minDate's month through maxDate's; for example, 15 Jan
        // to 3 Mar gives January, February and March.
        while (!month.getTime().after(this.maxDate)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        setAdapter(new MonthAdapter());
        setSelection(months.size() - 1);
        return new FluentInitializer();
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        this.listener = listener;
    }

    public class FluentInitializer {
        /**
         * RANGE is the only mode, so the argument has no effect.
         */
        public FluentInitializer inMode(SelectionMode mode) {
            return this;
        }

        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            for (Date date : dates) {
                // Each date goes through select, so two dates in order form a range and fire the
                // listener if one is already set.
                select(startOfDay(date));
            }
            return this;
        }
    }

    private void select(Date date) {
        // Dates outside the bounds are ignored and leave the selection unchanged.
        if (date.before(minDate) || date.after(maxDate)) {
            return;
        }
        // A second date on or after the start completes the range. Anything else, including an
        // earlier date or a click after a full range, restarts the selection with this date.
        if (selected.size() == 1 && !date.before(selected.get(0))) {
            selected.add(date);
            if (listener != null) {
                // The count is inclusive and rounded, so a 23- or 25-hour day in the span doesn't
                // change it: the 1st to the 3rd is 2 days of millis plus 1, which gives 3.
                int days = (int) Math.round((date.getTime() - selected.get(0).getTime()) / (double) DAY) + 1;
                listener.onRangeSelected(new DateHelper(selected.get(0)), new DateHelper(date), days);
            }
        } else {
            selected.clear();
            selected.add(date);
        }
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    private RangeState stateOf(Date date) {
        if (selected.isEmpty()) return RangeState.NONE;
        Date first = selected.get(0), last = selected.get(selected.size() - 1);
        if (selected.size() == 1) return date.equals(first) ? RangeState.SELECT : RangeState.NONE;
        // equals works because both selected and grid dates sit at local midnight.
        if (date.equals(first)) return RangeState.FIRST;
        if (date.equals(last)) return RangeState.LAST;
        return date.after(first) && date.before(last) ? RangeState.MIDDLE : RangeState.NONE;
    }

    private static Date startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout monthView = convertView != null ? (LinearLayout) convertView : createMonthView();
            Calendar month = months.get(position);
            ((TextView) monthView.getChildAt(0)).setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            Calendar day = (Calendar) month.clone();
            // If the 1st is a Wednesday (DAY_OF_WEEK 4), the grid starts three days earlier.
            day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));   // 从所在周的周日开始
            Date today = startOfDay(new Date());
            for (int row = 0; row < 6; row++) {
                LinearLayout week = (LinearLayout) monthView.getChildAt(row + 1);
                // A row is shown if it starts inside the month; row 0 always shows, even when it
                // starts in the previous month. A month that ends early hides its trailing rows.
                boolean rowInMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH) || row == 0;
                week.setVisibility(rowInMonth ? VISIBLE : GONE);
                for (int col = 0; col < 7; col++) {
                    Date date = day.getTime();
                    boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                    boolean selectable = !date.before(minDate) && !date.after(maxDate);
                    // Out-of-month cells get NONE, so a range that crosses months is drawn on each
                    // month's own page only.
                    DayCell cell = new DayCell(date, inMonth, date.equals(today), selectable, selectable,
                            false, row * 7 + col, inMonth ? stateOf(date) : RangeState.NONE);
                    ((CalendarCellView) week.getChildAt(col)).bind(cell, day.get(Calendar.DAY_OF_MONTH));
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
            return monthView;
        }

        private LinearLayout createMonthView() {
            Context context = getContext();
            LinearLayout monthView = new LinearLayout(context);
            monthView.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 24);
            title.setTextColor(getResources().getColor(R.color.text_black333));
            monthView.addView(title);
            int height = getResources().getDimensionPixelSize(R.dimen.row_height);
            for (int row = 0; row < 6; row++) {
                LinearLayout week = new LinearLayout(context);
                for (int col = 0; col < 7; col++) {
                    CalendarCellView cellView = new CalendarCellView(context);
                    dayViewFactory.inflateDayView(cellView);
                    // Reads the DayCell that bind last stored, so a recycled view selects the date
                    // it currently shows.
                    cellView.setOnClickListener(v -> select(((DayCell) v.getTag()).getDate()));
                    week.addView(cellView, new LinearLayout.LayoutParams(0, height, 1));
                }
                monthView.addView(week);
            }
            return monthView;
        }
    }
}
