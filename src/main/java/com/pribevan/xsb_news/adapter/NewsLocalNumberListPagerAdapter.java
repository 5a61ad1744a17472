/*
 * Pages local-number lists, creating one NewsLocalNumberListFragment per NewsMoreLocalNumberBean
 * and titling each page with the bean's name. FragmentStatePagerAdapter creates the fragments
 * through getItem, which also passes isSecondary and the current page count.
 */
package com.pribevan.xsb_news.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pribevan.xsb_news.fragment.NewsLocalNumberListFragment;
import com.pribevan.xsb_news_common.bean.NewsMoreLocalNumberBean;

import java.util.List;

/**
 * desc: 本地号列表ViewPager Adapter
 */
public class NewsLocalNumberListPagerAdapter extends FragmentStatePagerAdapter {

    private List<NewsMoreLocalNumberBean> localNumbers;

    public NewsLocalNumberListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * isSecondary is read only when a fragment is created, so changing it later leaves pages
     * already built unchanged.
     */
    public boolean isSecondary;

    /**
     * A null list counts as zero pages, so getItem and getPageTitle are not reached before
     * setData.
     */
    @Override
    public int getCount() {
        return localNumbers == null ? 0 : localNumbers.size();
    }

    @Override
    public Fragment getItem(int position) {
        return NewsLocalNumberListFragment.getInstance(localNumbers.get(position),isSecondary,getCount());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return localNumbers.get(position).name;
    }

    /**
     * Replaces the list without notifying the pager.
     */
    public void setData(List<NewsMoreLocalNumberBean> data) {
        localNumbers = data;
    }
}
