/*
 * Supplies the pages of the news navigation ViewPager, one page per channel in mData. getItem
 * chooses a fragment from the channel's type string. Most branches build an ARouter route and pass
 * the channel's id, name, type or link URL as extras. Unmatched types fall back to a news list
 * fragment from NewsUtil. getItemPosition returns POSITION_NONE, so notifyDataSetChanged (which
 * remove calls) recreates every page after the list changes.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.List;

public class NewsNavigationAdapter extends FragmentStatePagerAdapter {

    /**
     * The caller's list is stored by reference, not copied. getCount treats null as zero pages,
     * but getPageTitle, getItem and remove assume the list is non-null.
     */
    private List<MenuEntity.SubBean> mData;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    public NewsNavigationAdapter(FragmentManager fm, List<MenuEntity.SubBean> data) {
        super(fm);
        mData = data;
        // Fills pointService through NewsNavigationAdapter$$ARouter$$Autowired before any page is
        // built.
        ARouter.getInstance().inject(this);

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the channel name. An index outside mData throws
        // IndexOutOfBoundsException.
        return mData.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the pager treat all current pages as gone
        // on notifyDataSetChanged. A reordered or shortened channel list then rebuilds its pages
        // instead of keeping stale fragments at old indexes.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        MenuEntity.SubBean data = mData.get(position);
        // Every comparison puts the literal first, so a null type matches no branch and ends in
        // the default news list. Types 47 and 29 both open /tv/tv_fragment, and only 29 also
        // passes need_title_bar set to true.
        if ("47".equals(data.getType())) {
            //直播
            fragment = (Fragment) ARouter.getInstance().
                    build("/tv/tv_fragment").
                    navigation();
            return fragment;
        } else if ("26".equals(data.getType())) {
            //专题
            fragment = (Fragment) ARouter.getInstance().
                    build("/news/news_subject_list_fragment").
                    withString("id", mData.get(position).getId()).
                    withString("name", mData.get(position).getName()).
                    withString("type", mData.get(position).getType()).
                    navigation();
            // The subject, town and short-video routes each receive the same three extras (id,
            // name and type), all read from this channel.
            return fragment;

        } else if ("77".equals(data.getType())) {
            // 乡镇首页
            fragment = (Fragment) ARouter.getInstance().
                    build("/news/news_town_index_fragment").
                    withString("id", mData.get(position).getId()).
                    withString("name", mData.get(position).getName()).
                    withString("type", mData.get(position).getType()).
                    navigation();
            return fragment;

        } else if ("128".equals(data.getType())) {
            //短视频列表
            fragment = (Fragment) ARouter.getInstance().
                    build("/news/short_video_list_fragment").
                    withString("id", mData.get(position).getId()).
                    withString("name", mData.get(position).getName()).
                    withString("type", mData.get(position).getType()).
                    navigation();
            return fragment;

        } else if ("33".equals(data.getType())) {
            //H5 栏目
            fragment = (Fragment) ARouter.getInstance().
                    build("/common_page/common_page_webview_fragment").
                    withString("id", mData.get(position).getId()).
                    withString("url", mData.get(position).getLink_url()).
                    navigation();
            // H5 columns pass only the id and link_url, which becomes the url extra. No name or
            // type is passed.
            return fragment;

        } else if ("41".equals(data.getType())) {
            //矩阵
            fragment = (Fragment) ARouter.getInstance().
                    build("/matrix/fragment_matrix").
                    withString("id", mData.get(position).getId()).
                    navigation();
            // Matrix pages are given only the channel id.
            return fragment;

        } else if ("134".equals(data.getType())) {

            // Type 134 yields the same news list fragment as the default branch, built from the id
            // and name.
            return NewsUtil.GetNewsListFragment(data.getId(),data.getName() );

        } else if ("127".equals(data.getType())) {
            //视频导航
            fragment = (Fragment) ARouter.getInstance().
                    build("/news/video_navigation_fragment").
                    withString("id", mData.get(position).getId()).
                    navigation();
            return fragment;

        } else if ("23".equals(data.getType()) || "34".equals(data.getType()) ){
            //政务
            fragment = (Fragment) ARouter.getInstance().
                    build("/common_page/common_page_ask_policy_fragment").
                    withString("url", mData.get(position).getLink_url()).
                    navigation();
            // Types 23 and 34 share one route and pass only link_url as the url extra.
            return fragment;

        } else if ("29".equals(data.getType())) {
            // 直播页面
            fragment = (Fragment) ARouter.getInstance().
                    build("/tv/tv_fragment").
                    withBoolean("need_title_bar", true).
                    navigation();
            return fragment;
        } else if ("30".equals(data.getType())) { // 广播栏目

            fragment = (Fragment) ARouter.getInstance()
                    .build("/tv/tv_broadcast_fragment")
                    .navigation();

            return fragment;
        } else if ("87".equals(data.getType())) { // 活动栏目
            // This route gets no extras, so the fragment receives no channel data from here.
            return (Fragment) ARouter.getInstance().build("/activity/activity_list_fragment").navigation();
        } else {

            // Any other type, including null, falls back to a news list for this channel's id and
            // name.
            return NewsUtil.GetNewsListFragment(data.getId(),data.getName() );
        }
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager shows nothing until a list is set.
        return mData == null ? 0 : mData.size();
    }


    /**
     * An out-of-range position throws before the refresh. Otherwise, POSITION_NONE makes every
     * page be recreated.
     */
    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * No notification is sent here, so the caller must call notifyDataSetChanged. ViewPager throws
     * if the count changes without it.
     */
    public void setData(List<MenuEntity.SubBean> data) {
        mData = data;
    }

    /**
     * Returns the live list itself, so edits through it change the pages after the next refresh.
     */
    public List<MenuEntity.SubBean> getData() {
        return mData;
    }
}
