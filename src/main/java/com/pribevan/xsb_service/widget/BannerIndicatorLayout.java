/*
 * Keeps a row of indicator dots in step with a ViewPager. Dot views come from an IndicatorAdapter,
 * and page scrolling is reported to that adapter along with the two affected dots. fillDots builds
 * the dots only once both the adapter and the pager are set, so setAdapter and setupWithViewPager
 * can be called in either order.
 */
package com.pribevan.xsb_service.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pribevan.xsb_service.adapter.BannerAdapter;

/**
 * 轮播图指示器：每张图一个点（由 IndicatorAdapter 给出视图），翻页时把相邻两个点和滑动比例交给 IndicatorAdapter。
 */
public class BannerIndicatorLayout extends LinearLayout {

    /**
     * 指示点的视图与翻页时的变化
     */
    public abstract static class IndicatorAdapter {
        public abstract View getView(int position, View convertView, android.view.ViewGroup parent);

        public abstract void onPagerScrolled(int position, View previousView, float ratio, int diffSize,
                                             View nextView, float ratio2);
    }

    private IndicatorAdapter adapter;
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int count = getChildCount();
            if (adapter == null || count == 0) {
                return;
            }
            // Modulo maps looping pager positions onto real dots. With 3 dots, position 7 gives
            // current 1 and next 2, and position 5 gives current 2 with next wrapping to 0.
            int current = position % count;
            int next = (position + 1) % count;
            adapter.onPagerScrolled(current, getChildAt(current), positionOffset, count, getChildAt(next),
                    1 - positionOffset);
        }
    };

    public BannerIndicatorLayout(Context context) {
        this(context, null);
    }

    public BannerIndicatorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        fillDots();
    }

    /**
     * 跟随轮播图：点数为真实图片数（循环轮播的 BannerAdapter 取 getRealCount）
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            // Detaches from the previous pager so only one pager drives the dots.
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        fillDots();
    }

    /**
     * 轮播图换了数据：去掉旧的点
     */
    public void resetBannerView() {
        // Dots come back only when setAdapter or setupWithViewPager runs again, because those are
        // the only callers of fillDots.
        removeAllViews();
    }

    private void fillDots() {
        if (adapter == null || viewPager == null) {
            return;
        }
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        // A missing pager adapter counts as 0 dots, which removes every existing dot below.
        int count = pagerAdapter instanceof BannerAdapter ? ((BannerAdapter) pagerAdapter).getRealCount()
                : pagerAdapter == null ? 0 : pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = getChildAt(i);
            View dot = adapter.getView(i, old, this);
            // The existing child is passed as convertView and is replaced only when the adapter
            // returns a different view.
            if (dot != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(dot, i);
            }
        }
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
    }
}
