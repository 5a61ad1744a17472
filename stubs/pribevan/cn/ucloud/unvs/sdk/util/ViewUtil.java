/*
 * Stand-in for the UCloud one-click login SDK (cn.ucloud.unvs), a vendor SDK no registry serves:
 * its screen-size helpers.
 */
package cn.ucloud.unvs.sdk.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ViewUtil {
    private ViewUtil() {
    }

    /** Width and height of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
