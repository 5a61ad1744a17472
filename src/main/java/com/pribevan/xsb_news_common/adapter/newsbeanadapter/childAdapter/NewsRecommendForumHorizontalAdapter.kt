/*
 * Shows forum-style NewsBean cards in a horizontal RecyclerView and can repeat the list to imitate
 * endless scrolling. getItemCount inflates the count when cycling is on. getItemViewType and
 * onBindViewHolder both map each adapter position back into data with a modulo, so one bean backs
 * many positions. The view type is a layout resource id: onCreateViewHolder inflates it directly
 * and also uses it to choose one of three holder classes. Those holders call back into the
 * companion's setAttention and setRtvForumTopicClick. setData replaces the whole list and redraws
 * every item.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter.childAdapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribevan.listener.OnItemClickListener
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.ToastUtils
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.Account
import com.pribevan.xsb_core_net.basebean.BaseResponse
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news_common.NewsCommonApi
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsNoPicForumItemViewHolder
import com.pribevan.xsb_news_common.bean.NewsBean
import com.pribevan.xsb_news_common.bean.NewsForumBean

class NewsRecommendForumHorizontalAdapter : RecyclerView.Adapter<NewsNoPicForumItemViewHolder>() {
    var onItemClickListener: OnItemClickListener<NewsBean>? = null
    private var data: List<NewsBean>? = null
    /**
     * Row index of this strip in an enclosing list. It is passed unchanged to onItemClickListener,
     * and 0 is sent when it is unset.
     */
    var parentPosition: Int? = null

    /**
     * 是否循环滚动
     */
    private var cycle_carousel:Boolean = false
    fun getCycle_carousel(): Boolean {
        return cycle_carousel
    }
    fun setCycle_carousel(cycle_carousel: Boolean) {
        this.cycle_carousel = cycle_carousel
    }

    override fun getItemCount(): Int {
        val size:Int = if(data == null) 0 else data!!.size
        // Cycling applies only to 3 or more beans. For example, 4 beans with cycling on report
        // 400000 items, while 2 beans report 2 whatever the flag.
        return if(cycle_carousel && size >= 3) size * 100000 else size
    }

    override fun getItemViewType(position: Int): Int {
        // When data is null the divisor falls back to 1 and the lookup yields null, so noPic is
        // returned. For example, position 9 with 4 beans maps to bean 1.
        val newPosition = position % (data?.size?:1)
        val newsBean = data?.get(newPosition)
        if (newsBean != null) {
            if (newsBean.list_type != 1) {
                when {
                    // A picture layout is used only when list_type is not 1, a forum bean is
                    // present and list_pics is non-empty. Then list_type 3 selects threePic, and
                    // any other value selects single-picture, left or plain, according to
                    // NewsBeanListAdapter.getSinglePicType().
                    newsBean.news_forum_bean != null && newsBean.list_pics?.isNotEmpty() == true -> {
                        return if (newsBean.list_type == 3) threePic
                        else {
                            if (NewsBeanListAdapter.getSinglePicType() == 2) singlePic_left else singlePic
                        }
                    }
                    else -> return noPic
                }
            } else {
                return noPic
            }
        }
        /**
         * 第一次进去 data 还程序还没有数据，此处需要兼容
         */
        return noPic
    }

    fun getData(): List<NewsBean>? {
        return data
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<NewsBean>?) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Layout ids double as view types, so the value returned by getItemViewType can be inflated as
     * is.
     */
    companion object {
        val singlePic = R.layout.news_item_news_list_single_pic_forum_horizontal

        val singlePic_left = R.layout.news_item_news_list_single_pic_left_pic_forum_horizontal

        val threePic = R.layout.news_item_news_list_three_pic_forum_horizontal

        val noPic = R.layout.news_item_news_list_no_pic_forum_horizontal

        /**
         * 设置关注
         */
        fun setAttention(textView: TextView?, newsBean: NewsBean?) {
            if (newsBean != null && textView != null) {
                val news_forum_bean = newsBean.news_forum_bean
                // The follow button is hidden only when the post author's user_id equals the
                // current account id; it is shown for every other author.
                if (!TextUtils.equals(
                        news_forum_bean.api_simple_user_vo.user_id,
                        (XSBCoreApplication.getInstance().getAccount() as Account).id
                    )
                ) {
                    textView.visibility = View.VISIBLE
                }else{
                    textView.visibility = View.GONE
                }
                // An is_focus of 1 means followed: the button is selected and reads "已关注". Any
                // other value shows "+关注".
                textView.isSelected = news_forum_bean.api_simple_user_vo.is_focus == 1
                textView.text = if (news_forum_bean.api_simple_user_vo.is_focus == 1) "已关注" else "+关注"
                // A logged-out click routes to the login path. A logged-in click sends
                // getUserFocus for the author. On failure the error is toasted and the view is
                // left unchanged.
                textView.setOnClickListener { view ->
                    if (XSBCoreApplication.getInstance().isLogin) {
                        CreateTaskFactory.createTask(object : NetCallBack() {

                            @MvpNetResult(isSuccess = false)
                            fun fail(errorMsg: String?, code: Int?) {
                                ToastUtils.showTopTextToast(textView.context, errorMsg)
                            }

                            @MvpNetResult(isSuccess = true)
                            fun success(response: BaseResponse?) {
                                textView.isSelected = !textView.isSelected
                                // The bean is updated to 1 or 2 to match the flipped view. Without
                                // this, a recycled holder re-reading is_focus in setAttention
                                // would show the old state.
                                news_forum_bean.api_simple_user_vo.is_focus = if (textView.isSelected) 1 else 2
                                textView.text = if (textView.isSelected) "已关注" else "+关注"
                            }
                        }, CreateTaskFactory.createService(NewsCommonApi::class.java).getUserFocus
                            (news_forum_bean.api_simple_user_vo.user_id), 0)
                    } else {
                        JumpUtils.activityJump(view.context, R.string.loginregister_login_path)
                    }
                }
            }
        }

        /**
         * 讨论组
         */
        fun setRtvForumTopicClick(rtvForumTopic: RoundTextView?, newForumBean: NewsForumBean?) {
            // The click opens the bean's subject_link_url. With a null bean, a null target is
            // passed to the jump.
            rtvForumTopic?.setOnClickListener { view ->
                JumpUtils.activityJump(view.context, newForumBean?.subject_link_url)
            }
        }

    }

    override fun onBindViewHolder(holder: NewsNoPicForumItemViewHolder, position: Int) {
        //数据循环
        val newPosition = position%(data?.size?:1)
        //记录着 原始对象
        val newsBean = data?.get(newPosition) ?: return
        val params = holder.itemView.layoutParams as ViewGroup.LayoutParams
        // With 0 or 1 items the card is full width and 195dp tall. Otherwise it is 274/375 of the
        // screen width and 182dp tall; for example, a 1080px screen gives 1080*274/375 = 789px.
        // Cycling needs 3 or more beans, so it never reaches the full-width case.
        params.width = if (itemCount == 1|| itemCount == 0) ViewGroup.LayoutParams.MATCH_PARENT else (holder.getScreenWidth() * 274 / 375).toInt()
        params.height = DensityUtil.dp2px(holder.itemView.context, if (itemCount == 1|| itemCount == 0) 195F else 182F)
        holder.itemView.layoutParams = params
        // The holder receives the data index, not the inflated adapter position.
        holder.bindData(newPosition, newsBean)
        holder.itemView.setOnClickListener {
            // The listener gets the bean and parentPosition, not this card's own position.
            onItemClickListener?.onItemClick(holder.itemView, newsBean, parentPosition ?: 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsNoPicForumItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            // singlePic and singlePic_left share one holder class. viewType is passed on so the
            // holder knows which layout it wraps.
            singlePic, singlePic_left -> {
                NewsRecommendForumHorizontalSinglePicViewHolder(view, viewType)
            }
            threePic -> {
                NewsRecommendForumHorizontalThreePicViewHolder(view, viewType)
            }
            else -> {
                NewsRecommendForumHorizontalViewHolder(view, viewType)
            }
        }
    }
}
