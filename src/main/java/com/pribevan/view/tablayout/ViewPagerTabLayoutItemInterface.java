package com.pribevan.view.tablayout;

import android.widget.ImageView;

/**
 * description：ViewPagerTabLayout的总体接口
 */

public interface ViewPagerTabLayoutItemInterface {
    /**
     * 图片加载的的监听器
     */
    void loadIcon(String url, ImageView viewtarget, int position, boolean islarge);

    /**
     * 字体提供监听器
     */
    String getPageTitle(int position, int position1, boolean isFirstpage);

    /**
     * 图标宽度提供
     */
    int getTabWidth(int position, int totalposition);

    /**
     * 是否显示图标
     */
    boolean isTabVisible(int totalposition);
}
