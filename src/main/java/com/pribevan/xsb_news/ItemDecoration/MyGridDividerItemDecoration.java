/*
 * Uses its parent's spacing and colour unchanged; it adds no behaviour.
 */
package com.pribevan.xsb_news.ItemDecoration;

import androidx.annotation.ColorInt;

/**
 * 直播图文中的多图网格分割线
 */
public class MyGridDividerItemDecoration extends GridDividerItemDecoration {
    public MyGridDividerItemDecoration(int space, @ColorInt int color) {
        super(space, color);
    }
}
