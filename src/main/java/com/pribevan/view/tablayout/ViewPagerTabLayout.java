/*
 * A sideways-scrolling strip of tab views, with a bar drawn under the current tab. populate()
 * builds the tabs from a TabAdapter, and onDraw draws the bar. setTabAdapter and
 * setupWithViewPager hook the shared observer, so a data change rebuilds the tabs.
 * setupWithViewPager also turns page scrolls into setScrollPosition calls and page selections into
 * onPagerChange calls. currentTab holds the selection, while scrollPosition and scrollOffset say
 * where the bar is drawn between two tabs; setCurrentTab restyles every tab and moves the bar back
 * to offset 0.
 */
package com.pribevan.view.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of tabs that scrolls sideways, with an indicator under the current tab. The tabs come from a
 * TabAdapter or from the titles of a ViewPager's adapter; a tap selects a tab (and the ViewPager's
 * page), a page change selects its tab.
 */
public class ViewPagerTabLayout extends HorizontalScrollView {
    private final LinearLayout contentLayout;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TabAdapter tabAdapter;
    private ViewPager viewPager;
    private int currentTab;
    private float scrollOffset;
    private int scrollPosition;
    private OnTabChangeListener onTabChangeListener;
    private OnTabClickListener onTabClickListener;
    private OnTabClickInterceptListener onTabClickInterceptListener;
    /**
     * One observer serves both the TabAdapter and the pager's adapter, and any change rebuilds all
     * tab views from scratch.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public ViewPagerTabLayout(Context context) {
        this(context, null);
    }

    public ViewPagerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the content row to the viewport width when the tabs are narrower, which is
        // what lets setTabGravity centre them.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and the indicator bar is drawn only there.
        setWillNotDraw(false);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(contentLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFFE02020);
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    public void setTabAdapter(TabAdapter tabAdapter) {
        // Unhooks the old adapter, so its notifyDataSetChanged no longer rebuilds this layout.
        if (this.tabAdapter != null) this.tabAdapter.observer = null;
        this.tabAdapter = tabAdapter;
        if (tabAdapter != null) tabAdapter.observer = observer;
        populate();
    }

    /**
     * Takes the tabs from the pager's adapter and keeps tab and page in step.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        final PagerAdapter pagerAdapter = viewPager.getAdapter();
        // A TabAdapter set earlier takes priority; the pager's titles are used only when none is
        // set. If both are null, the tabs are left as they were.
        if (tabAdapter == null && pagerAdapter != null) {
            setTabAdapter(new TabAdapter() {
                @Override
                public int getCount() {
                    return pagerAdapter.getCount();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return pagerAdapter.getPageTitle(position);
                }
            });
            // the pages change (channels loaded or edited): the tabs follow
            pagerAdapter.registerDataSetObserver(observer);
        } else if (tabAdapter != null) {
            populate();
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                setScrollPosition(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                onPagerChange(position);
            }
        });
        // Brings the tab in line with the page already showing; this fires onTabChange if
        // currentTab was different.
        onPagerChange(viewPager.getCurrentItem());
    }

    /**
     * 0 fills from the start, anything else centres the tabs.
     */
    public void setTabGravity(int gravity) {
        contentLayout.setGravity(gravity == 0 ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }

    private void populate() {
        contentLayout.removeAllViews();
        if (tabAdapter == null) {
            return;
        }
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            View item = tabAdapter.initItemView(contentLayout, i);
            final int position = i;
            // A tap passes the intercept check, then the click listener, then selection. With a
            // pager, the selection comes back through onPageSelected; without one, onPagerChange
            // is called directly.
            item.setOnClickListener(v -> {
                if (onTabClickInterceptListener != null && onTabClickInterceptListener.isInterceptTabClick()) {
                    return;
                }
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick(v, position);
                }
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                } else {
                    onPagerChange(position);
                }
            });
            contentLayout.addView(item);
        }
        // Keeps the selection within range after a rebuild: with currentTab 5 and 3 tabs it
        // becomes 2, and with 0 tabs it becomes 0.
        setCurrentTab(Math.min(currentTab, Math.max(tabAdapter.getCount() - 1, 0)));
    }

    /**
     * Selects the tab of the page now shown and tells the listener.
     */
    public void onPagerChange(int position) {
        // from is read before setCurrentTab overwrites currentTab, and the listener fires only for
        // a real change, not when the same tab is chosen again.
        int from = currentTab;
        setCurrentTab(position);
        if (onTabChangeListener != null && from != position) {
            onTabChangeListener.onTabChange(from, position);
        }
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            selectText(contentLayout.getChildAt(i), i == position);
        }
        setScrollPosition(position, 0f);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Called on every pager scroll frame, as well as by setCurrentTab with offset 0.
     */
    public void setScrollPosition(int position, float offset) {
        scrollOffset = offset;
        scrollPosition = position;
        View tab = contentLayout.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab is centred. For example, tab left 400, tab width 100 and view
            // width 300 give 400 − 100 = 300; tabs near the start clamp to 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    public void updateIndicatorPosition() {
        setScrollPosition(currentTab, 0f);
    }

    /**
     * Shows a tab as selected (bold, dark) or not.
     */
    public void selectText(View tab, boolean selected) {
        selectText(tab, selected, currentTab);
    }

    /**
     * Only TextView tabs get the bold/black or plain/grey style; any view gets its selected state
     * set, so custom tab views can react through state drawables.
     */
    public void selectText(View tab, boolean selected, int position) {
        if (tab instanceof TextView) {
            TextView textView = (TextView) tab;
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            textView.setTextColor(selected ? Color.BLACK : Color.GRAY);
        }
        if (tab != null) tab.setSelected(selected);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar slides from the tab at scrollPosition toward the next one by scrollOffset. For
        // example, a tab at 0–100, the next at 100–240 and offset 0.5 give 50–170.
        View tab = contentLayout.getChildAt(scrollPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = contentLayout.getChildAt(scrollPosition + 1);
        if (next != null && scrollOffset > 0) {
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        // The bar is 2 dp high and sits on the bottom edge. With the quarter inset on each side it
        // covers the middle half, so the 50–170 example draws 80–140.
        float height = 2 * getResources().getDisplayMetrics().density;
        float inset = (right - left) / 4;
        canvas.drawRect(left + inset, getHeight() - height, right - inset, getHeight(), indicatorPaint);
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public OnTabChangeListener getOnTabChangeListener() {
        return onTabChangeListener;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void setOnTabClickInterceptListener(OnTabClickInterceptListener listener) {
        this.onTabClickInterceptListener = listener;
    }

    /**
     * Gives the tabs: their number, titles and (optionally) their own views.
     */
    public abstract static class TabAdapter {
        /**
         * Set only by setTabAdapter; until then notifyDataSetChanged does nothing.
         */
        DataSetObserver observer;

        public abstract int getCount();

        public CharSequence getPageTitle(int position) {
            return null;
        }

        /**
         * @return the view of tab position; a text tab with the page title by default
         */
        public View initItemView(ViewGroup parent, int position) {
            // The default tab is a centred 15 sp text with 12 dp of side padding, as wide as its
            // text and as tall as the strip.
            TextView textView = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(pad, 0, pad, 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setText(getPageTitle(position));
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return textView;
        }

        public void notifyDataSetChanged() {
            if (observer != null) observer.onChanged();
        }
    }

    public interface OnTabChangeListener {
        void onTabChange(int fromPosition, int toPosition);
    }

    public interface OnTabClickListener {
        void onTabClick(View view, int position);
    }

    public interface OnTabClickInterceptListener {
        /**
         * @return true to ignore the tap on the tab
         */
        boolean isInterceptTabClick();
    }
}
