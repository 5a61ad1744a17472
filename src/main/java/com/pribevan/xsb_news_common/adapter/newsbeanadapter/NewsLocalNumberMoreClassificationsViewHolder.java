/*
 * Builds a row of local-number classification tabs for a news item, plus an optional rank button
 * and a "more" view, and routes their taps. bindData picks one of two layouts from
 * isNewLocalNumber. The new layout adds icon tabs with a selected state, and their taps go to
 * tabItemClickListener; the old layout adds plain text tabs that open the channel list activity
 * directly. One shared click listener decides from the tapped view's id and tags, so the tags each
 * tab gets at bind time carry everything the tap needs. Values stored on the application object
 * decide whether the rank button appears and where it leads.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsMoreLocalNumberBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * 地方号更多分类ViewHolder
 */
public class NewsLocalNumberMoreClassificationsViewHolder extends NewsBeanViewHolder {

    /**
     * 第一个Tab的名字
     */
    public final static String tabNameFirst = "精选";
    /**
     * Compared with each classification name to pick the follow icon, as tabNameFirst does for its
     * own icon; tabNameFirst also decides where bindData places the rank button.
     */
    public final static String tabNameSecond = "关注";
    private final LinearLayout recommendedLayout;//推荐标签
    /**
     * "More" view; it always opens the channel list, using the channel tag that each bind
     * refreshes.
     */
    private final View moreView;

    private final View attentionView;
    /**
     * One listener shared by the rank button, every tab and the more view; the constructor shows
     * how it dispatches.
     */
    private final View.OnClickListener itemClickListener;

    /**
     * Receives taps on new-style tabs; while it is null those taps do nothing.
     */
    OnLocalNumberTabItemClickListener tabItemClickListener;

    public interface OnLocalNumberTabItemClickListener {
        void onTabItemClick(int tabPosition, NewsMoreLocalNumberBean bean, String channelId, View view);
    }

    public NewsLocalNumberMoreClassificationsViewHolder setOnTabItemClickListener(OnLocalNumberTabItemClickListener tabItemClickListener) {
        this.tabItemClickListener = tabItemClickListener;
        return this;
    }

    /**
     * 跳转地方号频道列表
     */
    public static void navigateToChannelList(View view) {
        // Reads the channel name tag, and adds the classification to the bundle only when the
        // position tag holds a NewsMoreLocalNumberBean. The more view stores -1 there, so it sends
        // the channel name alone.
        String channelId = (String) view.getTag(R.id.channel);
        NewsMoreLocalNumberBean newsMoreLocalNumberBean = view.getTag(R.id.channelPosition) instanceof NewsMoreLocalNumberBean ? (NewsMoreLocalNumberBean) view.getTag(R.id.channelPosition) : null;

        Bundle b = new Bundle();
        b.putString("NewsLocalNumberChannelActivityKey", channelId);
        if (newsMoreLocalNumberBean != null) {
            b.putParcelable("NewsLocalNumberChannelPositionActivityKey", newsMoreLocalNumberBean);
        }
        JumpUtils.activityJump(view.getContext(), R.string.NewsLocalNumberListActivity, b);
    }

