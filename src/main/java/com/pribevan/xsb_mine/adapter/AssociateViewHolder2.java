/*
 * Binds the association layout used for message types 1 to 4. It shows the sender's avatar and
 * name, a per-type action phrase, the relative time, the comment text, the original post or parent
 * comment, an optional cover image and two image strips. bind hides the cover, the player icon and
 * the parent image strip before deciding what to show, so a recycled holder does not keep a
 * previous item's images. Filling the image strips is delegated to
 * ContentViewHolder.setupImageList.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.utils.EmojiUtils;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.AssociateBean;
import com.pribevan.xsb_news_common.bean.CommentLink;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;

public class AssociateViewHolder2 extends BaseRecycleViewHolder {
    private ImageView headerView;
    private TextView userNameView;
    private TextView userNameDescView;
    private TextView timeView;
    private TextView contentView;
    private TextView originalView;
    RecyclerView imageCommentList;
    private ImageView coverView;
    private ImageView playerView;
    RecyclerView parentImageCommentList;

    public AssociateViewHolder2(View itemView, int viewType) {
        super(itemView, viewType);
        userNameView = getView(R.id.rtv_userName);
        headerView = getView(R.id.civ_header);
        userNameDescView = getView(R.id.rtv_userName_desc);
        timeView = getView(R.id.rtv_time);
        contentView = getView(R.id.rtv_content);
        originalView = getView(R.id.rtv_original);
        imageCommentList = getView(R.id.rcv_image_comment);
        coverView = getView(R.id.ivCover);
        playerView = getView(R.id.ivPlayer);
        parentImageCommentList = getView(R.id.rcv_parent_image_comment);
    }

    /**
     * Returns a fixed phrase for types 1 to 4 and an empty string for any other type.
     */
    private String getActionText(AssociateBean associateBean) {
        switch (associateBean.message_type) {
            case 1:
                return "评论了你的帖子";
            case 2:
                return "回复了你的评论";
            case 3:
                return "赞了你的帖子";
            case 4:
                return "赞了你的评论";
            default:
                return "";
        }
    }

    public void bind(int position, AssociateBean associateBean) {
        if (associateBean == null) {
            return;
        }
        GlideAppUtils.disCirclePlay(associateBean.from_account_portrait, headerView);
        userNameView.setText(associateBean.from_account_name);
        userNameDescView.setText(getActionText(associateBean));
        timeView.setText(NewsCommonUtils.displayTimeByMS(associateBean.created_at));

        // Types 1 and 2 show the comment text. Type 1 pairs it with the thread text and type 2
        // with the parent comment, and both comment fields are rendered through EmojiUtils.
        switch (associateBean.message_type) {
            case 1:
            case 2:
                contentView.setVisibility(View.VISIBLE);
                EmojiUtils.Companion.setText(contentView, associateBean.comment_content,null);
                if (associateBean.message_type == 1) {
                    originalView.setText(associateBean.thread_content);
                } else {
                    EmojiUtils.Companion.setText(originalView, associateBean.parent_comment_content,null);
                }
                break;
            // Other types hide the comment text and put the liked content in the original view:
            // thread text for type 3 and comment text for type 4. Any further type leaves that
            // view's text as it was.
            default:
                contentView.setVisibility(View.GONE);
                TextView originalView = getView(R.id.rtv_original);
                if (associateBean.message_type == 3) {
                    originalView.setText(associateBean.thread_content);
                }
                if (associateBean.message_type == 4) {
                    EmojiUtils.Companion.setText(originalView,associateBean.comment_content,null);
                }
                break;
        }
        coverView.setVisibility(View.GONE);
        playerView.setVisibility(View.GONE);
        NewsCommonUtils.setVisibility(parentImageCommentList, View.GONE);
        // When formatOriginContent() returns true, the thread's header image link is shown as a
        // cover, and the player icon appears only when that link's url_type is 2 or 4. Otherwise
        // the parent comment's links fill the small-picture strip of 40dp squares.
        if (associateBean.formatOriginContent()) {
            CommentLink link = associateBean.getThreadLinkHeaderImg();
            if (link != null) {
                NewsCommonUtils.setVisibility(coverView, View.VISIBLE);
                GlideApp.with(coverView).
                        load(link.url).
                        into(coverView);
                playerView.setVisibility(link.url_type == 2 || link.url_type == 4 ? View.VISIBLE : View.GONE);
            }
        } else {
            NewsCommonUtils.setVisibility(parentImageCommentList, View.GONE);
            ContentViewHolder.setupImageList(parentImageCommentList, associateBean.parent_links, null, true);
        }
        // The item's own comment_links always go to the large strip of 70dp squares, and a null or
        // empty list leaves that strip hidden.
        NewsCommonUtils.setVisibility(imageCommentList, View.GONE);
        ContentViewHolder.setupImageList(imageCommentList, associateBean.comment_links, null, false);
    }
}
