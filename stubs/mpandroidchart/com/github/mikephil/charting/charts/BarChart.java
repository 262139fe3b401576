/*
 * Stand-in for MPAndroidChart 2.x's BarChart (not served by any registry reached here): a plain
 * view group that keeps the data and settings it is given and draws them as plain bars, one equal
 * slot a label with the label at its bottom, each entry a solid bar in its x index's slot, its
 * height in proportion to the largest value, in the data set's colours in turn. No axes, grid,
 * legend, values, touch or animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends FrameLayout {
    private BarData data;
    private String description;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled;
    private int animationMillisY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    /**
     * Kept but never drawn, whereas the library draws the description on the chart.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    /**
     * Only records the duration and draws the bars at once, whereas the library animates them
     * growing.
     */
    public void animateY(int durationMillis) {
        this.animationMillisY = durationMillis;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (data == null || data.getXVals().isEmpty()) {
            return;
        }
        List<String> labels = data.getXVals();
        float slot = (float) getWidth() / labels.size();
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        float widest = 0;
        for (String label : labels) {
            widest = Math.max(widest, paint.measureText(label));
        }
        paint.setTextSize(paint.getTextSize() * Math.min(1, slot * 0.9f / widest));
        for (int i = 0; i < labels.size(); i++) {
            canvas.drawText(labels.get(i), slot * (i + 0.5f), getHeight() - paint.descent(), paint);
        }
        float bottom = getHeight() - paint.getFontSpacing();
        List<BarEntry> entries = data.getDataSet().getEntries();
        float max = 0;
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getVal());
        }
        int[] colors = data.getDataSet().getColors();
        for (int i = 0; i < entries.size() && max > 0; i++) {
            float left = slot * (entries.get(i).getXIndex() + 0.2f);
            paint.setColor(colors == null ? Color.GRAY : colors[i % colors.length]);
            canvas.drawRect(left, bottom * (1 - entries.get(i).getVal() / max), left + slot * 0.6f, bottom, paint);
        }
    }
}
