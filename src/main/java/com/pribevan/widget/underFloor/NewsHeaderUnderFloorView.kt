/*
 * Custom FrameLayout that builds the "under floor" header block above the news list from a
 * NewsUnderFloorResponse read once from an application-wide tag when the view is constructed.
 * initUnderFloorDataView hides the whole view unless that response exists, has a nonzero type and
 * an open config. When shown, it fills a grid of entrance shortcuts, the NewsBean article list and
 * either a banner image or a title. Every click is launched from newsFragment when it is set, and
 * from a view's context otherwise. update() reruns the same build with whatever response currently
 * holds.
 */
package com.pribevan.widget.underFloor

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pribevan.listener.OnItemClickListener
import com.pribevan.mvp.utils.ClickTracker
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.StatusBarUtils
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.LogUtils
import com.pribevan.utils.NewsJumpUtils
import com.pribevan.utils.Utils
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_news.R
import com.pribevan.xsb_news.databinding.NewsLayoutNewsFragmentIncludeUnderFloorBinding
import com.pribevan.xsb_news.fragment.NewsFragment
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter
import com.pribevan.xsb_news_common.bean.NewsBean

/**
 *
 *  自定义负一楼
 */
class NewsHeaderUnderFloorView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null,defStyle:Int=0):FrameLayout(context,attributeSet,defStyle) {

    /**
     * Inflated without attaching so that init can add it explicitly as the only child.
     */
    val mBinding=NewsLayoutNewsFragmentIncludeUnderFloorBinding.inflate(LayoutInflater.from(context), this, false)
    val headerLayout= R.layout.news_header_underfloor_view
    /**
     * The safe cast yields null when the tag holds anything other than a NewsUnderFloorResponse,
     * and initUnderFloorDataView then hides the view.
     */
    var response= XSBCoreApplication.getInstance().getTag(R.id.news_main_NewsUnderFloorResponse,false) as? NewsUnderFloorResponse
    /**
     * Created on first access in init; both click hooks go to the same onItemClick, so either
     * callback path behaves the same way.
     */
    val newsBeanListAdapter: NewsBeanListAdapter by lazy {
        NewsBeanListAdapter(context).also {
            it.onItemClickListener= OnItemClickListener<NewsBean> { view, item, position ->
                onItemClick(view, item, position)
            }
            it.setItemClickListener { view, item, position ->
                onItemClick(view, item, position)
            }
            val bool = XSBCoreApplication.getInstance().resources.getBoolean(R.bool.news_list_marginLeftRight)
            it.setMarginLeftRight(bool)
            it.pageName =  "负一楼"
            it.parentPageName =  "首页"
        }
    }

    var newsFragment:NewsFragment<*>?=null

