/*
 * Marker popup drawn at the touched chart point, showing that point's date and its preformatted
 * value text. The entry's x is used as an index into two parallel lists, dates and values. Both
 * lists are kept by reference from construction, and setupChart passes the same dates list it uses
 * for the axis labels.
 */
package com.pelritra.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    private List<String> dates;

    private String title;

    private final TextView valueView;
    private final TextView dateView;

    private List<String> values;

    public MyMarkerView(Context context, int layoutResource, List<String> dates, String title, ArrayList<String> values) {
        super(context, layoutResource);

        this.dates = dates;
        this.title = title;
        this.values = values;

        valueView = findViewById(R.id.tvContent);
        dateView = findViewById(R.id.tvDate);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // With no value texts the method returns early and skips the base refreshContent call, so
        // the marker content is not re-laid out.
        if (values.size() == 0) {
            return;
        }

        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            // Bounds are checked against dates only, so values must be at least as long as dates.
            // x is truncated to an index; for example, 2.7 reads index 2.
            if (ce.getX() >= 0 && ce.getX() < dates.size()) {

                dateView.setText(dates.get((int) ce.getX()));
                valueView.setText(values.get((int) ce.getX()));
            }

        } else {

            if (e.getX() >= 0 && e.getX() < dates.size()) {

                dateView.setText(dates.get((int) e.getX()));
                valueView.setText(values.get((int) e.getX()));
            }
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height so it sits centered
        // above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
