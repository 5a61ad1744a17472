/*
 * Binds a hot-recommendation card with three parts: a header that shows either a title image or a
 * bold title, a cover image for the first news in column_news_list, and a ranked list of that news
 * in a nested RecyclerView that can be expanded or collapsed. bindData fills the header, calls
 * updateViews to fill the list and the "more" button, then sets the spacing and the cover. The
 * "more" button and the cover keep the bound NewsBean in their view tags, and their click
 * listeners read it back. The holder and its inner adapter share onClickListener, so
 * setItemClickListener covers both the cover and the list rows.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter

import android.graphics.Typeface
import android.graphics.drawable.InsetDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.listener.OnItemClickListener
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.bean.NewsBean
import com.pribevan.xsb_news_common.widget.AlignCornerTextView
import com.selrovel.core.common.glide.GlideApp

import transformations.CornerTransformation

/**
 * 热门推荐新闻列表
 */
class NewsHotRecommendHolder(itemView: View, type: Int) : NewsNoPicViewHolder(itemView, type) {
    private val mTopImage: ImageView = itemView.findViewById(R.id.image_top)
    private val mTitleImage: ImageView = itemView.findViewById(R.id.recommend_title_image)
    private val mTitleTv: AlignCornerTextView = itemView.findViewById(R.id.text_title)
    private val mShadowView: ViewGroup = itemView.findViewById(R.id.shadow_view)
    private val mDividerView: View = itemView.findViewById(R.id.divider_view)
    private val mRecyclerView: RecyclerView = itemView.findViewById(R.id.rcv_recommend)
    private val mMoreTv: TextView = itemView.findViewById(R.id.rtv_more)
    private val mAdapter: HotRecommendAdapter
    /**
     * Corner radius in pixels, used by cornerTransformation when the cover image loads.
     */
    private val labelRadius: Int
    private var onClickListener: OnItemClickListener<Any>? = null
    private val cornerTransformation: CornerTransformation

