/*
 * Raises its measured height to at least 32/9 of its width before the normal LinearLayout
 * measuring.
 */
package com.pribevan.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class HomeMaxHeightLinearLayout extends LinearLayout {
    public HomeMaxHeightLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Integer division comes first: width 1080 gives 120 * 32 = 3840, and width 1000 gives 111
        // * 32 = 3552; a smaller height is replaced by this.
        int valueHeight = width / 9 * 32;
        height = valueHeight > height || height < 0 ? valueHeight : height;
        //重置heightMeasureSpec
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
