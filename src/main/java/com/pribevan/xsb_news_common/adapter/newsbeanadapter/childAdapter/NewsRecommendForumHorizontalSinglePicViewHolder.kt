/*
 * Binds a single-picture forum card in the horizontal adapter, adding changes on top of
 * NewsSinglePicForumItemViewHolder. bindData runs the base binding, then sets the title to 14sp,
 * wires the follow button through the adapter's setAttention and fills the liker avatars from
 * zan_icon_list. The other overrides hide the account intro and send topic clicks to the adapter's
 * shared handler. They also show a video badge for post_type 3 and make setWidth do nothing,
 * because the adapter sizes items in onBindViewHolder.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter.childAdapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsSinglePicForumItemViewHolder
import com.pribevan.xsb_news_common.bean.NewsBean
import com.pribevan.xsb_news_common.bean.NewsForumBean
import com.pribevan.xsb_news_common.bean.NewsForumUser
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import com.pribevan.xsb_news_common.widget.LikeUserHeaderLayout

open class NewsRecommendForumHorizontalSinglePicViewHolder(itemView: View,
                                                            viewType: Int) :
    NewsSinglePicForumItemViewHolder(itemView, viewType) {

    val lhlUserHeader: LikeUserHeaderLayout = itemView.findViewById(R.id.lhlUserHeader)
    private val imgVideoIcon: ImageView = itemView.findViewById(R.id.imgVideoIcon)


    override fun bindData(position: Int, newsBean: NewsBean?) {
        // The base binding runs first so that the title size and follow state set below are
        // applied after it.
        super.bindData(position, newsBean)
        tv_title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        NewsRecommendForumHorizontalAdapter.setAttention(rtvAttention, newsBean)
        lhlUserHeader.setLikeUser(newsBean?.news_forum_bean?.zan_icon_list)
    }

    /**
     * The title is capped at three lines for every type value.
     */
    override fun getMaxLine(type: Int): Int {
        return  3
    }

    override fun rtv_account_intro(forumUser: NewsForumUser?) {
        rtv_account_intro?.visibility = View.GONE
    }

    override fun setRtv_forumTopicClick(rtv_forumTopic: RoundTextView?, newForumBean: NewsForumBean?) {
        NewsRecommendForumHorizontalAdapter.setRtvForumTopicClick(rtv_forumTopic,newForumBean)
    }

    override fun setVideoIcon(newsBean: NewsBean?) {
        // A null bean leaves the video icon's visibility untouched.
        if (newsBean != null)
            NewsCommonUtils.setVisibility(imgVideoIcon, if (newsBean.post_type == 3) View.VISIBLE else View.GONE)
    }



    override fun setWidth(view: View?, newsBean: NewsBean?) {

    }
}
