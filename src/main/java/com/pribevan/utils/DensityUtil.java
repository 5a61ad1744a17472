/*
 * Converts between dp, sp and pixels using the given context's display metrics, and reports the
 * screen's pixel size.
 */
package com.pribevan.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp/sp/px conversions and screen size.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, cast to 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        // dp2px, dpToPx and dipToPx all just call dip2px.
        return dip2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // Uses scaledDensity, so the result follows the user's font size setting.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * @return the screen's diagonal in pixels
     */
    public static int getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Squares are summed in double; a 1080×1920 screen gives sqrt(4852800) ≈ 2202.9, cast to
        // 2202.
        return (int) Math.sqrt((double) metrics.widthPixels * metrics.widthPixels + (double) metrics.heightPixels * metrics.heightPixels);
    }
}
