/*
 * Reuses CommentAdapter2's row binding for the replies nested under a comment, with every reply
 * using the item layout. The reply button is hidden, and stub inflation and further nesting are
 * turned off, so replies go only one level deep. Holders are made more compact once, at creation:
 * a 12dp top padding, a 20dp avatar and a 6dp left margin on ll_right.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailComment;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

//评论回复的adapter
public class CommentReplyAdapter extends CommentAdapter2 {
    /**
     * Ignores list_type when choosing the layout. The inherited setViewData still binds the full
     * row only when list_type is 0.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.xsb_mine_item_message_notify_mine_comment;
    }

    /**
     * Hides the button instead of wiring it, so reply rows never send action code 1.
     */
    @Override
    public void bindReplyClick(View itemView, View view, int clickPosition, MineMessageNotifyDetailComment bean) {
        //隐藏
        NewsCommonUtils.setVisibility(view, View.GONE);
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder baseRecycleViewHolder, MineMessageNotifyDetailComment bean, int position) {
        super.setViewData(baseRecycleViewHolder, bean, position);
    }

    /**
     * Left empty so vs_comment stays uninflated and reply rows have no rlv_replay.
     */
    @Override
    public void inflateStub(BaseRecycleViewHolder holder) {
        //不支持
    }

    /**
     * Left empty so a reply never builds another nested list.
     */
    @Override
    public void bindReplies(BaseRecycleViewHolder holder, MineMessageNotifyDetailComment bean) {
    }

    /**
     * The size changes are applied once per holder here rather than on each bind, because recycled
     * holders keep them.
     */
    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder holder = super.onCreateViewHolder(parent, viewType);

        //itemView上padding的设置
        View itemView = holder.itemView;
        itemView.setPadding(0, DensityUtil.dip2px(itemView.getContext(), 12), 0, 0);

        //设置头像的尺寸
        View imgView = holder.getView(R.id.civ_header);
        ViewGroup.LayoutParams layoutParams = imgView.getLayoutParams();
        // Width and height are set together, which makes the avatar a 20dp square.
        layoutParams.width = layoutParams.height = DensityUtil.dip2px(holder.itemView.getContext(), 20);
        imgView.setLayoutParams(layoutParams);
        //设置几个TextView的相对布局
        View llContent = holder.getView(R.id.ll_right);
        // The cast requires ll_right's parent layout to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams llContentLayoutParams = (ViewGroup.MarginLayoutParams) llContent.getLayoutParams();
        llContentLayoutParams.leftMargin = DensityUtil.dip2px(holder.itemView.getContext(), 6);
        // layoutParams可以用来设置子 View 各种布局下的参数，
        llContent.setLayoutParams(llContentLayoutParams);

        return holder;
    }
}
