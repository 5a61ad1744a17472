/*
 * Pages the local-number detail screen with one NewsLocalNumberDetailTabFragment per tab, giving
 * each fragment its tab and the shared detail bean as arguments. getItem builds new fragments, and
 * instantiateItem records whichever fragment the FragmentManager hands back. As a result,
 * getFragment can return the fragment actually attached at a position, including fragments
 * restored after recreation, when getItem is not called.
 */
package com.pribevan.xsb_news.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.bean.NewsLocalNumberTabBean;
import com.pribevan.xsb_news.fragment.NewsLocalNumberDetailTabFragment;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc: 本地号详情 ViewPager Adapter
 */
public class NewsLocalNumberDetailViewPagerAdapter extends FragmentPagerAdapter {

    List<NewsLocalNumberTabBean> tabs;
    /**
     * The same detail bean is passed to every tab's fragment.
     */
    NewsLocalNumberBean numberBean;
    /**
     * Fragments are cached by position as pages are instantiated or restored.
     */
    Map<Integer, NewsLocalNumberDetailTabFragment> fragments;

    public NewsLocalNumberDetailViewPagerAdapter(FragmentManager fm, List<NewsLocalNumberTabBean> tabs, NewsLocalNumberBean detail) {
        super(fm);
        numberBean = detail;
        this.tabs = tabs;
        fragments = new HashMap<>();
    }

    /**
     * Returns null for positions not yet instantiated. The size check only rules out positions
     * beyond the map size, and the map lookup yields null for any other missing position.
     */
    public NewsLocalNumberDetailTabFragment getFragment(int position) {
        return position > fragments.size() ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return Utils.size(tabs);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new NewsLocalNumberDetailTabFragment();
        // The fragment reads its tab and its detail bean under these two keys.
        Bundle arguments = new Bundle();
        arguments.putParcelable("NewsLocalNumberTabKey", tabs.get(position));
        arguments.putParcelable("NewsLocalNumberKey", numberBean);
        fragment.setArguments(arguments);
        fragments.put(position,((NewsLocalNumberDetailTabFragment) fragment));
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // FragmentPagerAdapter may hand back an existing fragment here instead of calling getItem,
        // so the map is refreshed on every call.
        if (item instanceof NewsLocalNumberDetailTabFragment) {
            fragments.put(position, (NewsLocalNumberDetailTabFragment) item);
        }
        return item;
    }

    /**
     * Each tab title is the tab bean's name.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).name;
    }
}
