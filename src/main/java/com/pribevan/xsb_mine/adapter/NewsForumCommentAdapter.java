/*
 * Lists the user's forum comments in a single row layout. Each row works out whether it commented
 * on a post or replied to a comment: an empty or "0" replyId means a post. That choice switches
 * the labels, the named user and the quoted-comment block. The row shows a review-status tag and
 * the quoted reply and post, with deleted-text fallbacks when the quote objects are null. It sends
 * deletes to OnCommentDeleteListener, post taps to the post URL and reply-content taps to the
 * reply list screen.
 */
package com.pribevan.xsb_mine.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.EmojiUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineForumCommentBean;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

public class NewsForumCommentAdapter extends BaseRecyclerAdapter<MineForumCommentBean, BaseRecycleViewHolder> {
    /**
     * While this is null, delete taps are ignored.
     */
    OnCommentDeleteListener listener;

    public NewsForumCommentAdapter() {
        super(R.layout.xsb_mine_item_forum_comment_layout);
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public NewsForumCommentAdapter setListener(OnCommentDeleteListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, final MineForumCommentBean mineForumCommentBean, final int position) {
        // A null bean leaves the recycled row showing its previous content.
        if (mineForumCommentBean == null)
            return;
        TextView rtvDel = (TextView) holder.getView(R.id.rtv_del);
        rtvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // The position is the one passed at bind time and stays fixed until the row is
                    // bound again.
                    listener.onDelete(position, mineForumCommentBean);
                }
            }
        });
        TextView rtv_status = (TextView) holder.getView(R.id.rtv_status);
        // For example, a replyId of null, "" or "0" counts as a post comment, while "123" counts
        // as a reply.
        boolean isPost = TextUtils.isEmpty(mineForumCommentBean.replyId) || TextUtils.equals("0", mineForumCommentBean.replyId);
        // Together with rtv_type this reads "评论了 … 的帖子" (commented on … 's post) or "回复了 … 的评论"
        // (replied to … 's comment).
        rtv_status.setText(isPost ? "评论了" : "回复了");

        TextView rtvName = (TextView) holder.getView(R.id.rtv_name);
        // Shows the post author for post comments and the replied-to user for replies; a missing
        // user shows an empty name.
        rtvName.setText(isPost ? (mineForumCommentBean.postUser == null ? "" : mineForumCommentBean.postUser.nickname) : (mineForumCommentBean.replyUser == null ? "" : mineForumCommentBean.replyUser.nickname));

        TextView rtv_type = (TextView) holder.getView(R.id.rtv_type);
        rtv_type.setText(isPost ? "的帖子" : "的评论");

        TextView rtv_time = (TextView) holder.getView(R.id.rtv_time);
        rtv_time.setText(mineForumCommentBean.getTime());

        // The cast requires the view to be an AlignCornerTextView, although it is then used only
        // as a TextView.
        TextView rtvContent = (AlignCornerTextView) holder.getView(R.id.rtv_content);
        int status = mineForumCommentBean.status;
        String tagStr = null;

        // Status 1 tags the text "待审核" (pending review) and 3 tags it "审核未通过" (review failed); any
        // other status passes a null tag.
        if (status == 1){
            tagStr = "待审核";
        }else if (status == 3){
            tagStr = "审核未通过";
        }
        EmojiUtils.Companion.setText(rtvContent, mineForumCommentBean.content, tagStr);

        holder.getView(R.id.ll_forum);
        View llComment = holder.getView(R.id.ll_comment);
        // The quoted-comment block is shown only for replies.
        CommonUtils.setVisibility(llComment, isPost ? View.GONE : View.VISIBLE);

        TextView rtvReplyUserName = (TextView) holder.getView(R.id.rtv_replyUserName);
        TextView rtvReplyContent = (TextView) holder.getView(R.id.rtv_replyContent);
        rtvReplyUserName.setText(mineForumCommentBean.replyUser == null ? "" : mineForumCommentBean.replyUser.nickname);

        // A null replyQuoteVO shows the "comment deleted" string resource in place of the quoted
        // content.
        EmojiUtils.Companion.setText(rtvReplyContent, mineForumCommentBean.replyQuoteVO == null ? rtvReplyContent.getResources().getString(R.string.news_comment_has_del) : mineForumCommentBean.replyQuoteVO.content, null);

        TextView rtvForumTitle = (TextView) holder.getView(R.id.rtv_forumTitle);//帖子标题
        rtvForumTitle.setText(mineForumCommentBean.postListQuoteVO == null ? rtvForumTitle.getResources().getString(R.string.news_forum_has_del) : mineForumCommentBean.postListQuoteVO.title);

        ImageView imgForumImg = (ImageView) holder.getView(R.id.img_forumImg);//帖子封面图
        // The same article-link image is used as both placeholder and error image; a missing post
        // quote loads an empty string.
        Glide.with(imgForumImg).load(mineForumCommentBean.postListQuoteVO == null ? "" : mineForumCommentBean.postListQuoteVO.getPic()).placeholder(R.mipmap.xsb_mine_article_link).error(R.mipmap.xsb_mine_article_link).into(imgForumImg);
        holder.getView(R.id.ll_forum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // quoteStatus 2 means the post was deleted, which shows a toast; otherwise the
                // post URL is opened, or null if no quote exists.
                if (mineForumCommentBean.quoteStatus == 2) {
                    ToastUtils.showTextToast(view.getContext(), "帖子已被删除");
                } else {
                    JumpUtils.activityJump(view.getContext(), mineForumCommentBean.postListQuoteVO == null ? null : mineForumCommentBean.postListQuoteVO.getUrl());
                }
            }
        });
        rtvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//评论区内容点击
                // The post-or-reply decision is recomputed from the bean at click time, using the
                // same rule as above; taps on post comments do nothing.
                boolean isPost = TextUtils.isEmpty(mineForumCommentBean.replyId) || TextUtils.equals("0", mineForumCommentBean.replyId);
                if (!isPost) {

                    // For replies, quoteStatus 1 marks the quoted comment as deleted.
                    if (mineForumCommentBean.quoteStatus == 1) {
                        ToastUtils.showTextToast(view.getContext(), "评论已被删除");
                    } else {

                        // The replyId goes into the bundle under the key "replyId" for the route
                        // named by are_router_reply_list.
                        Bundle bundle = new Bundle();
                        bundle.putString("replyId", mineForumCommentBean.replyId);
                        //评论点击跳转到回复列表
                        JumpUtils.activityJump(view.getContext(), R.string.are_router_reply_list, bundle);
                    }
                }
            }
        });
    }

    /**
     * Receives the bound position and bean when a row's delete view is tapped.
     */
    public interface OnCommentDeleteListener {
        void onDelete(int position, MineForumCommentBean mineForumCommentBean);
    }
}
