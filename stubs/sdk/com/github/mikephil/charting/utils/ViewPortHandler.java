// Stand-in for MPAndroidChart (not served): only the members the app calls; LineChart draws its data plainly.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/** The chart's pan and zoom matrix; this plain chart neither pans nor zooms, so it only keeps it. */
public class ViewPortHandler {
    private final Matrix touchMatrix = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        touchMatrix.set(newMatrix);
        if (invalidate) chart.invalidate();
        return newMatrix;
    }
}
