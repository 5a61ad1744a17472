/*
 * Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: the page indicator
 * a RollPagerView keeps up to date (number of pages, then the page shown).
 */
package com.jude.rollviewpager;

public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
