/*
 * Stand-in for MPAndroidChart 2.x's ColorTemplate: a set of bar colours.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /**
     * Not the library's colours; only the count of five matches.
     */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(13, 71, 161), Color.rgb(255, 160, 0), Color.rgb(46, 125, 50),
            Color.rgb(198, 40, 40), Color.rgb(106, 27, 154)
    };
}
