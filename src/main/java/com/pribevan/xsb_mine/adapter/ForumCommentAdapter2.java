/*
 * Renders one row of the user's forum activity list, where each MineForumCommentBean is either a
 * comment on a post or a reply to another comment. The row type depends on whether replyId is
 * empty or "0". setViewData fills the header labels, the content with its review marker, the
 * quoted comment, the quoted post card with thumbnail, and two image lists. It then wires the
 * clicks: the post card opens the post URL, the content opens the reply list, and the delete
 * button forwards to the OnCommentDeleteListener given to setListener. The click helpers are
 * static and read only the bean and the clicked view.
 */
package com.pribevan.xsb_mine.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.EmojiUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineForumCommentBean;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

public class ForumCommentAdapter2 extends BaseRecyclerAdapter<MineForumCommentBean, BaseRecycleViewHolder> {

    /**
     * Null until setListener is called, and while it is null notifyDelete drops delete taps.
     */
    OnCommentDeleteListener listener;

    /**
     * Passes only the row layout id; the rows come from the base adapter's data.
     */
    public ForumCommentAdapter2() {
        super(R.layout.xsb_mine_item_forum_comment_layout);
    }


    @Override
    protected void setViewData(BaseRecycleViewHolder holder, MineForumCommentBean data, int position) {
        // A null entry returns before any view is touched, so a recycled row keeps its previous
        // content and listeners.
        if (data == null) {
            return;
        }
        // The lambda keeps the position from bind time, so the listener gets the index this row
        // had when it was last bound.
        holder.getView(R.id.rtv_del).setOnClickListener(view -> {
            notifyDelete(position, data, view);
        });
        // An empty or "0" replyId marks a comment on the post itself, and the header then names
        // postUser. Any other value marks a reply, and the header names replyUser with the reply
        // labels. onReplyClick repeats this test, so the two must change together.
        boolean isComment = (TextUtils.isEmpty(data.replyId) || TextUtils.equals("0", data.replyId));
        ((TextView) holder.getView(R.id.rtv_status)).setText(isComment ? "评论了" : "回复了");
        ((TextView) holder.getView(R.id.rtv_name)).setText(isComment ? (data.postUser != null ? data.postUser.nickname : "") : (data.replyUser != null ? data.replyUser.nickname : ""));
        ((TextView) holder.getView(R.id.rtv_type)).setText(isComment ? "的帖子" : "的评论");

        ((TextView) holder.getView(R.id.rtv_time)).setText(data.getTime());
        AlignCornerTextView comment = (AlignCornerTextView) holder.getView(R.id.rtv_content);
        String tempText = null;
        // Only status 1 and 3 produce a marker text for EmojiUtils to show with the content; every
        // other status passes null.
        if (data.status == 1) {
            tempText = "待审核";
        } else if (data.status == 3) {
            tempText = "审核未通过";
        }
        EmojiUtils.Companion.setText(comment, data.content, tempText);

        View commentLl = holder.getView(R.id.ll_forum);
        // The quoted-comment block is shown only for replies. The fields below are still filled
        // for plain comments, where the block stays hidden.
        CommonUtils.setVisibility(holder.getView(R.id.ll_comment), isComment ? View.GONE : View.VISIBLE);

        TextView rtvUserName = holder.getView(R.id.rtv_replyUserName);
        TextView replyContent = holder.getView(R.id.rtv_replyContent);
        rtvUserName.setText(data.replyUser == null ? "" : data.replyUser.nickname);

        // If replyQuoteVO is missing, the quoted text falls back to the deleted-comment string
        // resource.
        EmojiUtils.Companion.setText(replyContent, data.replyQuoteVO == null ? replyContent.getResources().getString(R.string.news_comment_has_del) : data.replyQuoteVO.content, null);
        TextView forumTitle = holder.getView(R.id.rtv_forumTitle);
        forumTitle.setText(data.postListQuoteVO == null ? forumTitle.getResources().getString(R.string.news_forum_has_del) : data.postListQuoteVO.title);
        ImageView forumImg = holder.getView(R.id.img_forumImg);
        ImageView ivPlayer = holder.getView(R.id.ivPlayer);
        // The thumbnail and player icon are shown only when the quoted post has a non-empty
        // picture, and the icon also needs post_type 3. Both views are set in each branch because
        // rows are recycled.
        if (!TextUtils.isEmpty(data.postListQuoteVO == null ? "" : data.postListQuoteVO.getPic())) {
            forumImg.setVisibility(View.VISIBLE);
            Glide.with(forumImg)
                    .load(data.postListQuoteVO == null ? "" : data.postListQuoteVO.getPic()).into(forumImg);
            ivPlayer.setVisibility((data.postListQuoteVO != null && data.postListQuoteVO.post_type == 3) ? View.VISIBLE : View.GONE);
        } else {
            ivPlayer.setVisibility(View.GONE);
            forumImg.setVisibility(View.GONE);
        }
        holder.getView(R.id.ll_forum).setOnClickListener(view -> {
            onForumClick(data, view);
        });


        holder.getView(R.id.rtv_content).setOnClickListener(view -> {
            onReplyClick(data, view);
        });
        //评论图片
        RecyclerView rcvImageComment = holder.getView(R.id.rcv_image_comment);
        // Each image list is hidden before setupImageList runs, so a recycled row does not keep an
        // earlier row's visibility.
        NewsCommonUtils.setVisibility(rcvImageComment, View.GONE);
        // The row's own images carry the deleted notice when the bean's quoteStatus is 1; false
        // marks this as the row's own list.
        ContentViewHolder.setupImageList(rcvImageComment, data.replyImages,
                data.quoteStatus == 1 ? "评论已被删除" : null, false);
        //被评论图片
        RecyclerView  rcvImageCommentParent = holder.getView(R.id.rcv_parent_image_comment);
        NewsCommonUtils.setVisibility(rcvImageCommentParent, View.GONE);
        // The parent list gets the deleted notice when the quoted comment is missing, or when its
        // quoteStatus or deleted is 1; true marks it as the parent list.
        ContentViewHolder.setupImageList(rcvImageCommentParent, data.replyQuoteVO==null?null:data.replyQuoteVO.replyImages,
                (data.replyQuoteVO==null||data.replyQuoteVO.quoteStatus == 1||data.replyQuoteVO.deleted==1) ? "评论已被删除" : null, true);
    }

