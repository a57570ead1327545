// Stand-in for MPAndroidChart (not served): only the members the app calls; LineChart draws its data plainly.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
