/*
 * Adapter for the comment notification detail list. list_type chooses a header or an item layout,
 * and each holder's comment ViewStub is inflated when the holder is created. setViewData sets the
 * title text on every row but fills the rest only for list_type 0. That includes name, avatar,
 * delete, reply, featured and like controls, whose visibility depends on ownership, isInMine and
 * replyMode, plus nested replies shown through a ReplyAdapter. Every user action reaches one
 * OnCommentActionListener with an action code.
 */
package com.pribevan.xsb_mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailComment;
import com.pribevan.xsb_mine.utils.GlideImageLoader;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

public class MineMessageNotifyDetailAdapter extends BaseRecyclerAdapter<MineMessageNotifyDetailComment, BaseRecycleViewHolder> {

    /**
     * Only the value 1 lets the reply button show; the default 0 hides it.
     */
    int replyMode;

    public void setReplyMode(int replyMode) {
        this.replyMode = replyMode;
    }

    /**
     * The layout id doubles as the view type; list_type 1 and 2 share the header layout, and any
     * other value uses the item layout.
     */
    @Override
    public int getItemViewType(int position) {
        MineMessageNotifyDetailComment entity = getData().get(position);
        if (entity.list_type == 1) {
            return R.layout.xsb_mine_header_message_notify_mine_comment;
        } else if (entity.list_type == 2) {
            return R.layout.xsb_mine_header_message_notify_mine_comment;
        } else {
            return R.layout.xsb_mine_item_message_notify_mine_comment;
        }
    }

    /**
     * The listener receives both the row view and the clicked reply view, along with the position
     * and the comment captured at bind time.
     */
    public void bindReplyClick(View view, View replyView, final int position, final MineMessageNotifyDetailComment comment) {
        replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(MineMessageNotifyDetailAdapter.this, view, v, position, comment, OnCommentActionListener.ReplyAction);
                }
            }
        });
    }

    /**
     * Action codes: 0 is delete, 1 is reply, 2 is like.
     */
    public interface OnCommentActionListener {
        public static int DelAction = 0;
        public static int ReplyAction = 1;
        public static int ZanAction = 2;

        void onAction(MineMessageNotifyDetailAdapter adapter, View view, View v, int position, MineMessageNotifyDetailComment comment, int action);
    }

    /**
     * While this is null, delete, reply and like taps do nothing.
     */
    public OnCommentActionListener actionListener;

    public void setActionListener(OnCommentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The stub is inflated once, at holder creation, because a ViewStub can be inflated only
        // one time and holders are reused across binds.
        inflateCommentStub(holder);
        return holder;
    }

    /**
     * 展开 comment 回复列表的布局
     */
    public void inflateCommentStub(BaseRecycleViewHolder holder) {
        // Layouts without the stub return null here and are skipped.
        ViewStub vsComment = (ViewStub) holder.getView(R.id.vs_comment);
        if (vsComment != null) {
            vsComment.inflate();
        }
    }

    /**
     * Builds a new ReplyAdapter on each bind from the comment's children; rows without the reply
     * list view skip this.
     */
    public void bindReplies(BaseRecycleViewHolder holder, MineMessageNotifyDetailComment mComment) {
        RecyclerView rlvReply = (RecyclerView) holder.getView(R.id.rlv_replay);
        if (rlvReply != null) {
            ReplyAdapter replyAdapter = new ReplyAdapter();
            // Reply rows report to the same listener as the top-level comments.
            replyAdapter.setActionListener(actionListener);
            replyAdapter.setData(mComment.children);
            rlvReply.setAdapter(replyAdapter);
        }
    }

    @Override
    protected void setViewData(final BaseRecycleViewHolder holder, final MineMessageNotifyDetailComment comment, final int position) {
        // The title is set for every row type, including headers; everything below applies only to
        // list_type 0.
        holder.setText(com.pribevan.xsb_mine.R.id.rtv_title, comment.content);
        if (comment.list_type == 0) {
            holder.setText(R.id.rtv_name, comment.nickname);
            ImageView civHeader = (ImageView) holder.getView(R.id.civ_header);
            GlideImageLoader.loadCircleImage(civHeader.getContext(), comment.head_img, civHeader);
            Account user = XSBCoreApplication.getInstance().getAccount();
            // Own comment means the signed-in account id equals comment.user_id; TextUtils.equals
            // counts two nulls as equal.
            boolean ownComment = null != user && TextUtils.equals(comment.user_id, user.id);
            View delView = holder.getView(R.id.rtv_del);
            NewsCommonUtils.setVisibility(delView, (ownComment && comment.isInMine) ? View.VISIBLE : View.GONE);
            // The listener is attached even when the delete view is hidden.
            delView.setOnClickListener(new View.OnClickListener() {//点击删除回调
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {//删除
                        actionListener.onAction(MineMessageNotifyDetailAdapter.this, holder.itemView, v, position, comment, OnCommentActionListener.DelAction);
                    }
                }
            });
            View replyView = holder.getView(R.id.rtv_replay);
            // Reply also requires replyMode 1; for example, an own comment with isInMine true and
            // replyMode 0 keeps the button hidden.
            NewsCommonUtils.setVisibility(replyView, (ownComment && comment.isInMine && replyMode == 1) ? View.VISIBLE : View.GONE);
            bindReplyClick(holder.itemView, replyView, position, comment);


            RoundTextView rtvIsJingXuan = (RoundTextView) holder.getView(R.id.rtv_isJingXuan);
            // is_selected 1 shows "已精选" (featured); any other value shows "未精选" (not featured).
            rtvIsJingXuan.setText(comment.is_selected == 1 ? "已精选" : "未精选");
            NewsCommonUtils.setVisibility(rtvIsJingXuan, (comment.isInMine && ownComment) ? View.VISIBLE : View.GONE);

            ImgTextLayout itlZan = (ImgTextLayout) holder.getView(R.id.itl_zan);
            // The like control shows only outside the isInMine view.
            NewsCommonUtils.setVisibility(itlZan, !comment.isInMine ? View.VISIBLE : View.GONE);
            itlZan.setChoose(comment.is_liked != 0);
            int zanCount = comment.like_num;
            // A count of zero or less shows the placeholder string resource; a positive count goes
            // through parserLongNum.
            itlZan.setText(zanCount <= 0 ? itlZan.getContext().getString(com.pribevan.xsb_news_common.R.string.news_comment_zan_text) : NewsCommonUtils.parserLongNum(zanCount));
            itlZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {//点赞
                        actionListener.onAction(MineMessageNotifyDetailAdapter.this, holder.itemView, v, position, comment, OnCommentActionListener.ZanAction);
                    }
                }
            });
            bindReplies(holder, comment);
        }
    }

}
