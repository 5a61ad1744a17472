/*
 * Binds a titled, horizontally scrolling forum list from form_list_beans into a
 * MarqueeRecyclerView that uses one NewsRecommendForumHorizontalAdapter, created with the holder.
 * bindData copies the click listener and the parent position into the child adapter, decides
 * whether the list loops, then sets the title and data and makes the title row open
 * form_more_link. Call setOnItemClickListener before bindData, because the listener reaches the
 * adapter only during binding.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.pribevan.listener.OnItemClickListener
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.childAdapter.NewsRecommendForumHorizontalAdapter
import com.pribevan.xsb_news_common.bean.NewsBean
import com.pribevan.xsb_news_common.widget.MarqueeRecyclerView

/**
 * 推荐论坛横向滚动列表
 */
class NewsRecommendForumHorizontalViewHolder(itemView: View, viewType: Int) :
        NewsBeanViewHolder(itemView, viewType) {
    var rlv_recommend_forum: MarqueeRecyclerView = itemView.findViewById(R.id.rlv_recommend_forum)
    var rtv_title: TextView = itemView.findViewById(R.id.rtv_title)//标题
    var tv_more: TextView = itemView.findViewById(R.id.tv_more)//更多
    var itemClickListener: OnItemClickListener<NewsBean>? = null
    var horizontalAdapter: NewsRecommendForumHorizontalAdapter = NewsRecommendForumHorizontalAdapter()

    init {
        rlv_recommend_forum.adapter = horizontalAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindData(position: Int, newsBean: NewsBean) {
        horizontalAdapter.onItemClickListener = itemClickListener
        horizontalAdapter.parentPosition = position
        val form_list_beans: List<NewsBean>? = newsBean.form_list_beans
        // The list loops only when cycle_carousel is set and there are more than two items. Three
        // items with the flag set loop, two items do not, and a null list counts as 0.
        val isLoopScroll = newsBean.cycle_carousel && (form_list_beans?.size ?: 0) > 2
        // The view and the adapter get the same flag, so scrolling and item counts stay
        // consistent.
        rlv_recommend_forum.setCanLoop(isLoopScroll)
        horizontalAdapter.setCycle_carousel(isLoopScroll)//循环滚动
        rtv_title.text = newsBean.list_title
        horizontalAdapter.setData(form_list_beans)
        // The listener is set again on each bind, so the title row opens the link of the bean
        // bound now.
        itemView.findViewById<View>(R.id.ll_TitleMore).setOnClickListener {
            //更多
            JumpUtils.activityJump(it.context, newsBean.form_more_link)
        }
    }

    override fun getItemBackground(bean: NewsBean?, position: Int): Int {
        // The background color is fixed and does not depend on the bean or position.
        return R.color.news_item_news_recommend_forum_more
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<NewsBean>?): NewsRecommendForumHorizontalViewHolder {
        this.itemClickListener = onItemClickListener
        return this
    }
}
