/*
 * Extends the ExoPlayer time bar with setters for its layout height and for rounded clipping of
 * its outline.
 */
package com.pribevan.video;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

/**
 * ExoPlayer 的进度条，加上可调的高度与圆角
 */
public class DefaultTimeBar extends com.google.android.exoplayer2.ui.DefaultTimeBar {
    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 进度条所占的高度（px） */
    public void setBarHeight(int barHeight) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Nothing changes before layout params exist or when the height already matches, which
        // avoids a needless relayout request.
        if (params != null && params.height != barHeight) {
            params.height = barHeight;
            setLayoutParams(params);
        }
    }

    /** 进度条两端的圆角半径（px） */
    public void setRound(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // A radius of 0 or less leaves clipping off, while the provider is still installed.
        setClipToOutline(radius > 0);
    }
}
