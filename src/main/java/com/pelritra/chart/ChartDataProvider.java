/*
 * Turns a list of T into chart inputs: x-axis labels, MPAndroidChart entries for a titled series,
 * and per-point value texts.
 */
package com.pelritra.chart;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public interface ChartDataProvider<T> {

    ArrayList<String> getLabels(List<T> data);

    ArrayList<Entry> getEntries(List<T> data, String title);

    ArrayList<String> getValueLabels(List<T> data);
}
