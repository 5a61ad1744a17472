package com.pribevan.xsb_mine.adapter;

import android.view.View;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailComment;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * The replies under a comment of the notification detail: plain comment rows, no reply button and
 * no replies of their own (as CommentReplyAdapter does for CommentAdapter2).
 */
public class ReplyAdapter extends MineMessageNotifyDetailAdapter {
    @Override
    public int getItemViewType(int position) {
        return R.layout.xsb_mine_item_message_notify_mine_comment;
    }

    @Override
    public void bindReplyClick(View view, View replyView, int position, MineMessageNotifyDetailComment comment) {
        NewsCommonUtils.setVisibility(replyView, View.GONE);
    }

    @Override
    public void inflateCommentStub(BaseRecycleViewHolder holder) {
    }

    @Override
    public void bindReplies(BaseRecycleViewHolder holder, MineMessageNotifyDetailComment mComment) {
    }
}
