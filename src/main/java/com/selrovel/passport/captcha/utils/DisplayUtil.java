/*
 * Converts dp to pixels, rounding to nearest: 10 dp at density 2.75 gives 28 px.
 */
package com.selrovel.passport.captcha.utils;

import android.content.Context;

public class DisplayUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
