// Stand-in for MPAndroidChart (not served): only the members the app calls; LineChart draws its data plainly.
package com.github.mikephil.charting.data;

/** A candle: shadow high / low and open / close at one x; its y is the middle of the shadow. */
public class CandleEntry extends Entry {
    private final float open;
    private final float close;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.open = open;
        this.close = close;
    }

    public float getOpen() {
        return open;
    }

    public float getClose() {
        return close;
    }
}
