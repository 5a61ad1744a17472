/*
 * Loads a channel page's data when the pager selects it, or when loadTabAt is called, and on
 * selection also sends channel-switch analytics. Both paths look the page up through the host
 * NewsFragment's pagerAdapter and reset the shared VideoPlayerViewManager first. They load at once
 * if the page fragment is attached and has a presenter with a view; otherwise they retry once
 * after 300 ms.
 */
package com.pribevan.xsb_news;

import android.os.Handler;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import cn.torvavel.news.analytics.Analytics;

import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_news.fragment.NewsFragment;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_statistics.SWUtil;

/**
 * 功能描述：频道pager切换时加载对应频道数据并上报埋点
 */
public class NewsFragmentPagerListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Host fragment. Its pagerAdapter and beforeIndex are dereferenced on every call, so it must
     * be non-null before any page event reaches this listener.
     */
    NewsFragment newsFragment;

    public NewsFragmentPagerListener(NewsFragment newsFragment) {
        this.newsFragment = newsFragment;
    }

    /***
     * 直接加载指定位置频道的数据
     * @param position
     */
    public void loadTabAt(int position) {
        VideoPlayerViewManager.getInstance().reset();
        // getFragment may return null for a position whose page does not exist yet; in that case
        // nothing is loaded and no analytics are sent.
        final NewsTabFragment tabFragment = newsFragment.pagerAdapter.getFragment(position);
        if (tabFragment != null) {
            // The page counts as ready only when it is attached and its presenter and the
            // presenter's view are both set; loading earlier would hand data to a page that cannot
            // show it yet.
            if (tabFragment.isAdded() && tabFragment.presenter != null
                    && tabFragment.presenter.v != null) {
                loadTabData(tabFragment);
            } else {
                // The delayed run calls loadTabData without checking readiness again, so the load
                // happens after 300 ms whether or not the fragment became ready. new Handler()
                // binds to the calling thread's Looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadTabData(tabFragment);
                    }
                }, 300);
            }
        }
    }

    /**
     * 初始化加载
     *
     * @param tabFragment
     */
    public void loadTabData(NewsTabFragment tabFragment) {
        // Always requests an initial load with LoadType.LOAD, whichever method triggered it.
        tabFragment.loadData(LoadType.LOAD);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        VideoPlayerViewManager.getInstance().reset();
        final NewsTabFragment tabFragment = newsFragment.pagerAdapter.getFragment(position);
        if (tabFragment != null) {
            if (tabFragment.isAdded() && tabFragment.presenter != null
                    && tabFragment.presenter.v != null) {
                loadTabData(tabFragment);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadTabData(tabFragment);
                    }
                }, 300);
            }

            NewsTab tab = tabFragment.getTab();
            // Analytics run only for pages that carry a tab. The class ID prefers nav_parameter
            // and falls back to tab.id when nav_parameter is empty.
            if (tab != null) {
                //埋点
                Analytics.create(tabFragment.getContext(), "20001", "首页", false)
                        .classID(TextUtils.isEmpty(tab.nav_parameter) ? tab.id : tab.nav_parameter)
                        .name("频道切换")
                        .classShortName(tab.name)
                        .build()
                        .send();
                // 埋点，切换频道
                SWUtil.track(SWUtil.createEvent("tab_click").put("top_tab_name", tab.name));
                // beforeIndex is read from the host and is not updated here. The old page's
                // analytics are sent before the new page's onTabResume.
                NewsTabFragment oldTabFragment = newsFragment.pagerAdapter.getFragment(newsFragment.beforeIndex);
                if (oldTabFragment != null)
                    oldTabFragment.onCreateAnalytics(true, false);
                tabFragment.onTabResume();
            }
        }
    }
}
