/*
 * Raises its measured height to at least 16/9 of its width before the normal FrameLayout
 * measuring.
 */
package com.pribevan.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class HomeMaxHeightFrameLayout extends FrameLayout {

    public HomeMaxHeightFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Integer division comes first: width 1080 gives 120 * 16 = 1920, and width 1000 gives 111
        // * 16 = 1776; a smaller height is replaced by this.
        int valueHeight = width / 9 * 16;
        height = valueHeight > height || height < 0 ? valueHeight : height;
        //重置heightMeasureSpec
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
