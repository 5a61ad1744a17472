/*
 * Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: a row of dots, one
 * per page, drawn with the subclass's focus drawable for the page shown and its normal drawable for
 * the others.
 */
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.Util;

public abstract class ShapeHintView extends LinearLayout implements HintView {
    private ImageView[] mDots = new ImageView[0];
    private Drawable mFocus;
    private Drawable mNormal;
    private int mCurrent;

    public ShapeHintView(Context context) {
        super(context);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        // The gravity argument goes straight to setGravity in this stub, unlike RollViewPager,
        // whose ShapeHintView reads 0, 1 and 2 as left, center and right.
        setGravity(gravity);
        mFocus = makeFocusDrawable();
        mNormal = makeNormalDrawable();
        mDots = new ImageView[length];
        int gap = Util.dip2px(getContext(), 3);
        for (int i = 0; i < length; i++) {
            mDots[i] = new ImageView(getContext());
            mDots[i].setPadding(gap, 0, gap, 0);
            mDots[i].setImageDrawable(i == 0 ? mFocus : mNormal);
            addView(mDots[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        mCurrent = 0;
    }

    @Override
    public void setCurrent(int current) {
        if (current < 0 || current >= mDots.length) return;
        mDots[mCurrent].setImageDrawable(mNormal);
        mDots[current].setImageDrawable(mFocus);
        mCurrent = current;
    }
}
