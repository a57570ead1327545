/*
 * Sets up an MPAndroidChart LineChart as a single red, filled line with a tap marker, drag without
 * zoom, a hidden right axis and a text-only legend. setupChart is the entry point. It styles the
 * chart, installs the marker and the x-axis label formatter, and sets the left-axis top through
 * calcAxisMaximum. It then passes the entries to setLineData and starts a short animation.
 * setLineData does one of three things: it clears the chart when there is no data, swaps new
 * values into the first existing data set, or builds and styles a new data set. The dates list is
 * held by reference by both the marker and the label formatter, which read it each time they draw.
 */
package com.pelritra.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ChartHelper {

    /**
     * lines, dates and values line up by index, because the marker uses each entry's x to pick the
     * date and value text it shows. yMax sets the left-axis top after scaling in calcAxisMaximum.
     * addErrorValue pins the axis bottom at zero.
     */
    public static void setupChart(Context context, final LineChart chart, final DatePeriod datePeriod,
                                  ArrayList<com.github.mikephil.charting.data.Entry> lines, List<String> dates,
                                  String title, ArrayList<String> values, float yMax, boolean addErrorValue) {

        // The application context is used only to load the fill drawable in setLineData; the
        // marker gets the original context to inflate its layout.
        Context appContext = context.getApplicationContext();

        chart.setBackgroundColor(Color.WHITE);

        chart.getDescription().setEnabled(false);

        //启用触摸
        chart.setTouchEnabled(true);

        //不绘制网格背景
        chart.setDrawGridBackground(false);

        //Marker
        MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view, dates, title, values);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv);

        //允许拖拽，禁止缩放
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);

        XAxis xAxis = chart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置格线
        xAxis.setDrawGridLines(false);
        //显示轴线
        xAxis.setDrawAxisLine(false);

        // The formatter keeps a reference to dates, so edits to that list appear on the next
        // redraw.
        setXAxisLabels(xAxis, dates);

        //最小间隔
        xAxis.setLabelCount(lines.size(), true);

        //字体
        xAxis.setDrawLabels(true);

        //缩放和缩放到的新组件的x和y值
        chart.zoomToCenter(1, 1.0f);
        // Resetting the viewport with an identity matrix drops any earlier zoom or drag offset, so
        // a reused chart starts unzoomed at scale 1.
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);

        YAxis leftAxis = chart.getAxisLeft();

        //隐藏右侧Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        //y轴下方的文本
        leftAxis.enableGridDashedLine(10, 0f, 0f);
        //网格状态
        leftAxis.setDrawGridLines(false);
        //显示轴线
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.parseColor("#E5E5E5"));

        //起始为0
        if (addErrorValue)
            leftAxis.setAxisMinimum(0f);

        // Sets the axis top at about one and a half times yMax, rounded to tens, which leaves
        // headroom above the highest point.
        leftAxis.setAxisMaximum(calcAxisMaximum(yMax));

        // When lines is empty, setLineData clears the chart so it shows its empty state.
        setLineData(appContext, chart, dates.size(), 250, lines);

        //设置动画
        chart.animateXY(200, 200);

        //图例
        Legend l = chart.getLegend();
        // Form NONE hides the colored legend symbol, so only the title text from the custom entry
        // below is drawn.
        l.setForm(Legend.LegendForm.NONE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setTextColor(Color.parseColor("#999999"));
        l.setTextSize(12f);

        LegendEntry lls = new LegendEntry();
        lls.label = title;
        l.setCustom(new LegendEntry[]{lls});
    }

    /**
     * Scales max by 1.5 and rounds half up to a multiple of ten. Example: max 47 gives 70.5, which
     * is 7.05 tens, rounded to 7, so the result is 70.
     */
    private static float calcAxisMaximum(float max) {

        float n = new BigDecimal(max * 3.0F / 2.0F).divide(new BigDecimal(10))
                .setScale(0, RoundingMode.HALF_UP).multiply(new BigDecimal(10)).floatValue();

        // Below about 3.33, max rounds to zero tens, so this falls back to rounding 1.5 times max
        // to a whole number. Example: max 3 gives 4.5, rounded to 5.
        if (n == 0) {

            n = new BigDecimal(max * 3.0F / 2.0F).setScale(0, RoundingMode.HALF_UP).floatValue();

            // A zero or negative result, such as from max 0 or max -1 (which gives -2), becomes 1
            // so the axis keeps a positive top.
            if (n <= 0) {
                n = 1;
            }
        }

        return n;
    }

    /**
     * Labels only the ends of the x axis: the first date at value 0 and the last date at the last
     * label position the axis computed. Every other position gets an empty string, and so does
     * every position when labels is empty.
     */
    public static void setXAxisLabels(final XAxis xAxis, final List<String> labels) {

        xAxis.setDrawLabels(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                if (labels.size() == 0) {

                    return "";

                } else if (value == 0) {

                    return labels.get(0);

                } else if (value == axis.mEntries[axis.mEntries.length - 1]) {

                    // Because setupChart forces the label count, the last computed position falls
                    // at the axis maximum.
                    return labels.get(labels.size() - 1);
                }

                return "";
            }
        });
    }

    /**
     * Ends in one of three outcomes: the chart is cleared for null or empty entries, the first
     * existing data set is updated in place, or a new styled data set is built.
     */
    public static void setLineData(Context context, LineChart chart, int count, float range,
                                   ArrayList<com.github.mikephil.charting.data.Entry> entries) {

        ArrayList<com.github.mikephil.charting.data.Entry> values = new ArrayList<>();

        // A null or empty entry list clears the chart so it shows its empty state.
        if (entries == null || entries.size() == 0) {

            chart.clear();
            return;

        } else {
            // The caller's list is used directly and not copied, so the data set holds that same
            // ArrayList.
            values = entries;
        }


        LineDataSet set1;


        // On this reuse path only the values change, so styling and fill from the first build are
        // kept. The notify calls recompute bounds at set, data and chart level, in that order.
        if (chart.getData() != null &&
                ((LineData) chart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            ((LineData) chart.getData()).notifyDataChanged();
            // There is no invalidate on this path; in setupChart, the animateXY call that follows
            // redraws the chart.
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");

            //是否值随着高亮线
            set1.setDrawHorizontalHighlightIndicator(false);
            //设置的水平线高亮的颜色 值圆圈中心的颜色值
            set1.setCircleColor(Color.RED);
            //高亮颜色
            set1.setHighLightColor(Color.BLACK);
            //曲线粗细
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            //是否画虚线
            set1.setDrawCircleHole(false);
            //是否画值
            set1.setDrawValues(false);
            //是否画圆
            set1.setDrawCircles(false);
            //画的值的字体大小
            set1.setFormLineWidth(1f);
            //虚线
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0));
            set1.setFormSize(15f);

            set1.setValueTextSize(9f);
            //曲线与Y轴下方文本的距离
            set1.enableDashedHighlightLine(20, 0f, 0f);
            //线的颜色
            set1.setColor(Color.parseColor("#E60012"));
            //曲线是否平滑
            set1.setHighlightEnabled(true);
            //颜色拐点
            set1.setDrawIcons(false);
            //设置是否显示突出显示的
            set1.setDrawHighlightIndicators(true);
            //拐点回调
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // Returning 0 fills the area between the line and the y = 0 line.
                    return 0;
                }
            });
            //判断安卓版本
            if (Utils.getSDKInt() >= 18) {
                // 如果 Android SDK 版本大于17 JELLY_BEAN_MR1 设置填充线条颜色和透明度
                set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_red));
            } else {
                // -1 is the ARGB int for opaque white, the same value as Color.WHITE.
                set1.setFillColor(-1);
            }
            //是否填充颜色
            set1.setDrawFilled(true);

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            chart.setData(data);

            // 设置可见的最大的X轴
            chart.setVisibleXRangeMaximum(values.size());


            // A new LineDataSet starts in LINEAR mode, so this toggle turns the fresh set into a
            // smoothed CUBIC_BEZIER curve. The toggle runs only on the creation branch, so reused
            // sets keep their mode.
            for (ILineDataSet set : ((LineData) chart.getData()).getDataSets()) {
                LineDataSet lineDataSet = (LineDataSet) set;
                lineDataSet.setMode(lineDataSet.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                        ? LineDataSet.Mode.LINEAR
                        : LineDataSet.Mode.CUBIC_BEZIER);
            }

            chart.invalidate();

        }
    }


    public enum DatePeriod {
        WEEK, MOUTH, HALF_YEAR
    }
}
