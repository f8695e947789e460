/*
 * Static screen measures read from the display metrics of Ext's context, so Ext.init must have run
 * first.
 */
package com.bralano.ext.utils;

import android.util.TypedValue;

import com.bralano.ext.Ext;

/**
 * Screen measures, from the application's display metrics.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    public static int getScreenWidth() {
        return Ext.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounds to the nearest pixel: 12 dp at density 2.0 is 24 px, and 3 dp at density 1.5 is 4.5,
     * rounded to 5.
     */
    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Ext.getContext().getResources().getDisplayMetrics()));
    }
}
