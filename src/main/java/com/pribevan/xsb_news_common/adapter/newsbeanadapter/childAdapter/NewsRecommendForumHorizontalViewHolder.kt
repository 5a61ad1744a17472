/*
 * Binds the no-picture forum card, which is also the holder onCreateViewHolder uses for any view
 * type that is not a picture layout. After the base NewsNoPicForumItemViewHolder binding it
 * applies the same horizontal-card changes as the picture holders: a 14sp title, follow button
 * state through setAttention, and liker avatars. It also caps the title at three lines, hides the
 * account intro and routes topic clicks to the adapter's shared handler.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter.childAdapter

import android.util.TypedValue
import android.view.View
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsNoPicForumItemViewHolder
import com.pribevan.xsb_news_common.bean.NewsBean
import com.pribevan.xsb_news_common.bean.NewsForumBean
import com.pribevan.xsb_news_common.bean.NewsForumUser
import com.pribevan.xsb_news_common.widget.LikeUserHeaderLayout

open class NewsRecommendForumHorizontalViewHolder(itemView: View,
                                                  viewType: Int) :
    NewsNoPicForumItemViewHolder(itemView, viewType) {

    val lhlUserHeader: LikeUserHeaderLayout = itemView.findViewById(R.id.lhlUserHeader)

    override fun bindData(position: Int, newsBean: NewsBean?) {
        super.bindData(position, newsBean)
        // Set after super.bindData so this size is the one applied last.
        tv_title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        NewsRecommendForumHorizontalAdapter.setAttention(rtvAttention, newsBean)
        lhlUserHeader.setLikeUser(newsBean?.news_forum_bean?.zan_icon_list)
    }

    override fun getMaxLine(type: Int): Int {
        return  3
    }

    override fun rtv_account_intro(forumUser: NewsForumUser?) {
        rtv_account_intro?.visibility = View.GONE
    }

    override fun setRtv_forumTopicClick(rtv_forumTopic: RoundTextView?, newForumBean: NewsForumBean?) {
        NewsRecommendForumHorizontalAdapter.setRtvForumTopicClick(rtv_forumTopic,newForumBean)
    }
}
