/*
 * Pages a set of fragments in a view pager, taking each page's fragment and tab title from two
 * parallel lists at the same index.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class LiveRoomAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitles;

    /**
     * Keeps both lists by reference, so fragments added to them after construction are paged too.
     */
    public LiveRoomAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read at the fragment's index, so a titles list shorter than the fragments
        // list throws IndexOutOfBoundsException for the extra pages.
        return mTitles.get(position);
    }
}
