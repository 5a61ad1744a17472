/*
 * Callbacks a paged list reports: selection, page change with a bottom flag, end, initialisation
 * and page release.
 */
package com.pribevan.view.xrecyclerview;

public interface OnViewPagerListener {
    void onPageSelected(boolean isOutSelected, int position);

    void onPageChanged(int position, boolean isBottom);

    void onPageEnd();

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);
}
