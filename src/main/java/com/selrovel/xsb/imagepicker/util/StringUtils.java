/*
 * Puts one drawable on a chosen side of a TextView and clears the other three sides.
 */
package com.selrovel.xsb.imagepicker.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class StringUtils {

    /**
     * 设置 TextView 一侧的图标: 0 左, 1 上, 2 右, 3 下
     */
    public static void setTextDrawable(TextView textView, Drawable drawable, int direction) {
        if (textView == null) return;
        // setCompoundDrawables draws only with bounds already set, so the intrinsic size is
        // applied here; a null drawable simply clears that side.
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable[] drawables = new Drawable[4];
        // direction must be 0 to 3.
        drawables[direction] = drawable;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
