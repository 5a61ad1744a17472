/*
 * Wraps AppCompatImageView: its layout and measure overrides pass straight to the superclass, and
 * it holds a flag set through setUseDrawableHeight.
 */
package com.pribevan.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NewsTitleImageView extends AppCompatImageView {
    int drawableHeight;
    int imgHeight;
    private boolean useDrawableHeight = true;

    public NewsTitleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same sizes and bounds as the plain image view, since both overrides only delegate.
     */
    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setUseDrawableHeight(boolean useDrawableHeight) {
        this.useDrawableHeight = useDrawableHeight;
    }
}