    NewsLocalNumberMoreClassificationsViewHolder(View itemView, int source) {
        super(itemView, source);
        recommendedLayout = itemView.findViewById(R.id.ll_localNumberRecommendedClassification);
        attentionView = itemView.findViewById(R.id.tv_LocalNumberAttention);
        moreView = itemView.findViewById(R.id.rtv_more);
        // Dispatches in this order: the rank button by its id, then the localNumber_isNew tag,
        // where a missing or non-Boolean tag counts as false. The rank button jumps only when the
        // app-wide rank URL tag is a String, and it passes isShareCardKey = 1. New-style tabs
        // always get a tabPosition from addTabItem, so the int cast holds for them. The more view
        // has no isNew tag and falls through to navigateToChannelList.
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.news_local_number_hasRankButton) {
                    if (XSBCoreApplication.getInstance().getTag(R.id.news_local_number_hasRankUrl, false) instanceof String) {
                        Bundle b = new Bundle();
                        b.putInt("isShareCardKey", 1);
                        JumpUtils.activityJump(v.getContext(), (String) XSBCoreApplication.getInstance().getTag(R.id.news_local_number_hasRankUrl, false), b);
                    }

                } else {//"精选"或者其他
                    boolean isNew = v.getTag(R.id.localNumber_isNew) instanceof Boolean ? (boolean) v.getTag(R.id.localNumber_isNew) : false;
                    if (isNew) {
                        if (tabItemClickListener != null) {
                            String channelId = (String) v.getTag(R.id.channel);
                            NewsMoreLocalNumberBean bean = v.getTag(R.id.channelPosition) instanceof NewsMoreLocalNumberBean ? (NewsMoreLocalNumberBean) v.getTag(R.id.channelPosition) : null;
                            tabItemClickListener.onTabItemClick((int) v.getTag(R.id.localNumber_tabPosition), bean, channelId, v);
                        }
                    } else {
                        navigateToChannelList(v);
                    }
                }
            }
        };
        moreView.setOnClickListener(itemClickListener);
        // An Integer, not a bean, so navigateToChannelList leaves the position extra out for the
        // more view.
        moreView.setTag(R.id.channelPosition, -1);
    }

    /**
     * Adds the button only when the application's hasRankButton tag is Boolean true; the click
     * listener tells it apart from tabs by the view id set here.
     */
    public void addRankButton() {
        //添加榜单按钮
        if (!(XSBCoreApplication.getInstance().getTag(R.id.news_local_number_hasRankButton, false) instanceof Boolean)
                || !(boolean) XSBCoreApplication.getInstance().getTag(R.id.news_local_number_hasRankButton, false)) {
            return;
        }
        TextView tv = (TextView) LayoutInflater.from(recommendedLayout.getContext()).inflate(R.layout.news_item_news_localnumber_recommended_classification_item, recommendedLayout, false);
        tv.setText("榜单");
        tv.setId(R.id.news_local_number_hasRankButton);
        Drawable jingxuan = tv.getResources().getDrawable(R.mipmap.news_item_news_localnumber_recommended_classification_rank);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; addTabItem does the same.
        jingxuan.setBounds(0, 0, jingxuan.getMinimumWidth(), jingxuan.getMinimumHeight());
        tv.setCompoundDrawables(jingxuan, null, null, null);
        tv.setOnClickListener(itemClickListener);
        recommendedLayout.addView(tv);
    }

    /**
     * Adds one new-style tab. The icon is picked by name, and the tab is selected when its name
     * equals bean.currentLocalNumTabChoose. Its tags hold the channel name, isNew = true, its list
     * index and the classification that the tab callback receives.
     */
    public void addTabItem(NewsMoreLocalNumberBean item, NewsBean bean, int tabPosition) {
        TextView tv = (TextView) LayoutInflater.from(recommendedLayout.getContext()).inflate(R.layout.news_item_news_localnumber_recommended_classification_item, recommendedLayout, false);
        Drawable jingxuan;
        if (TextUtils.equals(tabNameFirst, item.name)) {
            jingxuan = tv.getResources().getDrawable(R.drawable.jingxuan_icon_selector);
        } else if (TextUtils.equals(tabNameSecond, item.name)) {
            jingxuan = tv.getResources().getDrawable(R.drawable.guanzhu_icon_selector);
        } else {
            jingxuan = tv.getResources().getDrawable(R.mipmap.bumen);
        }
        jingxuan.setBounds(0, 0, jingxuan.getMinimumWidth(), jingxuan.getMinimumHeight());
        tv.setCompoundDrawables(jingxuan, null, null, null);
        tv.setText(item.name);
        tv.setOnClickListener(itemClickListener);
        tv.setTag(R.id.channel, bean.channel_name);
        tv.setTag(R.id.localNumber_isNew, true);
        tv.setTag(R.id.localNumber_tabPosition, tabPosition);
        tv.setTag(R.id.channelPosition, item);
        tv.setSelected(TextUtils.equals(bean.currentLocalNumTabChoose, item.name));
        recommendedLayout.addView(tv);
    }

    @Override
    public void bindData(int position, NewsBean bean) {
        // Tabs are rebuilt on each bind because the holder is reused; the follow view shows only
        // in the old layout.
        recommendedLayout.removeAllViews();
        NewsCommonUtils.setVisibility(attentionView, bean.isNewLocalNumber ? View.GONE : View.VISIBLE);

        // The new layout expects at least one classification, and a second one when the first is
        // named tabNameFirst. The rank button goes right after that pair, or else after the single
        // first tab. For example, [tabNameFirst, tabNameSecond, A] gives those two, the rank
        // button, then A, while [X, Y] gives X, the rank button, then Y. i skips the tabs already
        // added, so each tab keeps its list index as tabPosition.
        if (bean.isNewLocalNumber) {
            int size = bean.local_number_classifications.size();
            NewsMoreLocalNumberBean item = bean.local_number_classifications.get(0);
            addTabItem(item, bean, 0);
            int i = 1;
            if (TextUtils.equals(item.name, tabNameFirst)) {
                i++;
                item = bean.local_number_classifications.get(1);
                addTabItem(item, bean, 1);
                addRankButton();
            }else {
                addRankButton();
            }

            for (; i < size; i++) {
                item = bean.local_number_classifications.get(i);
                addTabItem(item, bean, i);
            }
        } else {
            //添加榜单按钮
            addRankButton();
            // The old layout puts the rank button first, then one plain tab per classification.
            // Each tab is tagged isNew = false, so its tap opens the channel list with that
            // classification.
            if (!NewsCommonUtils.isListEmpty(bean.local_number_classifications)) {
                int size = bean.local_number_classifications.size();
                for (int i = 0; i < size; i++) {
                    TextView tv = (TextView) LayoutInflater.from(recommendedLayout.getContext()).inflate(R.layout.news_item_news_localnumber_recommended_classification_item, recommendedLayout, false);
                    tv.setText(bean.local_number_classifications.get(i).name);
                    tv.setOnClickListener(itemClickListener);
                    tv.setTag(R.id.localNumber_isNew, false);
                    tv.setTag(R.id.localNumber_tabPosition, i);
                    tv.setTag(R.id.channel, bean.channel_name);
                    tv.setTag(R.id.channelPosition, bean.local_number_classifications.get(i));
                    recommendedLayout.addView(tv);
                }
            }
        }

        // Refreshed on each bind because the more view outlives any single news item.
        moreView.setTag(R.id.channel, bean.channel_name);
    }
}
