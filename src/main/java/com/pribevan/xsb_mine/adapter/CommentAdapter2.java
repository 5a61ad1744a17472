/*
 * Shows a list of comment beans, using a header layout for rows whose list_type is 1 or 2 and a
 * full comment row for every other list_type. Header rows get only their content text. Full rows
 * also get the author, avatar, delete, reply, selection-badge and like views, plus a nested reply
 * list. Delete, reply and like clicks all go to the one CommentActionListener with action codes 0,
 * 1 and 2, along with the adapter, row view, clicked view, position and bean. Each holder's
 * vs_comment stub is inflated when the holder is created, so the reply RecyclerView already exists
 * when bindReplies looks it up.
 */
package com.pribevan.xsb_mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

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

import java.util.List;

//我的评论列表的adapter
public class CommentAdapter2 extends BaseRecyclerAdapter<MineMessageNotifyDetailComment, BaseRecycleViewHolder> {
    /**
     * Only affects the reply button, which can show only when this is 1; the default of 0 keeps
     * reply hidden on every row.
     */
    int listType;
    public CommentActionListener listener;

    /**
     * Action code 1 means reply; the row view passed in comes from bindReplyClick rather than from
     * a holder.
     */
    private void onReplyClick(View itemView, int clickPosition, MineMessageNotifyDetailComment bean, View view) {
        if (listener != null) {
            listener.onCommentAction(this, itemView, view, clickPosition, bean, 1);
        }

    }

    /**
     * Action code 0 means delete; nothing happens if no listener is set.
     */
    private void onDeleteClick(BaseRecycleViewHolder baseRecycleViewHolder, int clickPosition, MineMessageNotifyDetailComment bean, View view) {
        if (listener != null) {
            listener.onCommentAction(this, baseRecycleViewHolder.itemView, view, clickPosition, bean, 0);
        }
    }

    /**
     * Action code 2 means like.
     */
    private void onLikeClick(BaseRecycleViewHolder baseRecycleViewHolder, int clickPosition, MineMessageNotifyDetailComment bean, View view) {
        if (listener != null)
            listener.onCommentAction(this, baseRecycleViewHolder.itemView, view, clickPosition, bean, 2);
    }

    public void setListType(int listType) {
        this.listType = listType;
    }


    /**
     * The layout resource id doubles as the view type, so list_type 1 and 2 share the header
     * layout and its holders. Any other value, including 0, gets the item layout.
     */
    @Override
    public int getItemViewType(int position) {
        List<MineMessageNotifyDetailComment> data = getData();
        MineMessageNotifyDetailComment item = data.get(position);
        if (item.list_type == 1) {
            return R.layout.xsb_mine_header_message_notify_mine_comment;
        } else if (item.list_type == 2) {
            return R.layout.xsb_mine_header_message_notify_mine_comment;
        }
        return R.layout.xsb_mine_item_message_notify_mine_comment;
    }

    /**
     * Public so a subclass can replace how the reply button is wired; CommentReplyAdapter uses
     * this to hide the button instead.
     */
    public void bindReplyClick(View itemView, View view, int clickPosition, MineMessageNotifyDetailComment bean) {
        view.setOnClickListener(v -> onReplyClick(itemView, clickPosition, bean, v));
    }

    /**
     * The null check skips layouts with no vs_comment stub. A ViewStub can only be inflated once,
     * which is why this runs at holder creation and not on every bind.
     */
    public void inflateStub(BaseRecycleViewHolder holder) {
        ViewStub replies_stub = holder.getView(R.id.vs_comment);
        if (replies_stub != null) {
            replies_stub.inflate();
        }
    }

    /**
     * Builds a fresh nested adapter on each bind and gives it bean.children. It copies the
     * listener held at bind time, so calling setListener later does not reach nested lists that
     * are already bound.
     */
    public void bindReplies(BaseRecycleViewHolder holder, MineMessageNotifyDetailComment bean) {
        RecyclerView rlv_replay = holder.getView(R.id.rlv_replay);
        if (rlv_replay != null) {
            CommentReplyAdapter replyAdapter = new CommentReplyAdapter();
            replyAdapter.setListener(listener);
            replyAdapter.setData(bean.children);
            rlv_replay.setAdapter(replyAdapter);
        }
    }

