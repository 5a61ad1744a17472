/*
 * Binds the collection notice layout that AssociateAdapter uses for message type 13. It shows a
 * line joining the sender's name with a fixed phrase, the relative time, the avatar, the thread
 * text and an optional cover image. Tapping the thread text opens the bean's url through
 * JumpUtils. On each bind the cover and player icon are hidden first and are shown again only when
 * a header image link exists.
 */
package com.pribevan.xsb_mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.AssociateBean;
import com.pribevan.xsb_news_common.bean.CommentLink;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;

public class CollectionViewHolder extends BaseRecycleViewHolder {
    ImageView headerView;
    TextView userNameView;
    ImageView coverView;
    ImageView playerView;

    TextView originalView;
    TextView timeView;

    public CollectionViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        userNameView = (TextView) itemView.findViewById(R.id.rtv_userName);
        timeView = (TextView) itemView.findViewById(R.id.rtv_time);
        headerView = (ImageView) itemView.findViewById(R.id.img_header);
        originalView = (TextView) itemView.findViewById(R.id.rtv_original);
        coverView = (ImageView) itemView.findViewById(R.id.ivCover);
        playerView = (ImageView) itemView.findViewById(R.id.ivPlayer);
    }

    /**
     * Takes the context from the clicked view, so no Activity reference has to be stored in the
     * holder.
     */
    private static void jumpToUrl(AssociateBean message, View v) {
        Context context = v.getContext();
        JumpUtils.activityJump(context, message.url);
    }

    public void bind(int position, AssociateBean associateBean) {
        if (associateBean == null) {
            return;
        }
        userNameView.setText(associateBean.from_account_name + "收藏了你的帖子");
        timeView.setText(NewsCommonUtils.displayTimeByMS(associateBean.created_at));
        GlideAppUtils.disCirclePlay(associateBean.from_account_portrait, headerView);
        originalView.setText(associateBean.thread_content);
        // The listener is replaced on every bind and captures the current bean, so a recycled row
        // opens the url of the item it now shows.
        originalView.setOnClickListener(v -> {
            jumpToUrl(associateBean, v);
        });

        NewsCommonUtils.setVisibility(coverView, View.GONE);
        NewsCommonUtils.setVisibility(playerView, View.GONE);
        CommentLink link = associateBean.getThreadLinkHeaderImg();
        if (link != null) {
            NewsCommonUtils.setVisibility(coverView, View.VISIBLE);
            GlideApp.with(coverView).
                    load(link.url)
                    .into(coverView);
            // url_type 2 or 4 shows the player icon over the cover, and any other value hides it.
            playerView.setVisibility(link.url_type == 2 || link.url_type == 4 ? View.VISIBLE : View.GONE);
        }

    }
}