    init {
        addView(mBinding.root)
        // Overriding canScrollVertically to false stops this RecyclerView from scrolling
        // vertically on its own.
        mBinding.headerUnderFloorView.layoutManager=object :LinearLayoutManager(context){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinding.headerUnderFloorView.adapter=newsBeanListAdapter
    }
    fun initUnderFloorDataView() {

         // The local copy shadows the mutable property so the checks below work on one stable,
         // non-null value.
         val response=response  ?: kotlin.run {
             this@NewsHeaderUnderFloorView.visibility = View.GONE
             return
         }
        // Type 0 hides the view; -1, set when config is null, passes here but is hidden by the
        // config check below.
        if (response.underFloorType == 0) {
            this@NewsHeaderUnderFloorView.visibility = View.GONE
            return
        }
        var config=response.config
        if (config==null||!config.open) {
            this@NewsHeaderUnderFloorView.visibility = View.GONE
            return
        }

        LogUtils.log("----NewsHeaderUnderFloorView----initUnderFloorDataView------->")

        this.visibility=View.VISIBLE

        mBinding.rlvUnderFloorHeaderTopRecommend.visibility =
            if (config.function_entrance_list?.isNotEmpty() == true) View.VISIBLE else View.GONE

        // The grid sits below the status bar, the title bar and 20dp more; for example, 72px +
        // 132px + 60px (20dp at density 3) gives 264px.
        val top = StatusBarUtils.getStatusBarHeight(context) + resources.getDimensionPixelOffset(R.dimen.news_title_height) + DensityUtil.dip2px(context, 20f)


        if (mBinding.rlvUnderFloorHeaderTopRecommend.visibility == View.VISIBLE) {
            val rv: RecyclerView = mBinding.rlvUnderFloorHeaderTopRecommend
            val marginParams: ViewGroup.MarginLayoutParams = rv.layoutParams as ViewGroup.MarginLayoutParams
            marginParams.topMargin = top
            // The column count comes from config and defaults to 4.
            rv.layoutManager = GridLayoutManager(rv.context, config.recommendsSpanCount);

            val adapter = UnderFloorRecommendAdapter(
                config.function_entrance_list,
                R.layout.news_item_underfloor_recommend_layout
            )
            adapter.onItemClickListener = object : com.pribevan.listener.OnItemClickListener<NewsUnderFloorRecommend> {
                override fun onItemClick(view: View?, data: NewsUnderFloorRecommend?, position: Int) {
                    newsFragment?.let {
                        // Jumping through the fragment is preferred; the RecyclerView's context is
                        // used only when no fragment is attached.
                        JumpUtils.activityJump(newsFragment, data?.link)
                    } ?: kotlin.run {
                        JumpUtils.activityJump(rv.context, data?.link)
                    }
                }
            }

            rv.adapter = adapter
        }


        setAdapterData(response)



        // Image mode requires both a non-empty title_bg and background_type 2; any other case
        // falls back to the text title, shown only if display_navigation_bar is set.
        if (!TextUtils.isEmpty(config.title_bg) && config.background_type != null && config.background_type == 2) {
            Utils.setVisibilityIfChanged(mBinding.imgUnderFloorHeaderImg, View.VISIBLE)
            Utils.setVisibilityIfChanged(mBinding.underHeaderTitle, View.GONE)
            setImageTitle(mBinding.imgUnderFloorHeaderImg, config)
        } else {
            Utils.setVisibilityIfChanged(mBinding.imgUnderFloorHeaderImg, View.GONE)
            if (config.display_navigation_bar) {
                Utils.setVisibilityIfChanged(mBinding.underHeaderTitle, View.VISIBLE)
            } else {
                Utils.setVisibilityIfChanged(mBinding.underHeaderTitle, View.GONE)
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun onItemClick(view: View?, item: Any?, position: Int) {
        // Repeated quick taps are dropped so that an article is not opened twice.
        if (ClickTracker.isDoubleClick())
            return
        (item as? NewsBean)?.let {
            NewsJumpUtils.openNews(it,newsFragment,view )
        }
    }

    fun setAdapterData(response: NewsUnderFloorResponse?){
        newsBeanListAdapter.setData(response?.article_list)
    }

    /**
     * Sizes the banner from w and h query parameters in the image address, sets the banner's click
     * jump, then loads the image with Glide.
     */
    fun setImageTitle(imageView: ImageView?, underFloorConfig: NewsUnderFloorConfig?) {
        if (underFloorConfig == null || imageView == null) return
        //计算 图片高度
        if (imageView.id != R.id.headerUnderFloorTitleBg) {
            // Any later "?" in the query is turned into "&" so every parameter can be parsed;
            // "a.png?x=1?w=750&h=300" becomes "a.png?x=1&w=750&h=300".
            if (underFloorConfig.title_bg.contains("?")) {
                val index = underFloorConfig.title_bg.indexOf("?")
                val host = underFloorConfig.title_bg.subSequence(0, index)
                var query: CharSequence = ""
                if (index + 1 <= underFloorConfig.title_bg.length) query = underFloorConfig.title_bg.subSequence(
                    index + 1,
                    underFloorConfig.title_bg.length
                )
                query = query.replace("\\?".toRegex(), "&")
                val uri = Uri.parse("$host?$query")
                val w: Int? = uri.getQueryParameter("w")?.toIntOrNull()
                val h: Int? = uri.getQueryParameter("h")?.toIntOrNull()
                // The zero checks keep the division below from failing; missing or non-numeric
                // values leave the layout size unchanged.
                if (w != null && h != null && w != 0 && h != 0) {
                    val pageW = DensityUtil.getScreenWidth(imageView.getContext())
                    // The height keeps the image's aspect ratio at full screen width; w=750, h=300
                    // on a 1080px screen gives 300*1080/750 = 432px.
                    val pageH = h * pageW / w
                    // The size is always written to the binding's banner view, whichever imageView
                    // was passed in.
                    val params = mBinding.imgUnderFloorHeaderImg.layoutParams
                    params.width = pageW
                    params.height = pageH
                    mBinding.imgUnderFloorHeaderImg.layoutParams = params
                }
            }
        }
        imageView.setOnClickListener {
            newsFragment?.let {
                JumpUtils.activityJump(newsFragment,underFloorConfig.jump_link_bg)
            } ?: kotlin.run {
                JumpUtils.activityJump(imageView.context,underFloorConfig.jump_link_bg )
            }
        }
        var options = Glide.with(imageView).load(underFloorConfig.title_bg)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true tells Glide the failure is handled here, so the target's own
                    // failure handling is skipped.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the loaded drawable on the view as usual.
                    return false
                }
            })
        //针对高度不一致的情况 改成wrap_content
        if (imageView.id == R.id.headerUnderFloorTitleBg) {
            // For this view id, the image is decoded at its original size and not fitted to the
            // view's bounds.
            options = options.override(Target.SIZE_ORIGINAL)
        }
        options.placeholder(R.color.color_img_bg_line)
            .error(R.color.color_img_bg_line)
            .into(imageView)
    }

    /**
     * Rebuilds the whole section from the current response property.
     */
    fun update() {
        initUnderFloorDataView()

    }

}
