// Stand-in for MPAndroidChart (not served): only the members the app calls; LineChart draws its data plainly.
package com.github.mikephil.charting.components;

/** One legend item. */
public class LegendEntry {
    public String label;
}
