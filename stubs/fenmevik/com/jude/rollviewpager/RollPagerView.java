/*
 * Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: a banner, i.e. a
 * ViewPager that turns to the next page every "play delay" ms (pages of a LoopPagerAdapter repeat
 * without end), with a hint view at its bottom that follows the page shown, and an item click
 * listener told the real index of a tapped page. Touching the banner holds the turning.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.lang.reflect.Field;

public class RollPagerView extends RelativeLayout {
    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector mTapDetector;
    private PagerAdapter mAdapter;
    private HintView mHintView;
    private OnItemClickListener mOnItemClickListener;
    private int mDelay = 3000;
    private boolean mPlaying;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && realCount() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, mDelay);
            }
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to RelativeLayout: the library's XML settings, such as play delay and
     * hint mode, are not read here, and no hint view is shown until setHintView is called.
     */
    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int n = realCount();
                if (mHintView != null && n > 0) mHintView.setCurrent(position % n);
            }
        });
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int n = realCount();
                if (mOnItemClickListener != null && n > 0) {
                    mOnItemClickListener.onItemClick(mViewPager.getCurrentItem() % n);
                }
                return false;
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    private int realCount() {
        if (mAdapter instanceof LoopPagerAdapter) return ((LoopPagerAdapter) mAdapter).getRealCount();
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        int n = realCount();
        if (adapter instanceof LoopPagerAdapter && n > 1) {
            int middle = Integer.MAX_VALUE / 2;
            mViewPager.setCurrentItem(middle - middle % n, false);
        }
        initHint();
        resume();
    }

    public void setHintView(HintView hintView) {
        if (mHintView instanceof View) removeView((View) mHintView);
        mHintView = hintView;
        if (hintView instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView((View) hintView, lp);
        }
        initHint();
    }

    private void initHint() {
        if (mHintView == null || mAdapter == null) return;
        int n = realCount();
        mHintView.initView(n, Gravity.CENTER);
        if (n > 0) mHintView.setCurrent(mViewPager.getCurrentItem() % n);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Time between two page turns, in ms; starts the turning. */
    public void setPlayDelay(int delay) {
        mDelay = delay;
        resume();
    }

    /** Duration of one page turn, in ms. */
    public void setAnimationDurtion(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(mViewPager, new Scroller(getContext(), new AccelerateDecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }

                @Override
                public void startScroll(int startX, int startY, int dx, int dy) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            // the pager keeps its own duration
        }
    }

    public void pause() {
        mPlaying = false;
        mHandler.removeCallbacks(mNext);
    }

    public void resume() {
        pause();
        if (mDelay > 0 && realCount() > 1) {
            mPlaying = true;
            mHandler.postDelayed(mNext, mDelay);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mTapDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mNext);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mPlaying) {
            mHandler.postDelayed(mNext, mDelay);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            mHandler.removeCallbacks(mNext);
            mHandler.postDelayed(mNext, mDelay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
