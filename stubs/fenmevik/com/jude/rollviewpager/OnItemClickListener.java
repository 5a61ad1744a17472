/*
 * Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: told the real index
 * of the page the user tapped.
 */
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
