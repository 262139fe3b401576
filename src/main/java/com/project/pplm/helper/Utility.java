package com.project.pplm.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Text and month helpers shared by the screens; a month label reads "Desember 2026".
 */
public class Utility {
    /**
     * No two names share their first three letters, and getMonthNameToId relies on that.
     */
    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni",
            "Juli", "Agustus", "September", "Oktober", "November", "Desember"};

    public static String getText(TextView textView) {
        return textView.getText().toString();
    }

    /** The Indonesian name of a 0-based month. */
    public static String getTheMonth(int month) {
        // month must be 0..11, as Calendar.MONTH gives; any other value throws
        // ArrayIndexOutOfBoundsException.
        return MONTHS[month];
    }

    /** The 0-based month whose name starts with the given three letters, or -1. */
    public static int getMonthNameToId(String name) {
        for (int i = 0; i < MONTHS.length; i++) {
            // Case is ignored, so "des" and "DES" both give 11.
            if (MONTHS[i].substring(0, 3).equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }

    public static String getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, like the index into MONTHS, so no adjustment is needed.
        return getTheMonth(calendar.get(Calendar.MONTH)) + " " + calendar.get(Calendar.YEAR);
    }

    /** "Desember 2026" to "2026-12". */
    public static String getMonthFormatToSql(String label) {
        String[] parts = label.trim().split(" ");
        // "Mei 2026" gives "Mei", which is 4; adding 1 and padding gives "2026-05". A label
        // without a space has no parts[1] and throws.
        return String.format("%s-%02d", parts[1], getMonthNameToId(parts[0].substring(0, 3)) + 1);
    }

    /** Puts the drawable on the side of the text that a Constants.DRAWABLE_* value names. */
    public static void setVectorForPreLollipop(TextView textView, int resourceId, Context context, int position) {
        Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
        // Only the side equal to position gets the drawable; the other three are set to none.
        textView.setCompoundDrawablesWithIntrinsicBounds(
                position == Constants.DRAWABLE_LEFT ? drawable : null,
                position == Constants.DRAWABLE_TOP ? drawable : null,
                position == Constants.DRAWABLE_RIGHT ? drawable : null,
                position == Constants.DRAWABLE_BOTTOM ? drawable : null);
    }
}
