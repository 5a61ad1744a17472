/*
 * Thin horizontal progress line at the bottom of a video, measured in thousandths.
 */
package com.pribevan.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * 视频底部的细进度线
 */
public class LineProgressBar extends ProgressBar {
    public LineProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // Progress runs 0 to 1000, so 250 draws a quarter of the line.
        setMax(1000);
    }

    public void setMarginBottom(int marginBottom) {
        // Parents whose params carry no margins are left untouched.
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            params.bottomMargin = marginBottom;
            setLayoutParams(params);
        }
    }
}
