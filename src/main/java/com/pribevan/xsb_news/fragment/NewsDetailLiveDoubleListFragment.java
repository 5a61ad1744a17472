/*
 * Turns the live-detail material list into two columns. It overrides the screen layout, the item
 * layout and the layout manager of NewsDetailLiveSingleListFragment, using
 * NewsDetailLiveInformationPresenter. Each call to layoutManager builds a new two-span
 * GridLayoutManager.
 */
package com.pribevan.xsb_news.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.presenter.NewsDetailLiveInformationPresenter;

/**
 * 直播详情的双列素材列表
 */
public class NewsDetailLiveDoubleListFragment extends NewsDetailLiveSingleListFragment<NewsDetailLiveInformationPresenter> {
    @Override
    public int layoutId() {
        return R.layout.news_fragment_news_detail_live_double_list;
    }

    @Override
    public int itemLayout() {
        return R.layout.news_item_detail_live_double_list;
    }

    @Override
    public RecyclerView.LayoutManager layoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }
}
