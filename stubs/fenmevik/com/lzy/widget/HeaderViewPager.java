/*
 * Stand-in for HeaderViewPager (com.lzy.widget), which no registry serves: a vertical LinearLayout
 * whose first child is a header and whose other children (tabs, a ViewPager) fill the height below
 * it. Dragging up first scrolls the header away; dragging down brings it back once the current
 * page's scrolling view is at its top.
 */
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class HeaderViewPager extends LinearLayout {
    private final HeaderScrollHelper mScrollHelper = new HeaderScrollHelper();
    private final int mTouchSlop;
    private int mMaxY;
    private float mDownX;
    private float mDownY;
    private float mLastY;

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to LinearLayout, so the library's top offset attribute is not read
     * here and the header can scroll fully away.
     */
    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer container) {
        mScrollHelper.setCurrentScrollableContainer(container);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0) {
            View header = getChildAt(0);
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            mMaxY = header.getVisibility() == GONE ? 0 : header.getMeasuredHeight();
        }
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + mMaxY, MeasureSpec.EXACTLY));
        if (getScrollY() > mMaxY) scrollTo(0, mMaxY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(ev.getX() - mDownX)) return false;
                boolean collapse = dy < 0 && getScrollY() < mMaxY;
                boolean expand = dy > 0 && getScrollY() > 0 && mScrollHelper.isTop();
                if (collapse || expand) {
                    mLastY = ev.getY();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Lifting the finger stops the header where it is in this stub, while the library keeps it
     * scrolling with the release velocity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int target = (int) (getScrollY() - (ev.getY() - mLastY));
                scrollTo(0, Math.max(0, Math.min(mMaxY, target)));
                mLastY = ev.getY();
                return true;
            default:
                return true;
        }
    }
}
