/*
 * Stand-in for HeaderViewPager (com.lzy.widget), which no registry serves: knows the scrolling view
 * of the page shown under the header, and whether it is scrolled to its top.
 */
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {
    private ScrollableContainer mCurrentContainer;

    /** A page under the header: gives its vertically scrolling view. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        mCurrentContainer = container;
    }

    /** Whether the current page's view cannot scroll up any more (or there is none). */
    public boolean isTop() {
        View view = mCurrentContainer == null ? null : mCurrentContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
