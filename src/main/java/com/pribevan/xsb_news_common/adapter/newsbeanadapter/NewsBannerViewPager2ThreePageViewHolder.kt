/*
 * Extends the ViewPager2 banner holder so that neighbouring pages show beside the current one.
 * Widths, margins and looping depend on the number of entries in column_news_list. Three pixel
 * sizes are read from dimension resources once in init. getBannerWidth and initMyLoopBanner then
 * use them together, so each page width matches the side space given to the pager. Zero or one
 * entry keeps the base width with symmetric item-space margins. Two entries leave room for one
 * neighbour. Three or more leave room on both sides and allow looping.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pribevan.utils.DensityUtil
import com.pribevan.view.transformer.ScaleInTransformer
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.bean.NewsBean
import com.pribevan.xsb_news_common.databinding.NewsItemBannerHeaderNewstabViewpager2Binding
import com.pribevan.xsb_news_common.databinding.NewsItemBannerHeaderNewstabViewpager2ThreePageBinding
import com.pribevan.xsb_news_common.widget.AlignCornerTextView
import com.pribevan.xsb_news_common.widget.MyLoopBanner
import com.selrovel.core.common.glide.GlideApp

class NewsBannerViewPager2ThreePageViewHolder(itemView: View, viewType: Int) :
    NewsBannerViewPager2ViewHolder(itemView, viewType) {

    private val leftAndRightPageSize_2: Int//2个banner两边左右距离边缘的大小
    private val leftAndRightPageSize_3: Int//3个banner两边左右距离边缘的大小
    /**
     * Gap between adjacent pages, used both in the width calculation and as the interval passed to
     * the transformer.
     */
    private val pageMargin: Int
    /**
     * Corner radius in pixels as a float. It is shared by the banner's own rounding and the Glide
     * transform.
     */
    private val new_news_list_img_radios = itemView.resources.getDimension(R.dimen.new_news_list_img_radios)

    init {
        val context = itemView.context
        leftAndRightPageSize_2 = context.resources.getDimensionPixelSize(R.dimen.news_item_banner_leftAndRightPageSize_2)
        leftAndRightPageSize_3 = context.resources.getDimensionPixelSize(R.dimen.news_item_banner_leftAndRightPageSize_3)
        pageMargin = context.resources.getDimensionPixelSize(R.dimen.news_item_banner_PageSapce)
    }

    override fun getBannerWidth(newsBean: NewsBean?): Int {
        // A null bean or list counts as 0 entries. For example, with three or more entries, a
        // screenWidth of 1080, a pageMargin of 20 and a leftAndRightPageSize_3 of 60, the width is
        // 1080 - 40 - 120 = 920.
        return when (newsBean?.column_news_list?.size ?: 0) {
            0, 1 -> super.getBannerWidth(newsBean)
            2 -> (screenWidth - new_news_img_banner_item_space - pageMargin - leftAndRightPageSize_2).toInt()
            else -> (screenWidth - pageMargin * 2 - leftAndRightPageSize_3 * 2).toInt()
        }
    }

    override fun getBinding(itemView: View): NewsItemBannerHeaderNewstabViewpager2Binding {
        // Binds the three-page layout but returns its nested banner binding, typed as the base
        // layout's binding. This lets the base holder work with it unchanged. The radius and the
        // page-index right margin are set here, once per binding.
        val bannerLayout = NewsItemBannerHeaderNewstabViewpager2ThreePageBinding.bind(itemView).bannerLayout
        bannerLayout.mlbBanner.setRadius(new_news_list_img_radios)
        (bannerLayout.mlbBanner.mBinding.llPageIndex.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            rightMargin = itemView.resources.getDimensionPixelOffset(R.dimen.news_news_item_newsBanner_viewPager2_llPageIndex)
        }
        return bannerLayout
    }

    override fun getItemBackground(bean: NewsBean?, position: Int): Int {
        return R.color.transparent
    }

    override fun initMyLoopBanner(myLoopBanner: MyLoopBanner, newsBean: NewsBean) {
        myLoopBanner.titleAndZheZhao = false
        val size = newsBean.column_news_list?.size ?: 0

        // Start padding is given only for three or more entries, so with two entries the first
        // page sits flush at the start.
        val leftPageSize = when (size) {
            0, 1, 2 -> 0
            else -> leftAndRightPageSize_3
        }
        val leftAndRightPageSize = when (size) {
            0, 1 -> 0
            2 -> leftAndRightPageSize_2
            else -> leftAndRightPageSize_3
        }
        val `interval` = when (size) {
            0, 1 -> 0
            2 -> pageMargin
            else -> pageMargin
        }

        // Unchecked cast: the banner must have margin layout params, or this throws.
        val params = myLoopBanner.layoutParams as ViewGroup.MarginLayoutParams
        // With two entries, pageMargin is subtracted from the item space. With three or more, both
        // margins are 0 and the side sizes alone set the spacing.
        params.leftMargin = when (size) {
            0, 1 -> itemView.context.resources.getDimensionPixelOffset(R.dimen.new_news_img_banner_item_space)
            2 -> itemView.context.resources.getDimensionPixelOffset(R.dimen.new_news_img_banner_item_space) - pageMargin
            else -> 0
        }
        params.rightMargin = when (size) {
            0, 1 -> itemView.context.resources.getDimensionPixelOffset(R.dimen.new_news_img_banner_item_space)
            else -> 0
        }
        // The interval is forced to 0 for one entry, although the when above already gives 0 for
        // sizes 0 and 1.
        ScaleInTransformer.apply(myLoopBanner.viewPager2, leftPageSize, leftAndRightPageSize, if (size > 1) interval else 0, 0.89f)
    }

    override fun loadBannerImg(banner: ImageView, newsBeanBanner: NewsBean) {
        // Glide's RoundedCorners rejects a radius that is not positive, so a non-positive resource
        // value falls back to 1 pixel.
        GlideApp.with(banner)
                .load(newsBeanBanner.imagePic)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(if (new_news_list_img_radios <= 0) 1 else new_news_list_img_radios.toInt())))
                .error(R.mipmap.topic_defalut_pic)
                .placeholder(R.mipmap.topic_defalut_pic)
                .into(banner)
    }

    override fun setBannerViewSize(newsBean: NewsBean, view: View) {
        view.layoutParams.apply {
            // Besides setting the size, the cast also checks the type, throwing if the params are
            // not margin params. Reassigning the params makes the view pick up the change.
            this as ViewGroup.MarginLayoutParams
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = this
        }
    }

    /**
     * 给标题加上右边的空隙
     */
    override fun setTitleMarginRight(alignCornerTextView: AlignCornerTextView?) {
        // Adds 45dp of right padding only when the boolean resource enables the number index,
        // leaving room beside the title.
        if (alignCornerTextView?.resources?.getBoolean(R.bool.news_banner_show_number_index) == true) {
            val rightSpeace = DensityUtil.dip2px(alignCornerTextView.context, 45f)
            alignCornerTextView.setPadding(alignCornerTextView.paddingLeft, alignCornerTextView.paddingTop, rightSpeace, alignCornerTextView.paddingBottom)
        }
    }

    override fun setViewSize(newsBean: NewsBean?, view: View?) {
        super.setViewSize(newsBean, view)
    }

    /**
     * The current title is shown only when it is non-null and non-empty.
     */
    override fun tvCurrentBannerTitleShow(title: String?): Boolean {
        return !title.isNullOrEmpty()
    }

    /**
     * Looping is allowed only for more than two entries, which matches the case where both
     * neighbouring pages are visible.
     */
    override fun getCanLooperSize(size: Int): Boolean {
        return size > 2
    }
}
