/*
 * Pages a caller-supplied list of fragments for the voice-album screen. The list order is the tab
 * order, and each tab's title is picked from the fragment's class.
 */
package com.pribevan.xsb_news.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.fragment.NewsVoiceAlbumCommentFragment;
import com.pribevan.xsb_news.fragment.NewsVoiceAlbumRecommendFragment;

import java.util.List;

/**
 * 描述:新闻语音专栏页面适配器
 */
public class NewsVoiceAlbumPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;

    public NewsVoiceAlbumPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return Utils.size(fragments);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance from the list; FragmentStatePagerAdapter may save and destroy it
        // when off screen and fetch it again here.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Comment and recommend fragments get their own titles; every other fragment type gets the
        // programme title.
        Fragment fragment = fragments.get(position);
        if (fragment instanceof NewsVoiceAlbumCommentFragment) {
            return "评论";
        }
        if (fragment instanceof NewsVoiceAlbumRecommendFragment) {
            return "推荐";
        }
        return "节目";
    }
}
