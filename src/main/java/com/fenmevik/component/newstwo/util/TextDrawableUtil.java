/*
 * Puts a drawable resource on one side of a TextView as a compound drawable, sized to its minimum
 * width and height, and sets the gap between it and the text. The side comes from substring checks
 * on pos in the order left, top, right, bottom, so "lefttop" picks left.
 */
package com.fenmevik.component.newstwo.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.TextView;

public class TextDrawableUtil {

    public static void setTextViewDrawPos(Context mContext, TextView textView, @DrawableRes int id, String pos, int padding){
        // An id that names no resource makes getDrawable throw, so the null check is not what
        // handles that case.
        Drawable drawable = mContext.getResources().getDrawable(id);
        if(drawable == null){
            textView.setCompoundDrawables(null,null,null,null);
            return;
        }

        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        if(pos.contains("left")){
            textView.setCompoundDrawables(drawable, null, null, null);
        }else if(pos.contains("top")){
            textView.setCompoundDrawables(null, drawable, null, null);
        }else if(pos.contains("right")){
            textView.setCompoundDrawables(null, null, drawable, null);
        }else if(pos.contains("bottom")){
            textView.setCompoundDrawables(null, null, null, drawable);
        }else{
            // A pos naming no known side clears every compound drawable.
            textView.setCompoundDrawables(null, null, null, null);
        }

        // The padding is set even when the drawables were just cleared.
        textView.setCompoundDrawablePadding(padding);

    }
}
