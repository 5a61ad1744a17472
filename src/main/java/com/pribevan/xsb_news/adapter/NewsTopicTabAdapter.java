/*
 * Pages topic groups through a FragmentStatePagerAdapter, building a new NewsTopicTabFragment for
 * each page. The group and the page index are passed in the fragment's arguments under the public
 * key constants. Tab titles come from each group's group_name.
 */
package com.pribevan.xsb_news.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.bean.NewsTopicGroup;
import com.pribevan.xsb_news.fragment.NewsTopicTabFragment;

import java.util.List;

public class NewsTopicTabAdapter extends FragmentStatePagerAdapter {
    /**
     * Argument keys that NewsTopicTabFragment can use to read back its group and page index.
     */
    public static final String GROUP_KEY = "group";
    public static final String POSITION_KEY = "positionKey";
    List<NewsTopicGroup> groups;

    public NewsTopicTabAdapter(FragmentManager fm, List<NewsTopicGroup> groups) {
        super(fm);
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return Utils.size(groups);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(GROUP_KEY, groups.get(position));
        bundle.putInt(POSITION_KEY, position);
        NewsTopicTabFragment fragment = new NewsTopicTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return groups.get(position).group_name;
    }
}
