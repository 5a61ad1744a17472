/*
 * Binds an ad row in the news list that shows an image, a title and a logo, and passes taps on the
 * whole row to a listener. The constructor finds the child views and sets a single click handler.
 * bindData stores the bean as the row's tag, repositions the image, title and logo, and loads the
 * image and title. The click handler later reads that tag back. setItemClickListener can be called
 * any time after construction, because the handler looks up the listener only when a tap happens.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.pribevan.listener.OnItemClickListener
import com.pribevan.view.CircleImageView
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.bean.NewsBean
import com.pribevan.xsb_news_common.utils.NewsCommonUtils

class NewsAdsFeedArticleHolder(itemView: View, viewType: Int) :
    NewsBeanViewHolder(itemView, viewType) {

    private var mParentView: ConstraintLayout

    // 图片
    private var mAdsImageView: CircleImageView

    private var mAdsTitle: RoundTextView

    private var mAdsLogo: RoundTextView

    private var onClickListener: OnItemClickListener<Any>? = null

    init {
        // Forces the row to screenWidth, taken from the base holder, whatever width the layout
        // declared. This assumes itemView already has layout params attached.
        itemView.layoutParams.width = screenWidth.toInt()
        mParentView = itemView.findViewById(R.id.top_cons)
        mAdsImageView = itemView.findViewById(R.id.civ_ads_image)
        mAdsTitle = itemView.findViewById(R.id.rtv_ads_title)
        mAdsLogo = itemView.findViewById(R.id.rtv_ads_logo)
        // If no listener is set, or the row has not been bound yet so its tag is not a NewsBean, a
        // tap does nothing. The position passed to the listener is always 0.
        itemView.setOnClickListener {
            onClickListener?.let { listener ->
                (it.tag as? NewsBean)?.let { bean -> listener.onItemClick(it, bean, 0) }
            }
        }
    }

    // 根据样式调整图片与标题的左右位置
    private fun shuffle() {
        // When getSinglePicType returns 2, the image goes at the start, the title follows it with
        // a 10dp start margin, and the logo sits at the bottom end. Any other value mirrors this
        // layout. Each branch sets the opposite-side anchors to -1 (ConstraintLayout's UNSET)
        // because recycled holders may still carry the other branch's constraints, and a view
        // anchored on both sides would be stretched or centred instead.
        when (NewsBeanListAdapter.getSinglePicType()) {
            2 -> {
                (mAdsImageView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    startToStart = mParentView.id
                    endToEnd = -1
                    topToTop = mParentView.id
                }
                (mAdsTitle.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // A bias of 0 pins the title to its start edge within the span between its two
                    // anchors.
                    horizontalBias = 0f

                    startToEnd = mAdsImageView.id
                    startToStart = -1

                    endToEnd = mParentView.id
                    endToStart = -1

                    topToTop = mAdsImageView.id
                    setMarginStart(NewsCommonUtils.dp2px(10f))
                    marginEnd = 0
                }

                (mAdsLogo.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    endToEnd = mParentView.id
                    startToStart = -1
                    bottomToBottom = mParentView.id
                }
            }

            else -> {
                (mAdsImageView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    startToStart = -1
                    endToEnd = mParentView.id
                    topToTop = mParentView.id
                }
                (mAdsTitle.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    horizontalBias = 0f

                    startToStart = mParentView.id
                    startToEnd = -1

                    endToEnd = -1
                    endToStart = mAdsImageView.id

                    topToTop = mAdsImageView.id
                    marginStart = 0
                    marginEnd = NewsCommonUtils.dp2px(10f)
                }
                (mAdsLogo.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    startToStart = mParentView.id
                    endToEnd = -1
                    bottomToBottom = mParentView.id
                }
            }
        }

    }

    /**
     * With a null bean nothing below runs, so the row keeps whatever content and tag it had
     * before.
     */
    override fun bindData(position: Int, newsBean: NewsBean?) {
        super.bindData(position, newsBean)
        newsBean?.apply {
            itemView.tag = this
            // The layout is recomputed on every bind, not once in init, so each bind follows the
            // current value of getSinglePicType.
            shuffle()
            displayImg(this, mAdsImageView, icon_url)
            mAdsTitle.text = title
        }
    }

    /**
     * Returns this so the call can be chained right after creating the holder.
     */
    fun setItemClickListener(onItemClickListener: OnItemClickListener<Any>): NewsAdsFeedArticleHolder {
        onClickListener = onItemClickListener
        return this
    }
}
