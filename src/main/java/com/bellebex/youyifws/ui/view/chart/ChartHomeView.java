/*
 * Builds a three-tab chart panel (week, month, half-year) from the chart_home_page layout, where
 * each tab title is a TextView and each period has its own LineChart. Callers create it with a
 * type string that sets the titles, call setChartData to hand over the data for all three periods,
 * and can then call selectWeek to show the first chart. A tap on a title hides every chart and
 * shows that period's chart, which ChartHelper sets up on the first tap only. The same tap records
 * an analytics event chosen by chartType and colours the tapped title red.
 */
package com.bellebex.youyifws.ui.view.chart;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.pelritra.chart.ChartHelper;
import com.pelritra.chart.ChartHelper.DatePeriod;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChartHomeView {
    private TextView weekText;
    private TextView monthText;
    private TextView halfYearText;
    private LineChart weekChart;
    private LineChart monthChart;
    private LineChart halfYearChart;

    /**
     * Each flag is set after the first ChartHelper.setupChart of its chart, so later taps on that
     * tab only toggle visibility, and data bound again through setChartData does not redraw a
     * chart that is already set up.
     */
    private boolean weekLoaded = false;
    private boolean monthLoaded = false;
    private boolean halfYearLoaded = false;

    private Context context;
    private View view;
    /**
     * A value of 1 records transaction-chart events and 2 records profit-chart events; 0 (the
     * value until setChartData runs) or any other value records nothing.
     */
    private int chartType;

    public ChartHomeView(Context context, String type) {
        this.context = context;
        // The view is inflated with no parent, so the caller must add getView() to its own
        // container.
        view = LayoutInflater.from(context).inflate(R.layout.chart_home_page, null, false);

        weekText = (TextView) view.findViewById(R.id.week);
        monthText = (TextView) view.findViewById(R.id.month);
        halfYearText = (TextView) view.findViewById(R.id.half_year);
        weekChart = (LineChart) view.findViewById(R.id.lineChart);
        monthChart = (LineChart) view.findViewById(R.id.lineChart1);
        halfYearChart = (LineChart) view.findViewById(R.id.lineChart2);

       applyTitles(type);
    }

    /**
     * Only "trade" and "profit" change the titles; any other type keeps the text from the layout.
     */
    private void applyTitles(String type) {
        switch (type) {
            case "trade": {
                weekText.setText("本周交易量");
                monthText.setText("本月交易量");
                halfYearText.setText("半年交易量");
                break;
            }
            case "profit": {
                weekText.setText("本周收益");
                monthText.setText("本月收益");
                halfYearText.setText("半年收益");
                break;
            }
        }
    }

    public View getView() {
        return view;
    }

    private void onWeekClicked(ArrayList l, List list, String s, ArrayList list1, float maxValue, boolean allPositive, View v) {
        // Forwards the week data captured by bindWeekClick to showChart with DatePeriod.WEEK.
        showChart(DatePeriod.WEEK, l, list, s, list1, maxValue, allPositive);
    }

    public void bindWeekClick(ArrayList<Entry> l, List<String> list, String s, ArrayList<String> list1, float maxValue, boolean allPositive) {
        // Each call replaces the earlier listener, so the next tap uses the most recently bound
        // lists and values.
        weekText.setOnClickListener(v -> onWeekClicked(l, list, s, list1, maxValue, allPositive, v));
    }

    private void onMonthClicked(ArrayList l, List list, String s, ArrayList list1, float maxValue, boolean allPositive, View v) {
        showChart(DatePeriod.MOUTH, l, list, s, list1, maxValue, allPositive);
    }

    public void bindMonthClick(ArrayList<Entry> l, List<String> list, String s, ArrayList<String> list1, float maxValue, boolean allPositive) {
        monthText.setOnClickListener(v -> onMonthClicked(l, list, s, list1, maxValue, allPositive, v));
    }

    private void onHalfYearClicked(ArrayList l, List list, String s, ArrayList list1, float maxValue, boolean allPositive, View v) {
        showChart(DatePeriod.HALF_YEAR, l, list, s, list1, maxValue, allPositive);
    }

    public void bindHalfYearClick(ArrayList<Entry> l, List<String> list, String s, ArrayList<String> list1, float maxValue, boolean allPositive) {
        halfYearText.setOnClickListener(v -> onHalfYearClicked(l, list, s, list1, maxValue, allPositive, v));
    }

    /**
     * Must run before any tab is tapped or selectWeek is called, because until then the titles
     * have no click listener and nothing is shown.
     */
    public void setChartData(
            int chartType,
            ArrayList<Entry> weekEntry, List<String> weekXals, String weekName, ArrayList<String> weekValuelabel, float weekMaxNum, boolean weekIsAllPositive,
            ArrayList<Entry> monthEntry, List<String> monthXals, String monthName, ArrayList<String> monthValuelabel, float monthMaxNum, boolean monthIsAllPositive,
            ArrayList<Entry> halfYearEntry, List<String> halfYearXals, String halfYearName, ArrayList<String> halfYearValuelabel, float halfYearMaxNum, boolean halfYearIsAllPositive) {
        // Stored for showChart, which picks the analytics event name from it on every tap.
        this.chartType = chartType;

        bindWeekClick(weekEntry, weekXals, weekName, weekValuelabel, weekMaxNum, weekIsAllPositive);
        bindMonthClick(monthEntry, monthXals, monthName, monthValuelabel, monthMaxNum, monthIsAllPositive);
        bindHalfYearClick(halfYearEntry, halfYearXals, halfYearName, halfYearValuelabel, halfYearMaxNum, halfYearIsAllPositive);
    }

    public void selectWeek() {
        // Goes through the same listener as a real tap, so it also records the analytics event and
        // recolours the titles.
        weekText.performClick();
    }

    private void showChart(DatePeriod datePeriod, ArrayList<Entry> entry, List<String> xAls, String name, ArrayList<String> valuelabel, float maxNum, boolean isAllPositive) {
        // All three charts are hidden first, so only the chart of the chosen period is visible
        // once the switch below runs.
        weekChart.setVisibility(View.GONE);
        monthChart.setVisibility(View.GONE);
        halfYearChart.setVisibility(View.GONE);

        // params carries the period name for the analytics event: "week", "month" or "half_year".
        HashMap<String, String> params = new HashMap<>();
        switch (datePeriod) {
            case WEEK: {
                /**
                 * WEEK
                 */
                params.put("type", "week");
                weekChart.setVisibility(View.VISIBLE);
                if (!weekLoaded) {
                    ChartHelper.setupChart(context, weekChart, datePeriod, entry, xAls, name, valuelabel, maxNum, isAllPositive);
                    weekLoaded = true;
                }
                break;
            }
            case MOUTH: {
                /**
                 * MOUTH
                 */
                params.put("type", "month");
                monthChart.setVisibility(View.VISIBLE);
                if (!monthLoaded) {
                    ChartHelper.setupChart(context, monthChart, datePeriod, entry, xAls, name, valuelabel, maxNum, isAllPositive);
                    monthLoaded = true;
                }
                break;
            }
            case HALF_YEAR: {
                /**
                 * HALF_YEAR
                 */
                params.put("type", "half_year");
                halfYearChart.setVisibility(View.VISIBLE);
                if (!halfYearLoaded) {
                    ChartHelper.setupChart(context, halfYearChart, datePeriod, entry, xAls, name, valuelabel, maxNum, isAllPositive);
                    halfYearLoaded = true;
                }
                break;
            }
        }

        // The event is recorded on every tap, including repeated taps on the same tab and calls
        // through selectWeek.
        if (chartType == 1) {
            // 交易量
            EventTracker.recordEventWithParams("appTransChart", params);
        } else if (chartType == 2) {
            // 收益
            EventTracker.recordEventWithParams("appProfitChart", params);
        }

        updateTabColors(datePeriod);
    }

    /**
     * Resets all three titles to chart_title_normal and then marks only the chosen period red, so
     * the previous selection never stays highlighted.
     */
    private void updateTabColors(DatePeriod datePeriod) {

        weekText.setTextColor(context.getResources().getColor(R.color.chart_title_normal));
        monthText.setTextColor(context.getResources().getColor(R.color.chart_title_normal));
        halfYearText.setTextColor(context.getResources().getColor(R.color.chart_title_normal));

        switch (datePeriod) {
            case WEEK:
                weekText.setTextColor(Color.RED);
                break;
            case MOUTH:
                monthText.setTextColor(Color.RED);
                break;
            case HALF_YEAR:
                halfYearText.setTextColor(Color.RED);
                break;
        }
    }
}
