/*
 * Supplies one NewsDetailVerticalVideoFragment per NewsBean in the public newsBeans list, passing
 * each its bean, index and a first-page flag as arguments. getItemPosition always returns
 * POSITION_NONE, so every data-set change rebuilds the pages from the current list. setPrimaryItem
 * records the page the pager shows, which callers read through getCurrentFragment. newsBeans must
 * be assigned before the pager asks for pages, since getCount and getItem read it directly.
 */
package com.pribevan.xsb_news.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pribevan.utils.Utils;
import com.pribevan.view.MultipleViewPager;
import com.pribevan.xsb_news.activity.NewsDetailVerticalVideoFragment;
import com.pribevan.xsb_news_common.bean.NewsBean;

import java.util.List;

public class NewsDetailVerticalVideoViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Assigned from outside; getCount follows its size, so a change needs notifyDataSetChanged to
     * reach the pager.
     */
    public List<NewsBean> newsBeans;

    public static final String KEY_NEWS_BEAN = "NewsBeanKey";
    public static final String KEY_FIRST_POS_NEWS_BEAN = "FirstPosNewsBeanKey";
    public static final String KEY_POS_NEWS_BEAN = "PosNewsBeanKey";

    NewsDetailVerticalVideoFragment currentFragment;
    MultipleViewPager viewPager;

    public NewsDetailVerticalVideoViewPagerAdapter(FragmentManager fm, MultipleViewPager viewPager) {
        super(fm);
        this.viewPager = viewPager;
    }

    public NewsDetailVerticalVideoFragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getCount() {
        return Utils.size(newsBeans);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every existing fragment as stale, so after notifyDataSetChanged the pager
        // recreates pages instead of keeping ones built for old beans.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int i) {
        NewsDetailVerticalVideoFragment fragment = new NewsDetailVerticalVideoFragment();

        Bundle newsBundle = new Bundle();
        NewsBean newsBean = newsBeans.get(i);
        newsBundle.putParcelable(KEY_NEWS_BEAN, newsBean);
        // The first-page flag is put only at index 0; other pages lack the key, so readers see
        // their default value.
        if (i == 0){
            newsBundle.putBoolean(KEY_FIRST_POS_NEWS_BEAN, true);
        }
        newsBundle.putInt(KEY_POS_NEWS_BEAN,i);

        fragment.setArguments(newsBundle);
        return fragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Tracks the page the pager currently shows; the cast holds because getItem only creates
        // NewsDetailVerticalVideoFragment instances.
        currentFragment = (NewsDetailVerticalVideoFragment) object;
    }
}
