/*
 * Binds notice messages held in MessageWrapper. notice_type and then style_type decide which
 * title, content, feedback, under-content or card views are visible. An image list shows only when
 * the message has links. This adapter is itself the long-click listener for every row and passes
 * the tagged item and position to MessageLongClickListener. removeItem lets the caller drop a row
 * after acting on it.
 */
package com.pribevan.xsb_mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.Message;
import com.pribevan.xsb_mine.bean.MessageWrapper;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

public class MessageAdapter2 extends BaseRecyclerAdapter<MessageWrapper, BaseRecycleViewHolder> implements  View.OnLongClickListener{
    private MessageLongClickListener listener;

    public MessageAdapter2(int item_layout_id, MessageLongClickListener listener) {
        super(item_layout_id);
        this.listener = listener;
    }

    /**
     * Opens the message's redirect_links from the tapped view's context.
     */
    private static void jumpToRedirect(Message accountNoticeDto, View v) {
        JumpUtils.activityJump(v.getContext(),accountNoticeDto.redirect_links);

    }

    @Override
    protected void setViewData(BaseRecycleViewHolder baseRecycleViewHolder, MessageWrapper messageWrapper, int position) {
        Message accountNoticeDto = messageWrapper.account_notice_dto;
        baseRecycleViewHolder.setText(R.id.tv_time, NewsCommonUtils.displayTimeByMS(accountNoticeDto.push_time));
        // The card and under-content views are hidden first because holders are recycled. Branches
        // below show them only when needed, and the style 5 branch never touches under-content.
        View llMessageType5 = baseRecycleViewHolder.getView(R.id.llMessageType5);
        CommonUtils.setVisibility(llMessageType5, View.GONE);
        TextView tvTitle = baseRecycleViewHolder.getView(R.id.tv_title);
        TextView tvContent = baseRecycleViewHolder.getView(R.id.tv_content);
        TextView feedbackContent = baseRecycleViewHolder.getView(R.id.tv_feedbackContent);
        TextView underContent = baseRecycleViewHolder.getView(R.id.rtvTitleUnderContent);
        CommonUtils.setVisibility(underContent, View.GONE);
        // notice_type 3 takes precedence over style_type. The title view then shows content and
        // the feedback view shows the title.
        if (accountNoticeDto.notice_type == 3) {
            CommonUtils.setVisibility(tvTitle, View.VISIBLE).setText(accountNoticeDto.content);
            CommonUtils.setVisibility(feedbackContent, View.VISIBLE).setText(accountNoticeDto.title);
            CommonUtils.setVisibility(tvContent, View.GONE);
        } else {
            //按style_type区分展示样式
            if (accountNoticeDto.style_type == 5) {
                CommonUtils.setVisibility(feedbackContent, View.GONE);
                CommonUtils.setVisibility(tvTitle, View.GONE);
                CommonUtils.setVisibility(tvContent, View.VISIBLE);
                tvContent.setText(accountNoticeDto.content);
            } else if (accountNoticeDto.style_type == 2||accountNoticeDto.style_type == 4) {
                CommonUtils.setVisibility(tvTitle, View.GONE);
                CommonUtils.setVisibility(feedbackContent, View.GONE);
                CommonUtils.setVisibility(tvContent, View.VISIBLE);
                CommonUtils.setVisibility(underContent, TextUtils.isEmpty(accountNoticeDto.title)?View.GONE:View.VISIBLE);
                tvContent.setText(accountNoticeDto.content);
                underContent.setText(accountNoticeDto.title);
            } else if (accountNoticeDto.style_type == 1) {
                //带跳转入口的卡片样式
                CommonUtils.setVisibility(tvTitle, View.GONE);
                CommonUtils.setVisibility(feedbackContent, View.GONE);
                CommonUtils.setVisibility(tvContent, View.GONE);
                CommonUtils.setVisibility(llMessageType5, View.VISIBLE);
                View joinView = baseRecycleViewHolder.getView(R.id.llMessageType5Join);
                CommonUtils.setVisibility(joinView, TextUtils.isEmpty(accountNoticeDto.redirect_links)? View.GONE:View.VISIBLE);
                joinView.setOnClickListener((v)->{
                    jumpToRedirect(accountNoticeDto, v);
                });
                TextView joinTextView = baseRecycleViewHolder.getView(R.id.tvMessageType5Join);
                baseRecycleViewHolder.setText(R.id.tvMessageType5Title, accountNoticeDto.title);
                baseRecycleViewHolder.setText(R.id.tvMessageType5Content, accountNoticeDto.content);
                joinTextView.setText(accountNoticeDto.redirect_links_name);
                ImageView joinImg = baseRecycleViewHolder.getView(R.id.imgMessageType5Join);
                // Tints the join icon with the theme color from resources.
                joinImg.setColorFilter(joinImg.getResources().getColor(R.color.color_normal_theme));
            } else {
                CommonUtils.setVisibility(tvTitle, View.GONE);
                CommonUtils.setVisibility(feedbackContent, View.GONE);
                CommonUtils.setVisibility(tvContent, View.VISIBLE).setText(accountNoticeDto.content);

            }
        }
        // Re-registered on each bind. onLongClick finds the item through view tags, not through
        // this bind's arguments.
        baseRecycleViewHolder.itemView.setOnLongClickListener(this);
        RecyclerView recyclerView = baseRecycleViewHolder.getView(R.id.rcvImage);
        Message message = messageWrapper.account_notice_dto;
        if (message != null && !NewsCommonUtils.isListEmpty(message.links)) {
            NewsCommonUtils.setVisibility(recyclerView, View.VISIBLE);
            ContentViewHolder.setupImageList(recyclerView,messageWrapper.account_notice_dto.links,null,false);
        } else {
            NewsCommonUtils.setVisibility(recyclerView, View.GONE);
        }
    }

    /**
     * List.remove(Object) drops the first element equal to item. The position passed must be that
     * element's index, or the removal animation will target the wrong row.
     */
    public void removeItem(MessageWrapper item, int position) {
        getData().remove(item);
        notifyItemRemoved(position);
    }

    /**
     * Reads the bean and position from the row's xsb_view_tag_item tags, which this class does not
     * set itself, and unboxes the position. Returning false leaves the long press unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClick((MessageWrapper) v.getTag(R.id.xsb_view_tag_item),
                    (int) v.getTag(R.id.xsb_view_tag_item_position));
        }
        return false;
    }

    public interface MessageLongClickListener {
        void onItemLongClick(MessageWrapper messageWrapper, int clickPosition);
    }
}
