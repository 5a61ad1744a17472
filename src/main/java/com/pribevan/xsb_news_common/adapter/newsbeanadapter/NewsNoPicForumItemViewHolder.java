/*
 * Binds a forum post from the NewsBean's forum bean: title, author avatar and nickname, publish
 * time, author intro, and the topic chip with its link. bindData replaces the parent's binding
 * instead of calling super. Each view is null-checked because layouts of subclasses may omit some
 * of them. The intro and topic-click methods are public, so subclasses can reuse or override them.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsForumBean;
import com.pribevan.xsb_news_common.bean.NewsForumUser;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * 无图跟帖（圈子帖子）：作者头像、昵称、时间、关注，标题与所属话题；有图的跟帖样式继承它
 */
public class NewsNoPicForumItemViewHolder extends NewsNoPicViewHolder {
    public CircleImageView civ_header_forum;
    public TextView rtv_name_forum, rtv_time_forum;
    public RoundTextView rtvAttention;
    public RoundTextView rtv_account_intro;
    public RoundTextView rtv_forumTopic;

    public NewsNoPicForumItemViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        civ_header_forum = itemView.findViewById(R.id.civ_header_forum);
        rtv_name_forum = itemView.findViewById(R.id.rtv_name_forum);
        rtv_time_forum = itemView.findViewById(R.id.rtv_time_forum);
        rtvAttention = itemView.findViewById(R.id.rtv_attention);
        rtv_account_intro = itemView.findViewById(R.id.rtv_account_intro);
        rtv_forumTopic = itemView.findViewById(R.id.rtv_forumTopic);
    }

    @Override
    public void bindData(int position, NewsBean newsBean) {
        NewsForumBean forumBean = newsBean.getNews_forum_bean();
        if (tv_title != null) {
            // Uses the forum title only when list_title is empty and a forum bean exists;
            // otherwise it shows list_title, even if that is empty.
            tv_title.setText(TextUtils.isEmpty(newsBean.list_title) && forumBean != null ? forumBean.title : newsBean.list_title);
        }
        if (forumBean == null) {
            // Without a forum bean, the views below are left as they were last bound.
            return;
        }
        NewsForumUser user = forumBean.api_simple_user_vo;
        if (user != null) {
            if (civ_header_forum != null) {
                GlideAppUtils.disCirclePlay(user.getHead_img(), civ_header_forum);
            }
            if (rtv_name_forum != null) {
                rtv_name_forum.setText(user.nickname);
            }
        }
        if (rtv_time_forum != null) {
            // A published_at of 0 or less yields an empty string from displayTimeByMS.
            rtv_time_forum.setText(NewsCommonUtils.displayTimeByMS(forumBean.published_at));
        }
        // Called even when user is null, so the intro gets hidden.
        rtv_account_intro(user);
        if (rtv_forumTopic != null) {
            // Hidden when the post has no topic name; the click listener is still set.
            NewsCommonUtils.setVisibility(rtv_forumTopic, TextUtils.isEmpty(forumBean.subject_name) ? View.GONE : View.VISIBLE);
            rtv_forumTopic.setText(forumBean.subject_name);
            setRtv_forumTopicClick(rtv_forumTopic, forumBean);
        }
    }

    /** 作者简介，没有时隐藏 */
    public void rtv_account_intro(NewsForumUser forumUser) {
        if (rtv_account_intro == null) {
            return;
        }
        boolean show = forumUser != null && !TextUtils.isEmpty(forumUser.account_intro);
        NewsCommonUtils.setVisibility(rtv_account_intro, show ? View.VISIBLE : View.GONE);
        if (show) {
            rtv_account_intro.setText(forumUser.account_intro);
        }
    }

    /** 点话题打开话题页 */
    public void setRtv_forumTopicClick(RoundTextView rtv_forumTopic, NewsForumBean newForumBean) {
        // The lambda captures the bean, so each rebind must call this again to point at the
        // current topic URL.
        rtv_forumTopic.setOnClickListener(v -> JumpUtils.activityJump(v.getContext(), newForumBean.subject_link_url));
    }

    public void displayImg(NewsBean item, CircleImageView imageView, String imageUrl) {
        super.displayImg(item, imageView, imageUrl);
    }
}
