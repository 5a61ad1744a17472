/*
 * RecyclerView whose height measures to fit all of its content, for use inside a scrolling parent.
 */
package com.pribevan.xsb_mine.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度按内容完全展开的RecyclerView，用于嵌套在ScrollView中
 */
public class RecycleViewInScrollView extends RecyclerView {

    public RecycleViewInScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Replaces the parent's height limit with AT_MOST of a huge size; shifting right by 2
        // keeps it within the 30 bits MeasureSpec uses for size, since the top two bits hold the
        // mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec,expandSpec);
    }
}
