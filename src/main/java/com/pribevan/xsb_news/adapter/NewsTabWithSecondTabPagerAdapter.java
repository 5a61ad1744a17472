/*
 * Drives a second-level tab pager from a fixed list of NewsTabs. setTabData builds one
 * NewsTabFragment per tab at matching indexes, and only the first tab receives the already-fetched
 * NewsListResponse. instantiateItem adds each fragment to the FragmentManager the first time it is
 * shown. Pages are never removed on scroll.
 */
package com.pribevan.xsb_news.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.NewsTabFragmentFactory;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.ArrayList;
import java.util.List;

/**
 * Second-level tab pager. Fragments are built once in setTabData and kept for the adapter's
 * lifetime.
 */
public class NewsTabWithSecondTabPagerAdapter extends PagerAdapter {
    private List<NewsTab> tabs;
    /**
     * Index i holds the fragment for tabs.get(i); setTabData appends to this list without clearing
     * it.
     */
    private List<NewsTabFragment> fragments;
    private FragmentManager fragmentManager;

    public NewsTabWithSecondTabPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.fragments = new ArrayList<>();
    }

    public NewsTabFragment getTabFragment(int position) {
        if (position >= 0 && position < Utils.size(fragments)) {
            return fragments.get(position);
        }
        return null;
    }

    /**
     * The two boolean parameters are not read here. Example: three tabs give three fragments, with
     * data only for index 0 and null for 1 and 2. Every fragment gets both argument flags set to
     * true, and hasLoad and loadCache set to false.
     */
    public void setTabData(List<NewsTab> tabs, NewsListResponse data, boolean isDivisionNews, boolean isMinaNews){
        this.tabs = tabs;
        int count = Utils.size(tabs);
        for (int i = 0; i < count; i++) {
            NewsTabFragment fragment = NewsTabFragmentFactory.createFragment(tabs.get(i),i==0?data:null);
            Bundle bundle = fragment.getArguments();
            if (bundle == null) {
                // A fresh Bundle is attached below when the factory left the fragment without
                // arguments, so the flags are never lost.
                bundle = new Bundle();
            }
            bundle.putBoolean("isRecycleViewMarginTop_0", true);
            bundle.putBoolean("IS_SECOND_TAB", true);
            fragment.setArguments(bundle);
            fragment.hasLoad = false;
            fragment.loadCache=false;
            fragments.add(fragment);
        }
    }

    @Override
    public int getCount() {
        // Counts tabs, not fragments, so it matches the fragment list only while setTabData has
        // run once.
        return Utils.size(tabs);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).name;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NewsTabFragment fragment = fragments.get(position);
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(container.getId(), fragment).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
