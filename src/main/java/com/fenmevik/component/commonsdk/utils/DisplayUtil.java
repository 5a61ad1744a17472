/*
 * Converts dp and sp to pixels and reads the screen width, all from the context's display metrics.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel. For example, 10
        // dp at density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font scale setting.
        return (int) (sp * getDisplayMetrics(context).scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // The width comes from the current metrics, so it changes with orientation.
        return getDisplayMetrics(context).widthPixels;
    }
}