    /**
     * Content text is set for every row, but only list_type 0 rows go on to bind the full comment.
     */
    @Override
    protected void setViewData(BaseRecycleViewHolder baseRecycleViewHolder, MineMessageNotifyDetailComment bean, int position) {
        baseRecycleViewHolder.setText(R.id.rtv_title, bean.content);
        if (bean.list_type == 0) {
            baseRecycleViewHolder.setText(R.id.rtv_name, bean.nickname);
            ImageView header = baseRecycleViewHolder.getView(R.id.civ_header);
            GlideImageLoader.loadImage(header.getContext(), bean.head_img, header);
            Account account = XSBCoreApplication.getInstance().getAccount();
            // A comment counts as the user's own only when an account is logged in and its id
            // equals bean.user_id; TextUtils.equals also treats two nulls as equal.
            boolean isMyComment = account != null && TextUtils.equals(bean.user_id, account.id);
            View rtv_del = baseRecycleViewHolder.getView(R.id.rtv_del);
            // Delete needs both ownership and isInMine. Reply on the next lines also needs
            // listType == 1; for example, isMyComment true, isInMine true and listType 0 still
            // hide reply.
            NewsCommonUtils.setVisibility(rtv_del, (isMyComment && bean.isInMine) ? View.VISIBLE : View.GONE);
            rtv_del.setOnClickListener(view -> onDeleteClick(baseRecycleViewHolder, position, bean, view));
            View rtv_replay = baseRecycleViewHolder.getView(R.id.rtv_replay);
            NewsCommonUtils.setVisibility(rtv_replay, (isMyComment && bean.isInMine && listType == 1) ? View.VISIBLE : View.GONE);
            bindReplyClick(baseRecycleViewHolder.itemView, rtv_replay, position, bean);
            RoundTextView round_tv = baseRecycleViewHolder.getView(R.id.rtv_isJingXuan);
            // is_selected of 1 reads as selected, and any other value reads as not selected.
            round_tv.setText(bean.is_selected == 1 ? "已精选" : "未精选");
            NewsCommonUtils.setVisibility(round_tv, bean.isInMine && isMyComment ? View.VISIBLE : View.GONE);
            ImgTextLayout view_zan = baseRecycleViewHolder.getView(R.id.itl_zan);
            // The like view shows only outside the "mine" context, which is the opposite of the
            // owner-only controls above.
            NewsCommonUtils.setVisibility(view_zan, !bean.isInMine ? View.VISIBLE : View.GONE);
            // A like_num above 0 shows the formatted count; 0 or less falls back to the string
            // resource label. setChoose is true for any nonzero is_liked.
            view_zan.setChoose(bean.is_liked != 0).setText(bean.like_num > 0 ? NewsCommonUtils.parserLongNum(bean.like_num) : view_zan.getContext().getString(com.pribevan.xsb_news_common.R.string.news_comment_zan_text));
            // The click lambdas capture the position and bean of this bind, so they are re-set on
            // every bind to stay current when holders are recycled.
            view_zan.setOnClickListener(v -> onLikeClick(baseRecycleViewHolder, position, bean, v));
            //绑定replies
            bindReplies(baseRecycleViewHolder, bean);
        }
    }


    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    public interface CommentActionListener {
        void onCommentAction(CommentAdapter2 adapter, View itemView, View view, int clickPosition, MineMessageNotifyDetailComment bean, int action);
    }

    /**
     * The stub is inflated before the holder is returned, so every holder of a layout that has the
     * stub reaches setViewData with rlv_replay present.
     */
    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder holder = super.onCreateViewHolder(parent, viewType);
        inflateStub(holder);
        return holder;
    }
}