    init {
        mTitleTv.disableSpannable()
        mTitleTv.paint.isFakeBoldText = true
        // The listener is set once, but it reads the tag when clicked, so it acts on whichever
        // bean was bound last; a tag that is not a NewsBean is ignored.
        mMoreTv.setOnClickListener {
            (it.tag as? NewsBean)?.let(this::toggleExpand)
        }
        // A cover click reports the top news with position 0; if no listener has been set yet,
        // nothing happens.
        mTopImage.setOnClickListener {
            onClickListener?.let { listener ->
                (it.tag as? NewsBean)?.let { bean -> listener.onItemClick(it, bean, 0) }
            }
        }
        // The item spacing on both sides is stored in the inherited field
        // needSubtractionLeftAnRightSpace during construction, before any bindData call.
        val hSpace = itemView.resources.getDimensionPixelOffset(R.dimen.new_news_img_item_space) * 2
        needSubtractionLeftAnRightSpace = hSpace
        labelRadius = itemView.resources.getDimensionPixelOffset(R.dimen.news_label_img_radius)
        cornerTransformation = CornerTransformation(itemView.context, labelRadius.toFloat())
        // True is passed for the first two corner flags and false for the last two, so only two
        // corners of the cover get rounded.
        cornerTransformation.setCorners(true, true, false, false)
        mAdapter = HotRecommendAdapter(R.layout.news_hot_rank_item)
        mRecyclerView.setAdapter(mAdapter)
        // 增加divider
        val horizontalDividerDrawable = resources.getDrawable(R.drawable.horizontal_recycler_divider)
        val dividerItemDecoration = DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL)
        // A 10dp inset on the left and right keeps each divider from spanning the full row width.
        val insetLR = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, resources.displayMetrics).toInt()
        dividerItemDecoration.setDrawable(InsetDrawable(horizontalDividerDrawable, insetLR, 0, insetLR, 0))
        mRecyclerView.addItemDecoration(dividerItemDecoration)
    }

    private fun toggleExpand(newsBean: NewsBean) {
        // The expand state is stored on the bean, so it persists across rebinding.
        newsBean.toggleStatus(!newsBean.hotExpand())
        updateViews(newsBean)
    }

    private fun updateViews(newsBean: NewsBean) {
        // A negative show count is clamped to 0; for example, -1 with 5 items gives needMore =
        // true, and the collapsed list shows no rows.
        val show_num = if (newsBean.custom_show_num < 0) 0 else newsBean.custom_show_num
        val datas = newsBean.column_news_list
        val isEmpty = datas.isNullOrEmpty()
        mRecyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        //显示更多
        val needMore = show_num < (datas?.size ?: 0)
        mMoreTv.visibility = if (needMore) View.VISIBLE else View.GONE
        if (needMore) {
            mMoreTv.text = mMoreTv.resources.getString(if (newsBean.hotExpand()) R.string.text_collapse_list else R.string.text_expand_more)
            // The selected state follows the expand state, so a state-based background or drawable
            // can switch between the two labels.
            mMoreTv.isSelected = newsBean.hotExpand()
        }
        if (!isEmpty) {
            // needMore guarantees that show_num is smaller than the list size, so this subList
            // stays in range; the list is cut only while collapsed.
            val subDatas = if (needMore && !newsBean.hotExpand())
                datas!!.subList(0, show_num)
            else datas
            // When the list is empty, the adapter keeps its old data, but the RecyclerView is
            // hidden above.
            mAdapter.setData(subDatas)
        }
    }

    override fun bindData(position: Int, newsBean: NewsBean?) {
        newsBean?.let {
            //普通图文区域
            if (it.list_pics.isNullOrEmpty()){
                mTitleImage.visibility = View.GONE
                mTitleTv.visibility = View.VISIBLE
                mTitleTv.text = it.list_title
            }
            // A non-null imagePic replaces the text title; otherwise the title appears only when
            // listTitle is non-empty.
            if (it.imagePic != null){
                mTitleImage.visibility = View.VISIBLE
                GlideApp.with(itemView)
                    .load(it.imagePic)
                    .into(mTitleImage)
                mTitleTv.visibility = View.GONE
            }else{
                mTitleImage.visibility = View.GONE
                if (TextUtils.isEmpty(it.listTitle)){
                    mTitleTv.visibility = View.GONE
                }else{
                    mTitleTv.visibility = View.VISIBLE
                    mTitleTv.text = it.list_title
                }
            }

            updateViews(it)
            // The tag is set here so later "more" clicks toggle this bean.
            mMoreTv.tag = it
            val datas = it.column_news_list
            val isEmpty = datas.isNullOrEmpty()
            // 数据是否为空影响间距
            val layoutParams = mDividerView.layoutParams as ViewGroup.MarginLayoutParams
            // An empty list hides the shadow block and gives the divider a 15dp top margin; a
            // non-empty list sets the margin back to 0.
            if (isEmpty) {
                mShadowView.visibility = View.GONE
                layoutParams.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15F, itemView.resources.displayMetrics).toInt()
            } else {
                mShadowView.visibility = View.VISIBLE
                layoutParams.topMargin = 0
            }
            //最火推荐区域
            val topNews = if (isEmpty) null else datas[0]
            // The cover is hidden when there is no top news or its image string is empty.
            if (TextUtils.isEmpty(topNews?.getImagePic()?:"")) {
                mTopImage.visibility = View.GONE
            } else {
                mTopImage.visibility = View.VISIBLE
                mTopImage.tag = topNews
                val params = mTopImage.layoutParams
                params.width = getWidth(NewsBeanListAdapter.HOT_RECOMMEND)
                val imgWidth = topNews?.img_width?.toIntOrNull() ?: 0
                val imgHeight = topNews?.img_height?.toIntOrNull() ?: 0
                // The height keeps the image's aspect ratio: 800x600 gives 0.75, so a 1000px width
                // gives 750px. Missing, zero or non-numeric sizes fall back to 9/16, so 1000px
                // gives 562px.
                val ratio = if (imgWidth == 0 || imgHeight == 0) {
                    9f / 16
                } else {
                    imgHeight.toFloat() / imgWidth
                }
                params.height = (params.width * ratio).toInt()
                topNews?.let {
                    // A failed load shows the default cover, and cornerTransformation rounds the
                    // loaded bitmap.
                    GlideApp.with(mTopImage)
                        .load(topNews.imagePic)
                        .error(R.mipmap.news_recommend_news_card_top_img_default)
                        .apply(RequestOptions.bitmapTransform(cornerTransformation))//圆角设置
                        .into(mTopImage)
                }
            }
        }
    }

    /**
     * Returns the holder for chaining. The cover and the rows read the listener when clicked, so
     * it can be set after binding.
     */
    fun setItemClickListener(onItemClickListener: OnItemClickListener<Any>): NewsHotRecommendHolder {
        this.onClickListener = onItemClickListener
        return this
    }

    /**
     * An inner class, so rows can reach the holder's onClickListener and resources.
     */
    inner class HotRecommendAdapter(layoutResId: Int) : BaseRecyclerAdapter<NewsBean, BaseRecycleViewHolder>(layoutResId) {

        override fun setViewData(holder: BaseRecycleViewHolder, data: NewsBean?, position: Int) {
            holder.itemView.setOnClickListener {
                // Reports the row's position within the nested list; data may be null.
                onClickListener?.onItemClick(it, data, position)
            }
            holder.itemView.apply {
                // The first row is 52dp tall and the others 44dp.
                layoutParams.height =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (position == 0) 52F else 44F, resources.displayMetrics).toInt()
                val imageFirst = findViewById<ImageView>(R.id.image_rank_first)
                val rankText = findViewById<RoundTextView>(R.id.rank_text)
                // Position 0 shows a rank image instead of a number. Positions 1 and 2 each get
                // their own color, and all later rows share one color.
                if(position == 0){
                    imageFirst.visibility = View.VISIBLE
                    rankText.visibility = View.GONE
                }else{
                    imageFirst.visibility = View.GONE
                    rankText.visibility = View.VISIBLE
                    when(position){
                        1 -> rankText.setTextColor(this@NewsHotRecommendHolder.resources.getColor(R.color.hot_item_second_color))
                        2 -> rankText.setTextColor(this@NewsHotRecommendHolder.resources.getColor(R.color.hot_item_third_color))
                        else -> rankText.setTextColor(this@NewsHotRecommendHolder.resources.getColor(R.color.hot_item_rest_color))
                    }
                    // The displayed rank is position + 1. Ranks 2 and 3 get bold italic on their
                    // first character, which is the whole number for single digits.
                    val rankSpan = SpannableString("${position+1}")
                    if(position<=2){
                        rankSpan.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    rankText.text = rankSpan
                }
                val titleTv = findViewById<AlignCornerTextView>(R.id.tv_title_item)
                titleTv.disableSpannable()
                // The title row is hidden when listTitle is empty; otherwise the title is shown
                // together with list_tag.
                if (TextUtils.isEmpty(data?.listTitle)){
                    titleTv.visibility = View.GONE
                }else{
                    titleTv.visibility = View.VISIBLE
                    titleTv.setText(data?.list_title, data?.list_tag)
                }
            }
        }
    }
}
