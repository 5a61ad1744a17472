/*
 * Supplies the pages of a live detail screen's tab pager, one fragment per
 * NewsDetailLiveContentPagerItem, chosen by menu_type. Callers must set the news and share values
 * with setParams and the play listener with setOnPlayListener2 before pages are built. getItem
 * copies them into a fragment only when it creates that fragment. Tab titles come from each item's
 * menu_name.
 */
package com.pribevan.xsb_news.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.bean.NewsDetailLiveContentPagerItem;
import com.pribevan.xsb_news.fragment.NewsDetailLiveAboutFragment;
import com.pribevan.xsb_news.fragment.NewsDetailLiveCommentListFragment;
import com.pribevan.xsb_news.fragment.NewsDetailLiveDoubleListFragment;
import com.pribevan.xsb_news.fragment.NewsDetailLiveInformationFragment;
import com.pribevan.xsb_news.fragment.NewsDetailLiveSingleListFragment;
import com.pribevan.xsb_news.fragment.NewsDetailLiveWebFragment;
import com.pribevan.xsb_news.presenter.NewsDetailLiveInformationPresenter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentViewHolder;

import java.util.List;

/**
 * 直播详情中部分模块viewPager适配器
 */
public class NewsDetailLiveContentPagerAdapter extends FragmentStatePagerAdapter {
    public List<NewsDetailLiveContentPagerItem> pagerItems;
    /**
     * Points at the comment fragment most recently built by getItem, and stays null until the
     * menu_type 2 page is first created.
     */
    public NewsDetailLiveCommentListFragment commentListFragment;
    NewsCommentViewHolder.OnPlayListener playListener;

    public void setOnPlayListener2(NewsCommentViewHolder.OnPlayListener playListener) {
        this.playListener = playListener;
    }

    String newsId;
    String newsType;
    String shareUrl;
    String shareTitle;

    /**
     * These values reach only fragments created after this call.
     */
    public void setParams(String newsId, String newsType, String shareUrl, String shareTitle) {
        this.newsId = newsId;
        this.newsType = newsType;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
    }

    public NewsDetailLiveContentPagerAdapter(FragmentManager fm, List<NewsDetailLiveContentPagerItem> pagerItems) {
        super(fm);
        this.pagerItems = pagerItems;
    }

    @Override
    public int getCount() {
        return Utils.size(pagerItems);
    }

    /**
     * Called by the pager when a page's fragment must be created. menu_type values 1 to 6 each
     * build their own fragment kind. Any other value, such as 7, gets a bare information fragment
     * on which setQ is never called.
     */
    @Override
    public Fragment getItem(int position) {
        NewsDetailLiveContentPagerItem item = pagerItems.get(position);
        int menu_type = item.menu_type;
        if (menu_type == 1) {//图文直播
            NewsDetailLiveInformationFragment informationFragment = new NewsDetailLiveInformationFragment();
            informationFragment.setQ(newsId, newsType);
            return informationFragment;
        } else if (menu_type == 4) {//单列表
            NewsDetailLiveSingleListFragment singleListFragment = new NewsDetailLiveSingleListFragment();
            singleListFragment.setQ(newsId, item.materialList);
            return singleListFragment;
        } else if (menu_type == 5) {//双列表
            // NewsDetailLiveDoubleListFragment is held as a single-list fragment, so it takes the
            // same setQ arguments as menu_type 4.
            NewsDetailLiveSingleListFragment<NewsDetailLiveInformationPresenter> singleListFragment = new NewsDetailLiveDoubleListFragment();
            singleListFragment.setQ(newsId, item.materialList);
            return singleListFragment;
        } else if (menu_type == 6) {//H5页面
            NewsDetailLiveWebFragment webFragment = new NewsDetailLiveWebFragment();
            webFragment.setQ(newsId, item.link);
            return webFragment;
        } else if (menu_type == 3) {//关于本次直播
            NewsDetailLiveAboutFragment anAbout = new NewsDetailLiveAboutFragment();
            anAbout.setQ(newsId, item.about_activity, shareUrl, shareTitle);
            return anAbout;
        } else if (menu_type == 2) {//评论区
            // Each creation overwrites commentListFragment, so it always points at the newest
            // comment page.
            commentListFragment = new NewsDetailLiveCommentListFragment();
            commentListFragment.setOnPlayListener(playListener);
            commentListFragment.setQ(newsId, newsType);
            return commentListFragment;

        }
        return new NewsDetailLiveInformationFragment();
    }


    /**
     * tabLayout 根据tab设置
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the same list as getCount, so every counted position has a title.
        return pagerItems.get(position).menu_name;
    }


}
