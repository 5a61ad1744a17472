package com.pribevan.mvp;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen adaptation by a theoretical dpi: the dpi at which the screen is 360 dp wide, so layouts
 * measured in dp fill the same share of every screen.
 */
public class DensityHelper {
    public static final float DESIGN_WIDTH_DP = 360f;

    public static int matchTheoryDpi(Context context) {
        DisplayMetrics metrics = context.getApplicationContext().getResources().getDisplayMetrics();
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        return Math.round(shortSide / DESIGN_WIDTH_DP * DisplayMetrics.DENSITY_DEFAULT);
    }
}
