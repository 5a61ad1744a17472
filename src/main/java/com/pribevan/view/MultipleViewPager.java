package com.pribevan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of full-screen items that asks for the next page of items when the user pulls past the
 * last one; onLoadComplete ends that request.
 */
public class MultipleViewPager extends ViewPager {
    private OnViewPagerFlashListener onViewPagerFlashListener;
    private boolean loading;
    private float downX;

    public MultipleViewPager(Context context) {
        super(context);
    }

    public MultipleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnViewPagerFlashListener(OnViewPagerFlashListener listener) {
        this.onViewPagerFlashListener = listener;
    }

    /**
     * The requested items have arrived (or there are none).
     */
    public void onLoadComplete() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                boolean atLast = getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1;
                if (atLast && downX - ev.getX() > getWidth() / 8f && !loading && onViewPagerFlashListener != null) {
                    loading = true;
                    onViewPagerFlashListener.onLoadMore();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Request of the pager for more items after the last; callers name it onLoadMore or onFlash.
     */
    public abstract static class OnViewPagerFlashListener {
        public void onLoadMore() {
            onFlash();
        }

        public void onFlash() {
        }
    }
}
