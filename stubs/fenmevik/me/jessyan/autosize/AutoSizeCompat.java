// Stand-in for AndroidAutoSize (me.jessyan:autosize): scales the given resources' display metrics so that the
// screen is DESIGN_WIDTH_IN_DP wide in dp (density = width in pixels / design width), keeping the user's font
// scale; the same metrics give the same result, so it may be called on every getResources().
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    public static final int DESIGN_WIDTH_IN_DP = 360;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (resources == null) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics.widthPixels <= 0 || metrics.density <= 0) {
            return;
        }
        float fontScale = metrics.scaledDensity / metrics.density;
        float density = metrics.widthPixels * 1.0f / DESIGN_WIDTH_IN_DP;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
