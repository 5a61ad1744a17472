/*
 * Binds comment beans to NewsCommentViewHolder rows that all use one view type, fixed at
 * construction. Listeners and flags set on the adapter are copied into each holder when it is
 * created, and every holder keeps a back-reference to the adapter, which is set again on each
 * bind.
 */
package com.pribevan.xsb_news_common.adapter;

import android.view.View;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentHeaderViewHolder;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentViewHolder;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;

/**
 * 功能描述：新闻评论adapter
 */

public class NewsCommentAdapter extends BaseRecyclerAdapter<NewsCommentBean, NewsCommentViewHolder> {

    public String articleId;
    public String articleTitle;
    /**
     * Returned for every position, so all rows are built with this single type.
     */
    int viewType;
    public View headerView;
    public View footerView;//尾部视图
    private boolean loading = false;
    protected NewsCommentHeaderViewHolder.OnSaySomethingClickListener onSaySomethingClickListener;
    NewsCommentViewHolder.OnPlayListener onPlayListener;

    public NewsCommentAdapter(int viewType) {
        super(0);
        this.viewType = viewType;
    }

    @Override
    protected NewsCommentViewHolder getViewHolder(View itemView, int viewType) {
        // Holder settings are captured here, at creation, so setLoading, setShowAvatar and the
        // listener setters only affect holders created after they are called. showAvatar is handed
        // to setZanHidden and loading to setManageable.
        NewsCommentViewHolder newsCommentViewHolder = new NewsCommentViewHolder(itemView, viewType)
                .setClickListener(onSaySomethingClickListener).setZanHidden(showAvatar).setManageable(loading);
        newsCommentViewHolder.setPlayListener(onPlayListener);
        newsCommentViewHolder.adapter = this;
        return newsCommentViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    protected void setViewData(NewsCommentViewHolder holder, NewsCommentBean item, int position) {
        // Each bind sets the back-reference again before bindData receives the position and the
        // bean.
        holder.adapter = this;
        holder.bindData(position, item);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public NewsCommentAdapter setOnSaySomethingClickListener(NewsCommentHeaderViewHolder.OnSaySomethingClickListener onSaySomethingClickListener) {
        this.onSaySomethingClickListener = onSaySomethingClickListener;
        return this;
    }

    boolean showAvatar;

    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    public void setOnPlayListener(NewsCommentViewHolder.OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

}