    /**
     * quoteStatus 2 stops the jump and shows a toast. Otherwise the post URL is passed on, and it
     * is null when the bean has no quoted post.
     */
    private static void onForumClick(MineForumCommentBean data, View view) {
        if (data.quoteStatus == 2) {
            ToastUtils.showTextToast(view.getContext(), "帖子已被删除");
            return;
        }
        JumpUtils.activityJump(view.getContext(), data.postListQuoteVO == null ? null : data.postListQuoteVO.getUrl());
    }

    /**
     * A tap on a plain comment does nothing. On a reply, quoteStatus 1 shows a toast; otherwise
     * the reply list route opens with replyId. showCommentPic is true when the post is unknown or
     * its allowReplyImg is 1.
     */
    private static void onReplyClick(MineForumCommentBean data, View view) {
        boolean isComment = (TextUtils.isEmpty(data.replyId) || TextUtils.equals("0", data.replyId));
        if (isComment) {
            return;
        }
        if (data.quoteStatus == 1) {
            ToastUtils.showTextToast(view.getContext(), "评论已被删除");
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("replyId", data.replyId);
            bundle.putBoolean("showCommentPic", data.postListQuoteVO == null || data.postListQuoteVO.allowReplyImg == 1);
            JumpUtils.activityJump(view.getContext(), R.string.are_router_reply_list, bundle);
        }
    }

    private void notifyDelete(int position, MineForumCommentBean data, View v) {
        if (listener != null) {
            listener.onCommentDelete(position, data);
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ForumCommentAdapter2 setListener(OnCommentDeleteListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the bind-time position and the bean of the row whose delete view was tapped.
     */
    public interface OnCommentDeleteListener {
        void onCommentDelete(int position, MineForumCommentBean data);
    }
}
