/*
 * Stand-in for MPAndroidChart 2.x's BarDataSet: the bars' entries, their label and colours.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int[] colors;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /**
     * Null until set in this stub, unlike the library, which starts with a default colour.
     */
    public int[] getColors() {
        return colors;
    }
}
