/*
 * Aliases that forward to DisplayUtil, so both give identical results.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;

public final class ViewUtil {
    private ViewUtil() {
    }

    public static int dip2px(Context context, float dip) {
        return DisplayUtil.dp2px(context, dip);
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtil.getScreenWidth(context);
    }
}
