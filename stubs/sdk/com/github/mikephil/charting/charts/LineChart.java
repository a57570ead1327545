// Stand-in for MPAndroidChart (not served): only the members the app calls; LineChart draws its data plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A line chart drawn plainly on a Canvas: the left axis with its labels, the x labels, each data
 * set's line (straight or smoothed), its fill and circles, the legend's labels, and the marker
 * over the touched point. It does not pan, zoom or animate.
 */
public class LineChart extends ViewGroup implements LineDataProvider {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Only returned by getAxisRight: this chart never draws a right axis, where MPAndroidChart
     * draws one by default.
     */
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private MarkerView marker;
    private Highlight highlighted;
    private boolean touchEnabled = true;
    private boolean drawGridBackground = true;
    private float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    // The whole range is always shown: dragging, scaling, zooming and the visible range change nothing.
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void zoomToCenter(float scaleX, float scaleY) {
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    /** Drawn at once (no animation). */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void clear() {
        setData(null);
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /**
     * Child views are not laid out here, unlike MPAndroidChart's Chart, which lays each child over
     * the chart's full bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** A touch highlights the first data set's entry nearest to it and shows the marker there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event, down, move or up alike, sets the highlight, and touching the highlighted
        // point again keeps it, where MPAndroidChart's tap clears it.
        if (!touchEnabled || data == null || data.getDataSetCount() == 0 || data.getDataSetByIndex(0).getEntryCount() == 0) {
            return false;
        }
        ILineDataSet set = data.getDataSetByIndex(0);
        Entry nearest = set.getEntryForIndex(0);
        for (int i = 1; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) nearest = e;
        }
        highlighted = new Highlight(nearest.getX(), nearest.getY(), 0);
        if (marker != null) marker.refreshContent(nearest, highlighted);
        invalidate();
        return true;
    }

    private float px(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    private float sp(float size) {
        return size * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        paint.setPathEffect(null);
        if (data == null || data.getDataSetCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(sp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float dataMin = Float.MAX_VALUE, dataMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                dataMin = Math.min(dataMin, e.getY());
                dataMax = Math.max(dataMax, e.getY());
            }
        }
        if (xMin > xMax) xMin = xMax = dataMin = dataMax = 0;
        if (xMax == xMin) xMax = xMin + 1;
        // The range is the data's own with no space added, where MPAndroidChart's y axis pads the
        // data range by 10% at each end when no minimum or maximum is set.
        yMin = axisLeft.min(dataMin);
        yMax = axisLeft.max(dataMax);
        if (yMax <= yMin) yMax = yMin + 1;

        // the y labels decide the left edge, the legend the top, the x labels the bottom
        int yCount = axisLeft.getLabelCount();
        axisLeft.mEntries = new float[yCount];
        axisLeft.mEntryCount = yCount;
        float labelWidth = 0;
        paint.setTextSize(sp(axisLeft.getTextSize()));
        for (int i = 0; i < yCount; i++) {
            // Y labels always sit evenly from yMin to yMax, as if the count were forced;
            // MPAndroidChart rounds the step to a readable interval unless forced.
            axisLeft.mEntries[i] = yMin + (yMax - yMin) * i / (yCount - 1);
            labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getValueFormatter().getFormattedValue(axisLeft.mEntries[i], axisLeft)));
        }
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        left = (yLabels ? labelWidth + 6 * dp : 0) + 8 * dp;
        right = getWidth() - 8 * dp;
        top = (legend.isEnabled() && legend.getEntries().length > 0 ? sp(legend.getTextSize()) + 8 * dp : 0) + 8 * dp;
        bottom = getHeight() - (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? sp(xAxis.getTextSize()) + 8 * dp : 8 * dp);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        paint.setTextAlign(Paint.Align.RIGHT);
        for (float v : axisLeft.mEntries) {
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(axisLeft.getGridDashPathEffect());
                canvas.drawLine(left, py(v), right, py(v), paint);
                paint.setPathEffect(null);
            }
            if (yLabels) {
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v, axisLeft), left - 6 * dp, py(v) + paint.getTextSize() / 3, paint);
            }
        }

        // x labels: labelCount values evenly from the first to the last x when forced, else whole steps
        int xCount = xAxis.getLabelCount();
        float step = xAxis.isForceLabelsEnabled() ? (xMax - xMin) / (xCount - 1) : Math.max(1, (float) Math.ceil((xMax - xMin) / (xCount - 1)));
        int n = xAxis.isForceLabelsEnabled() ? xCount : (int) Math.floor((xMax - xMin) / step) + 1;
        xAxis.mEntries = new float[n];
        xAxis.mEntryCount = n;
        paint.setTextSize(sp(xAxis.getTextSize()));
        for (int i = 0; i < n; i++) {
            float v = xAxis.mEntries[i] = xMin + step * i;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(px(v), top, px(v), bottom, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setColor(xAxis.getTextColor());
            for (float v : xAxis.mEntries) {
                String label = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
                float w = paint.measureText(label);
                // Every label is kept inside the view, which MPAndroidChart does for the first and
                // last labels only with avoidFirstLastClipping.
                float x = Math.max(w / 2, Math.min(getWidth() - w / 2, px(v)));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, x, bottom + paint.getTextSize() + 4 * dp, paint);
            }
        }
        paint.setStrokeWidth(dp);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
        }

        for (ILineDataSet s : data.getDataSets()) {
            drawDataSet(canvas, (LineDataSet) s, dp);
        }

        paint.setStyle(Paint.Style.FILL);
        // Only the labels of custom entries are drawn, joined on one line at the top, with no
        // forms and whatever the vertical alignment; MPAndroidChart draws each entry's form and
        // places the legend at the bottom by default.
        if (legend.isEnabled()) {
            StringBuilder labels = new StringBuilder();
            for (LegendEntry e : legend.getEntries()) {
                if (e.label != null) labels.append(labels.length() > 0 ? "  " : "").append(e.label);
            }
            paint.setColor(legend.getTextColor());
            paint.setTextSize(sp(legend.getTextSize()));
            boolean atRight = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
            paint.setTextAlign(atRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(labels.toString(), atRight ? right : left, 8 * dp + paint.getTextSize(), paint);
        }
        if (description.isEnabled()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(sp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, bottom - 4 * dp, paint);
        }
        if (highlighted != null && marker != null) {
            marker.draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float dp) {
        int count = set.getEntryCount();
        if (count == 0) return;
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                line.moveTo(px(e.getX()), py(e.getY()));
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                Entry p = set.getEntryForIndex(i - 1);
                float mid = (px(p.getX()) + px(e.getX())) / 2;
                line.cubicTo(mid, py(p.getY()), mid, py(e.getY()), px(e.getX()), py(e.getY()));
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(px(e.getX()), py(set.getEntryForIndex(i - 1).getY()));
                line.lineTo(px(e.getX()), py(e.getY()));
            } else {
                line.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : yMin;
            fillY = py(Math.max(yMin, Math.min(yMax, fillY)));
            Path fill = new Path(line);
            fill.lineTo(px(set.getEntryForIndex(count - 1).getX()), fillY);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saved = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saved);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * dp);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(sp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                // Circles are solid, where MPAndroidChart punches a hole in each by default.
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * dp, paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                canvas.drawText(String.valueOf(e.getY()), px(e.getX()), py(e.getY()) - 4 * dp, paint);
            }
        }
    }
}
