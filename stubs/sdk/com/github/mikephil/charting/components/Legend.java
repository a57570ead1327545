// Stand-in for MPAndroidChart (not served): only the members the app calls; LineChart draws its data plainly.
package com.github.mikephil.charting.components;

/** The legend: the custom entries' labels, placed by the alignments. */
public class Legend extends ComponentBase {
    public enum LegendForm {NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE}

    public enum LegendVerticalAlignment {TOP, CENTER, BOTTOM}

    public enum LegendHorizontalAlignment {LEFT, CENTER, RIGHT}

    private LegendForm form = LegendForm.SQUARE;
    private LegendVerticalAlignment vertical = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontal = LegendHorizontalAlignment.LEFT;
    private LegendEntry[] entries = new LegendEntry[0];

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.vertical = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return vertical;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontal = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontal;
    }

    public void setCustom(LegendEntry[] entries) {
        this.entries = entries;
    }

    /**
     * Only custom entries: without setCustom this is empty, where MPAndroidChart fills the legend
     * from the data sets.
     */
    public LegendEntry[] getEntries() {
        return entries;
    }
}
