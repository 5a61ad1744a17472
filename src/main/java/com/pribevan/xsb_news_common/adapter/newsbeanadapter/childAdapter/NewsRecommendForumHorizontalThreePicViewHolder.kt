/*
 * Binds a three-picture forum card in the horizontal adapter on top of
 * NewsThreePicForumItemViewHolder. bindData follows the same order as the single-picture holder:
 * base binding first, then a 14sp title, the follow button through setAttention and the liker
 * avatars. It caps the title at one line, hides the account intro and routes topic clicks to the
 * adapter's handler. setWidth does nothing, so the item size stays as the adapter sets it; this
 * holder has no video-icon override.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter.childAdapter

import android.util.TypedValue
import android.view.View
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsThreePicForumItemViewHolder
import com.pribevan.xsb_news_common.bean.NewsBean
import com.pribevan.xsb_news_common.bean.NewsForumBean
import com.pribevan.xsb_news_common.bean.NewsForumUser
import com.pribevan.xsb_news_common.widget.LikeUserHeaderLayout

class NewsRecommendForumHorizontalThreePicViewHolder(itemView: View,
                                                     viewType: Int):
    NewsThreePicForumItemViewHolder(itemView, viewType){

    val lhlUserHeader: LikeUserHeaderLayout = itemView.findViewById(R.id.lhlUserHeader)

    override fun bindData(position: Int, newsBean: NewsBean?) {
        super.bindData(position, newsBean)
        tv_title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        NewsRecommendForumHorizontalAdapter.setAttention(rtvAttention, newsBean)
        lhlUserHeader.setLikeUser(newsBean?.news_forum_bean?.zan_icon_list)
    }

    override fun getMaxLine(type: Int): Int {
        // One line, whatever the type argument.
        return  1
    }

    override fun rtv_account_intro(forumUser: NewsForumUser?) {
        rtv_account_intro?.visibility = View.GONE
    }

    override fun setRtv_forumTopicClick(rtv_forumTopic: RoundTextView?, newForumBean: NewsForumBean?) {
        NewsRecommendForumHorizontalAdapter.setRtvForumTopicClick(rtv_forumTopic,newForumBean)
    }

    override fun setWidth(view: View?, newsBean: NewsBean?) {

    }
}
