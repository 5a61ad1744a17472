/*
 * Shows local numbers in a grid, leaving all binding to NewsLocalNumberMoreViewHolder.bindItem,
 * which is called on each row's root view.
 */
package com.pribevan.xsb_news.adapter;

import android.view.ViewGroup;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsLocalNumberMoreViewHolder;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;

/**
 * desc: 本地号网格样式Adapter
 */
public class NewsLocalNumberGridAdapter extends BaseRecyclerAdapter<NewsLocalNumberBean, BaseRecycleViewHolder> {

    public NewsLocalNumberGridAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsLocalNumberBean newsLocalNumberBean, int position) {
        // The item view is cast to ViewGroup, so the layout passed to the constructor must have a
        // ViewGroup root.
        NewsLocalNumberMoreViewHolder.bindItem(newsLocalNumberBean, (ViewGroup) holder.itemView, 2);
    }
}
