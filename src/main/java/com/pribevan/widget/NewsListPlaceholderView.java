package com.pribevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Grey rows shown while a news list loads: placeholder items stacked down the view.
 */
public class NewsListPlaceholderView extends LinearLayout {
    private static final int ROWS = 6;

    public NewsListPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < ROWS; i++) {
            addView(new NewsListPlaceholderViewItem(context, null), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
