/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: maps a page of
 * the looping banner back to the index of its item.
 */
package com.zhpan.bannerview.utils;

public class BannerUtils {
    private BannerUtils() {
    }

    public static int getRealPosition(int position, int pageSize) {
        return pageSize == 0 ? 0 : (position % pageSize + pageSize) % pageSize;
    }
}
