package com.pribevan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Bottom panel of the photo gallery (title and text of the picture): scrolls when the text is
 * longer than the panel.
 */
public class PicNestedScrollLayout extends NestedScrollView {
    public PicNestedScrollLayout(Context context) {
        super(context);
    }

    public PicNestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PicNestedScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
