/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: a ViewPager2 that
 * pages through its items in an endless loop, turns to the next page every interval (animated over
 * the scroll duration) while it is shown, its lifecycle is resumed and no finger is on it, clips
 * its pages to a round corner and reports taps on a page with the item's index. It draws no page
 * indicator.
 */
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private int interval = 3000;
    private int scrollDuration = 500;
    private int roundCorner;
    private boolean resumed = true;
    private boolean touched;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.isLooping()) {
                scrollToNextPage();
                handler.postDelayed(this, interval);
            }
        }
    };

    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            resumed = true;
            updateLoop();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            resumed = false;
            updateLoop();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            resumed = false;
            updateLoop();
            owner.getLifecycle().removeObserver(this);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Hears a tap on a page, with the index of its item. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** Hears the paging of the banner, with item indexes. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** The items shown; the list itself, so changes to it are seen by the pages bound later. */
    public List<T> getData() {
        return adapter != null ? adapter.mList : new ArrayList<>();
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /** No indicator is drawn, so there is none to show or hide. */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        return this;
    }

    /** Clips the pages to corners of the given radius in pixels. */
    public BannerViewPager<T> setRoundCorner(int radius) {
        roundCorner = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundCorner);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    /** Follows the lifecycle: turns pages only while it is resumed, and stops for good when destroyed. */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    /** Shows the items, starting with the first. */
    public void create(List<T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.mList = data != null ? new ArrayList<>(data) : new ArrayList<>();
        adapter.pageClickListener = onPageClickListener;
        viewPager.setAdapter(adapter);
        if (adapter.isLooping()) {
            int middle = BaseBannerAdapter.LOOP_PAGES / 2;
            viewPager.setCurrentItem(middle - BannerUtils.getRealPosition(middle, adapter.mList.size()), false);
        }
        updateLoop();
    }

    /** Index of the item on the current page. */
    public int getCurrentItem() {
        return adapter == null ? 0 : BannerUtils.getRealPosition(viewPager.getCurrentItem(), adapter.mList.size());
    }

    /** Turns to the page of the item at the given index. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.mList.isEmpty()) {
            return;
        }
        int current = viewPager.getCurrentItem();
        viewPager.setCurrentItem(current - BannerUtils.getRealPosition(current, adapter.mList.size()) + item, true);
    }

    private void scrollToNextPage() {
        int width = viewPager.getWidth();
        if (width == 0 || viewPager.isFakeDragging()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, width != 0);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, width);
        final int[] dragged = {0};
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            if (viewPager.isFakeDragging()) {
                viewPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewPager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        animator.setDuration(scrollDuration);
        animator.start();
    }

    private void updateLoop() {
        handler.removeCallbacks(turnPage);
        if (resumed && !touched && isAttachedToWindow() && adapter != null && adapter.isLooping()) {
            handler.postDelayed(turnPage, interval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touched = true;
            updateLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = false;
            updateLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateLoop();
    }
}
