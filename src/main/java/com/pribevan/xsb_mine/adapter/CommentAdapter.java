/*
 * Extends NewsCommentAdapter for the user's own comment list. It chooses one of two layouts per
 * row and builds every holder as a MineCommentViewHolder that carries the compact flag and the
 * parent's say-something click listener.
 */
package com.pribevan.xsb_mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_news_common.adapter.NewsCommentAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentViewHolder;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;

/**
 * 我的评论列表适配器
 */
public class CommentAdapter extends NewsCommentAdapter {
    public static final int COMMENT_LAYOUT = R.layout.xsb_mine_adapter_comment_item_3_4_0;
    public static final int ASSOCIATE_SIMPLE_LAYOUT = R.layout.xsb_mine_item_association_simple;

    private boolean compact;

    /**
     * Passes 0 as the comment type to the parent constructor.
     */
    public CommentAdapter(boolean compact) {
        super(0);
        this.compact = compact;
    }

    public CommentAdapter(int commentType, boolean compact) {
        super(commentType);
        this.compact = compact;
    }

    @Override
    protected NewsCommentViewHolder getViewHolder(View itemView, int viewType) {
        return new MineCommentViewHolder(itemView, viewType, compact)
                .setClickListener(onSaySomethingClickListener);
    }


    /**
     * A null or empty remark gives the regular comment layout, and any remark text switches the
     * row to the simple association layout. As in AssociateAdapter, the layout id serves as the
     * view type.
     */
    @Override
    public int getItemViewType(int position) {
        NewsCommentBean data = getData().get(position);
        if (TextUtils.isEmpty(data.remark)) {
            return COMMENT_LAYOUT;
        }
        return ASSOCIATE_SIMPLE_LAYOUT;
    }


    @Override
    protected void setViewData(NewsCommentViewHolder holder, NewsCommentBean item, int position) {
        int type = holder.getItemViewType();
        // Rows on the simple layout are filled by bindOriginal, and every other row keeps the
        // parent adapter's binding.
        if (type == ASSOCIATE_SIMPLE_LAYOUT
                && holder instanceof MineCommentViewHolder) {
            ((MineCommentViewHolder) holder).bindOriginal(position, item);
        } else {
            super.setViewData(holder, item, position);
        }
    }
}
