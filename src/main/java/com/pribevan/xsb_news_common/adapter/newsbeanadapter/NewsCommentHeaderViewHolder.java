/*
 * Builds the header row of a comment list: a title with the comment count, a "say something"
 * button and an empty-state view. Both buttons pass their clicks to one listener. The count from
 * the constructor or setCommentCount is read only in bindData, so it must be set before binding.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;

import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * 评论列表头部
 */

public class NewsCommentHeaderViewHolder extends NewsBeanViewHolder {
    private RoundTextView saySomethingView,emptyView;
    private long commentCount;

    NewsCommentHeaderViewHolder(View itemView, int viewHolderType, long commentCount) {
        super(itemView, viewHolderType);
        this.commentCount = commentCount;
        saySomethingView = itemView.findViewById(R.id.rtv_say);
        // The button is hidden when its label string resource is empty.
        NewsCommonUtils.setVisibility(saySomethingView, TextUtils.isEmpty(resources.getString(R.string.news_news_detail_commentList_say_something))
                ? View.GONE : View.VISIBLE);
        ClickTracker.setComment_short_word(saySomethingView);

        emptyView = itemView.findViewById(R.id.rtv_empty);
        ClickTracker.setComment_short_word(emptyView);
    }

    /**
     * Takes effect only at the next bindData.
     */
    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }


    /**
     * A null listener leaves any listeners already set in place. Only onClick is ever called here.
     * Returns this for chaining.
     */
    public NewsCommentHeaderViewHolder setOnSaySomethingClickListener(OnSaySomethingClickListener listener) {
        if (null != listener) {
            if (null != saySomethingView) {
                saySomethingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v);
                    }
                });
            }

            if (null != emptyView) {
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v);
                    }
                });
            }
        }
        return this;
    }

    @Override
    @CallSuper
    public void bindData(int position, NewsBean newsBean) {
        // A count above 0 is shortened by parserLongNum and inserted into the header format
        // string; 0 or a negative count uses the separate zero-comment string.
        if (commentCount > 0) {
            setText(R.id.rtv_commentCount, String.format(itemView.getContext().getString(R.string.news_news_detail_comment_header), NewsCommonUtils.parserLongNum(commentCount)));
        } else {
            setText(R.id.rtv_commentCount, itemView.getContext().getString(R.string.news_news_detail_comment_header_0));
        }
    }

    public interface OnSaySomethingClickListener {
        void onClick(View v);

        void onLongClick(View v, NewsCommentBean commentBean, int position);
    }
}
