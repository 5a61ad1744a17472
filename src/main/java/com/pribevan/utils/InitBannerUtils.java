/*
 * Shows a column header only when the banner list has items, pins its height to the measured
 * natural height, and returns the pager to page one without animation.
 */
package com.pribevan.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 栏目头部 banner: 有数据才显示, 从第一张开始
 */
public class InitBannerUtils {

    public static void initBanner(View header, List<?> bannerList, ViewPager pager) {
        boolean hasData = bannerList != null && !bannerList.isEmpty();
        header.setVisibility(hasData ? View.VISIBLE : View.GONE);
        // 头部高度先量出来: 栏目按它算特别关注的背景高度和滚动渐变
        header.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
        // The header must already have layout params; the measured value then stays fixed through
        // later layout passes.
        header.getLayoutParams().height = header.getMeasuredHeight();
        if (pager != null && hasData && pager.getAdapter() != null) {
            pager.setCurrentItem(0, false);
        }
    }
}
