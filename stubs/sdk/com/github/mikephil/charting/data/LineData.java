// Stand-in for MPAndroidChart (not served): only the members the app calls; LineChart draws its data plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        // This copies the list; the library keeps the caller's list itself.
        this.dataSets = new ArrayList<>(dataSets);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /** The x / y range is worked out at drawing time, so there is nothing to recalculate. */
    public void notifyDataChanged() {
    }
}
