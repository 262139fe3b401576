/*
 * Stand-in for MPAndroidChart 2.x's BarChart (not served by any registry reached here): a plain
 * view group that keeps the data and settings it is given and draws no chart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends FrameLayout {
    private BarData data;
    private String description;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled;
    private int animationMillisY;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void animateY(int durationMillis) {
        this.animationMillisY = durationMillis;
    }
}
