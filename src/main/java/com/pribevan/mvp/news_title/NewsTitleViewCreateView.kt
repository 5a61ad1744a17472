/*
 * Builds and restyles the small views that fill a news title bar. createViewById inflates one
 * child per MainTabTitleBean into a LinearLayout container and picks the layout by the bean's id:
 * weather, sign-in, notifications, search, a CXView icon, or a custom image or text item. It wires
 * the click handler and tags the child with its bean. Later, setViewMode and upDateSign walk the
 * same container, find children by view id and read that tag back to switch icons, backgrounds and
 * text colors between the banner look and the plain look. createViewById must therefore run first;
 * getColor turns server color strings into color ints, and setImage moves Glide loads onto the
 * main thread.
 */
package com.pribevan.mvp.news_title

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.pribevan.mvp.BaseTitleFragment
import com.pribevan.mvp.R
import com.pribevan.mvp.utils.ClickTracker
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import java.util.Locale

/**
 * Holds no state of its own; every member sits in the companion object, so callers use it as a set
 * of static helpers.
 */
class NewsTitleViewCreateView {
    companion object {
        /**
         * These ids are compared against MainTabTitleBean.id to choose the branch in
         * createViewById; any id not listed, and also TITLE_ID, ends in the custom branch.
         */
        const val NOTIFY_ID = 121//消息通知
        const val SIGN_ID = 119//签到
        const val TITLE_ID = 100//标题
        const val WEATHER_ID = 101//天气
        const val SEARCH_ID = 104//搜索
        const val CX_TITLE_ID = 122//活动
        /**
         * Passed to NewsTitleView.jumpNew by clicks on the sign-in and custom items, together with
         * the bean's needLogin flag.
         */
        const val TURN_LOGIN_REQUEST = 1219
        /**
         * 创建子View
         * @param mainTabBean 栏目数据类
         * @param mainTabTitleBean 栏目标题数据类
         * @param context 上下文
         * @param parent 子View的容器
         * @param newsTitleViewNew
         * @return 创建的子View，没有时为null
         */
        fun createViewById(
            mainTabBean: MainTabBean?, mainTabTitleBean: MainTabTitleBean?, context: Context?, parent: LinearLayout?,
            newsTitleViewNew: NewsTitleView?
        ): View? {
            // Stays null in every case that adds nothing, so the shared tail can skip addView and
            // the tag.
            var result: View? = null
            // A missing argument returns here before the container is touched, so its visibility
            // is left as it was.
            if (mainTabBean == null || mainTabTitleBean == null || context == null || parent == null || newsTitleViewNew == null) return null
            if (mainTabTitleBean.id == WEATHER_ID) {//天气
                // Without weather data nothing is inflated and null is returned, though the
                // container visibility is still recomputed at the end.
                if (mainTabBean.weather != null) {
                    result = LayoutInflater.from(context).inflate(R.layout.news_layout_weather, parent, false)
                    val tvTem = result.findViewById<TextView>(R.id.rtv_tem)
                    // Temperature shows only when showTmp is 0 and both low_tmp and high_tmp are
                    // non-empty; for example, showTmp 0 with high_tmp empty hides it.
                    tvTem.visibility =
                        if (mainTabTitleBean.showTmp == 0 && !TextUtils.isEmpty(mainTabBean.weather.low_tmp) && !TextUtils.isEmpty(
                                mainTabBean.weather.high_tmp
                            )
                        ) View.VISIBLE else View.GONE
                    // The text is set even when hidden; null temperatures become empty strings, so
                    // the format string always receives two arguments in low, high order.
                    tvTem.setText(
                        String.format(
                            Locale.getDefault(),
                            context.resources.getString(R.string.news_homeWeatherStringFormat),
                            mainTabBean.weather.low_tmp ?: "", mainTabBean.weather.high_tmp ?: ""
                        )
                    )
                    // The color comes from the NewsTitleView at creation time; setViewMode
                    // replaces it on later refreshes.
                    tvTem.setTextColor(newsTitleViewNew.textColor)
                    // weatherAppearanceType 1 selects weather_logo_url and any other value selects
                    // weather_logo_url_mode; setViewMode makes this same choice only in the banner
                    // look with titleMode 3.
                    setImage(
                        result.findViewById(R.id.img_weatherLogo),
                        if (mainTabTitleBean.weatherAppearanceType == 1) mainTabBean.weather.weather_logo_url else mainTabBean.weather.weather_logo_url_mode
                    )
                    result.setOnClickListener {
                        //天气h5
                        if (ClickTracker.isDoubleClick()) return@setOnClickListener
                        // Opens the weather's h5_share_url through JumpUtils with the context
                        // given to createViewById.
                        JumpUtils.activityJump(context, mainTabBean.weather.h5_share_url)
                    }
                }
            } else if (mainTabTitleBean.id == SIGN_ID) {//签到
                // The sign item is created only while the application's member_sign_switch tag
                // reads true; otherwise result stays null.
                if (XSBCoreApplication.getInstance().getTag(R.id.member_sign_switch, false) == true) {
                    // Counts as signed only when the member_has_sign tag is true and the user is
                    // logged in; upDateSignView recomputes the same value on refresh.
                    val signed =
                        (XSBCoreApplication.getInstance().getTag(R.id.member_has_sign, false) == true && XSBCoreApplication.getInstance().isLogin)
                    result = LayoutInflater.from(context).inflate(R.layout.news_layuot_sign, parent, false)
                    // The text form is used if either the bean's right_sign_text is 1 or the
                    // right_sign_text boolean resource is true, and the image form otherwise. Only
                    // this step decides which of civ_sign and rtvSign is visible, and
                    // upDateSignView never changes it.
                    val rightShowSignTxt =
                        mainTabTitleBean.right_sign_text == 1 || context.resources.getBoolean(R.bool.right_sign_text)
                    val imgvSign = result.findViewById<ImageView>(R.id.civ_sign)
                    val tvSign = result.findViewById<RoundTextView>(R.id.rtvSign)
                    val tvPoint = result.findViewById<RoundTextView>(R.id.tvPoint)
                    if (rightShowSignTxt) {
                        imgvSign.visibility = View.GONE
                        tvSign.visibility = View.VISIBLE
                        // In the text form the point badge shows only while the user has not
                        // signed.
                        if (signed) {
                            tvPoint.visibility = View.GONE
                            tvSign.setText(R.string.right_sign_text_title_has)
                        } else {
                            tvPoint.visibility = View.VISIBLE
                            tvSign.setText(R.string.right_sign_text_title)
                        }
                        // signType 2 gives white text; any other value gives the news title text
                        // color.
                        tvSign.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                if (mainTabTitleBean.signType == 2) R.color.white else R.color.xsb_textColor_newsTitle,
                                null
                            )
                        )
                    } else {
                        imgvSign.visibility = View.VISIBLE
                        tvSign.visibility = View.GONE
                        tvPoint.visibility = View.GONE
                        // Four drawables come from signed or not crossed with signType 2 (white
                        // variants) or any other value (red variants); for example, signed with
                        // signType 1 gives mvp_sign_red_btn.
                        imgvSign.setImageResource(if (signed) (if (mainTabTitleBean.signType == 2) R.drawable.mvp_sign_whrite_btn else R.drawable.mvp_sign_red_btn) else if (mainTabTitleBean.signType == 2) R.drawable.mvp_unsign_whrite_btn else R.drawable.mvp_unsign_red_btn)
                    }
                    result.setOnClickListener {
                        if (ClickTracker.isDoubleClick()) return@setOnClickListener
                        // Hands the bean's title_url and needLogin to the NewsTitleView, which
                        // decides how to open it.
                        newsTitleViewNew.jumpNew(mainTabTitleBean.title_url, TURN_LOGIN_REQUEST, mainTabTitleBean.needLogin)
                    }
                }
            } else if (mainTabTitleBean.id == NOTIFY_ID) {//消息通知
                // Unlike weather and sign-in, the notification item has no data condition and is
                // always created.
                result = LayoutInflater.from(context).inflate(R.layout.news_layout_title_message_new, parent, false)
                // The reference is kept on the NewsTitleView so that it can reach this view after
                // creation.
                newsTitleViewNew.view_messageRight = result// 父类需要动态到改变图片
                result.setOnClickListener {
                    if (ClickTracker.isDoubleClick()) return@setOnClickListener
                    // Logged-out users go to the login path and logged-in users go to the notify
                    // activity with the advise bundle; each jump uses its own request code.
                    if (!XSBCoreApplication.getInstance().isLogin) {   //未登录-> 跳转登录页面
                        // baseFragment is preferred over baseActivity; if both are null, the click
                        // does nothing.
                        if (null != newsTitleViewNew.baseFragment) JumpUtils.activityJump(
                            newsTitleViewNew.baseFragment,
                            context.resources.getString(R.string.loginregister_login_path),
                            11033
                        ) else if (null != newsTitleViewNew.baseActivity) JumpUtils.activityJump(
                            newsTitleViewNew.baseActivity,
                            context.resources.getString(R.string.loginregister_login_path),
                            11033
                        )
                    } else {//已登录-> 跳转消息
                        if (null != newsTitleViewNew.baseFragment) JumpUtils.activityJump(
                            newsTitleViewNew.baseFragment,
                            context.resources.getString(R.string.message_NotifyActivity),
                            BaseTitleFragment.getAdviseBundle(),
                            11034
                        ) else if (null != newsTitleViewNew.baseActivity) JumpUtils.activityJump(
                            newsTitleViewNew.baseActivity,
                            context.resources.getString(R.string.message_NotifyActivity),
                            BaseTitleFragment.getAdviseBundle(),
                            11034
                        )
                    }
                }
            } else if (mainTabTitleBean.id == SEARCH_ID) {//搜索
                result = LayoutInflater.from(context)
                    .inflate(R.layout.news_title_view_search_frame, parent, false)
                // The layout root is expected to be a NewsTitleSearchView; if the cast fails, the
                // view is still added but gets no styling or click handling.
                val searchView = result as? NewsTitleSearchView
                if (searchView != null) {
                    ClickTracker.setVisibility(result, View.VISIBLE)
                    // isShowQR 1 shows both the divider line and the QR button; any other value
                    // hides both.
                    if (mainTabTitleBean.isShowQR == 1) {
                        ClickTracker.setVisibility(searchView.view_searchLine, View.VISIBLE)
                        ClickTracker.setVisibility(searchView.tv_Qr, View.VISIBLE)
                    } else {//不显示二维码
                        ClickTracker.setVisibility(searchView.view_searchLine, View.GONE)
                        ClickTracker.setVisibility(searchView.tv_Qr, View.GONE)
                    }
                    // When the status bar is not dark, the white variants of background, divider,
                    // QR icon, search icon and text color are applied; otherwise only the default
                    // background is set and the rest keep their layout values.
                    if (!mainTabBean.isStatusBarDark) {//白色模式
                        searchView.setBackgroundResource(R.drawable.mvp_news_home_title_search_bg_white)
                        searchView.view_searchLine?.setBackgroundColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.mvp_title_view_searchLine_bg_white,
                                null
                            )
                        )
                        searchView.tv_Qr?.setImageResource(R.mipmap.mvp_title_qr_white)
                        searchView.imgSearchBar?.setImageResource(
                            R.drawable.app_navigation_searchbar_search_white
                        )
                        searchView.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.white,
                                null
                            )
                        )
                    } else {
                        searchView.setBackgroundResource(R.drawable.mvp_news_home_title_search_bg)
                    }
                    // One listener serves all three children and dispatches on the clicked view's
                    // id; a double click is dropped before any id is checked.
                    val onClickListener = View.OnClickListener { v: View ->
                        when {
                            ClickTracker.isDoubleClick() -> {
                                return@OnClickListener
                            }
                            v.id == R.id.tv_Qr -> {
                                //扫一扫
                                JumpUtils.activityJump(context, R.string.xsb_mvp_Search_QR_JumpPath)
                            }
                            // Tapping either the text switcher or the search icon hands off to the
                            // search view's own jump.
                            v.id == R.id.textSearchSwitcher || v.id == R.id.imgSearchBar -> {
                                //点击搜索
                                searchView.jump()
                            }
                        }
                    }
                    searchView.imgSearchBar?.setOnClickListener(onClickListener)
                    searchView.textSearchSwitcher?.setOnClickListener(
                        onClickListener
                    )
                    searchView.tv_Qr?.setOnClickListener(onClickListener)
                }
            } else if (mainTabTitleBean.id == CX_TITLE_ID) {//活动icon
                result = LayoutInflater.from(context)
                    .inflate(R.layout.xsb_view_cx_layout_view_frame, parent, false)
                // The bean is assigned first and then initView receives its cxStyleType;
                // setViewMode calls initView again later with values that depend on the mode.
                if (result is CXView) {
                    result.mainTabTitleBean = mainTabTitleBean
                    result.initView(mainTabTitleBean.cxStyleType)
                    result.setOnClickListener { JumpUtils.activityJump(context, mainTabTitleBean.title_url) }
                }
            } else {//自定义类型
                // This branch also serves TITLE_ID, which has no branch of its own above.
                result = LayoutInflater.from(context).inflate(R.layout.news_layuot_title_custom, parent, false)
                val imgSrc = result.findViewById<ImageView>(R.id.imgSrc)
                // The image width is forced to wrap content; if the inflated view has no layout
                // params, its width stays as inflated.
                val layoutParams = imgSrc.layoutParams
                if (null != layoutParams) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    imgSrc.layoutParams = layoutParams
                }
                val title_imgUrl = mainTabTitleBean.title_ImgUrl
                // Loading is skipped for an empty URL, and the image is then hidden below for
                // every id except TITLE_ID, which hides it anyway.
                if (!TextUtils.isEmpty(title_imgUrl)) setImage(imgSrc, mainTabTitleBean.title_ImgUrl)
                val tvText = result.findViewById<TextView>(R.id.tvText)
                // The middle container uses the middle text size and the bean's textColor string
                // through getColor; side containers use the side size and a fixed side color.
                if (parent.id == R.id.ll_middle) {
                    tvText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        parent.resources.getDimension(R.dimen.mvp_news_middle_title_textSize)
                    )
                    tvText.setTextColor(getColor(mainTabTitleBean.textColor))
                } else {
                    tvText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        parent.resources.getDimension(R.dimen.mvp_news_side_title_textSize)
                    )
                    tvText.setTextColor(
                        ResourcesCompat.getColor(
                            parent.resources,
                            R.color.mvp_news_side_title_textColor,
                            null
                        )
                    )
                }
                tvText.text = mainTabTitleBean.title_name
                // TITLE_ID shows only text; every other custom id shows only the image, and only
                // when title_ImgUrl is non-empty.
                if (mainTabTitleBean.id == TITLE_ID) {//标题不需要展示图片
                    imgSrc.visibility = View.GONE
                    tvText.visibility = View.VISIBLE
                } else {
                    imgSrc.visibility = if (TextUtils.isEmpty(title_imgUrl)) View.GONE else View.VISIBLE
                    tvText.visibility = View.GONE
                }
                //图片和文字都不显示时不添加
                if (imgSrc.visibility == View.GONE && tvText.visibility == View.GONE) result = null
                // A custom item with both parts hidden, such as a non-title id with an empty
                // title_ImgUrl, was dropped just above, so it gets no listener and is never added.
                if (null != result) result.setOnClickListener {
                    if (ClickTracker.isDoubleClick()) return@setOnClickListener
                    // Behaves the same as the sign-in click: title_url and needLogin go to
                    // jumpNew.
                    newsTitleViewNew.jumpNew(mainTabTitleBean.title_url, TURN_LOGIN_REQUEST, mainTabTitleBean.needLogin)
                }
            }
            // setViewMode and upDateSignView read this tag back; in those methods, children
            // without it yield a null bean.
            if (null != result) {
                parent.addView(result)
                result.setTag(R.id.new_title_mainTabTitleBean, mainTabTitleBean)
            }
            // Runs on every call that passes the null check, even when nothing was added. An empty
            // container becomes INVISIBLE, which keeps its space rather than collapsing as GONE
            // would, and the first added child makes it visible.
            parent.visibility = if (parent.childCount == 0) View.INVISIBLE else View.VISIBLE
            return result
        }

        /**
         * 根据颜色值字符串得到颜色
         * @param colorText 颜色字符串
         * @return 颜色值
         */
        fun getColor(colorText: String?): Int {
            // news_title_textColor is the fallback, kept when colorText is null, empty or fails to
            // parse.
            var result =
                ResourcesCompat.getColor(XSBCoreApplication.getInstance().resources, R.color.news_title_textColor, null)
            try {
                // A leading "#" means hex text; anything else is parsed as a JSON object.
                if (!TextUtils.isEmpty(colorText) && colorText != null) if (colorText.startsWith("#")) {
                    result = if (colorText.length < 7) {
                        val r = colorText.substring(1, 2).toLong(16).toInt()
                        val g = colorText.substring(2, 3).toLong(16).toInt()
                        val b = colorText.substring(3, 4).toLong(16).toInt()
                        Color.argb(255, r, g, b)
                    } else {
                        // For example, "#FF3366" or "#80FF3366" goes to Color.parseColor; text it
                        // cannot parse throws and is caught below.
                        Color.parseColor(colorText)
                    }
                } else {
                    //json格式：a、r、g、b四个值
                    val color = JSON.parseObject(colorText)
                    val a = color.getInteger("a")
                    val r = color.getInteger("r")
                    val g = color.getInteger("g")
                    val b = color.getInteger("b")
                    result = Color.argb(a, r, g, b)
                }
            } catch (e: Exception) {
                // Any parse failure is only printed, and the fallback color set above is returned.
                e.printStackTrace()
            }
            return result
        }

        /**
         * Glide is bound to the application instance rather than to a view's context, so the
         * request is not tied to an activity or fragment lifecycle. SIZE_ORIGINAL loads the image
         * at its own pixel size, which matches the wrap-content width set for custom icons, and
         * the placeholder color shows until it arrives. Glide's into must be called on the main
         * thread, so callers go through setImage.
         */
        fun loadImage(imageView: ImageView, url: String?) {
            Glide.with(
                XSBCoreApplication.getInstance()
            ).load(url).override(SIZE_ORIGINAL)
                .placeholder(R.color.color_img_bg_line)
                .into(imageView)
        }

        /**
         * 加载图片，不在主线程时切换到主线程用glide加载
         * @param imageView
         * @param url
         */
        fun setImage(imageView: ImageView, url: String?) {
            //判断当前是否在主线程
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the main thread the load starts at once; other threads post the same call to
                // a main-looper Handler, so it runs later and in posting order.
                loadImage(imageView, url)
            } else {
                //不在主线程
                //创建主线程handler
                Handler(Looper.getMainLooper()).post { loadImage(imageView, url) }
            }
        }

        /**
         * 刷新ViewMode
         * @param mainTabBean
         * @param newsTitleViewNew
         * @param parent 子View的容器
         * @param titleMode 模式
         * @param hasBanner
         * @param titleNavColorMode
         */
        fun setViewMode(
            mainTabBean: MainTabBean?,
            newsTitleViewNew: NewsTitleView,
            parent: LinearLayout?,
            titleMode: Int,
            hasBanner: Boolean,
            titleNavColorMode: Int
        ) {
            // Without a bean there is nothing to restyle, and the children keep their current
            // look.
            if (null == mainTabBean) return
            // True when the status bar is not dark; in the plain look it selects the white icons,
            // backgrounds and text.
            val isNeedDarkBg = !mainTabBean.isStatusBarDark
            if (parent != null) {
                var child: View
                var mainTabTitleBean: MainTabTitleBean?
                for (i in 0 until parent.childCount) {
                    // Each child is matched by view id; children with other ids are left
                    // untouched.
                    child = parent.getChildAt(i)
                    // This is the bean tagged by createViewById; it can be null, and the weather,
                    // custom and CXView branches allow for that.
                    mainTabTitleBean = child.getTag(R.id.new_title_mainTabTitleBean) as? MainTabTitleBean
                    // The banner look applies when hasBanner is true and titleMode is not 1;
                    // inside it, titleMode 3 and titleNavColorMode 1 choose variants. Otherwise,
                    // isNeedDarkBg decides.
                    when (child.id) {
                        R.id.ll_weatherView -> {//天气
                            // Example: with hasBanner true and titleMode 2, the icon is
                            // weather_logo_url_mode. With titleMode 3 and weatherAppearanceType 1,
                            // it is weather_logo_url. With hasBanner false, it is always
                            // weather_logo_url.
                            setImage(
                                child.findViewById(R.id.img_weatherLogo),
                                if (hasBanner && titleMode != 1) {//mode为1时不需要渐变
                                    if (titleMode == 3) {//停止滚动
                                        if (mainTabTitleBean != null && mainTabTitleBean.weatherAppearanceType == 1)
                                            mainTabBean.weather.weather_logo_url
                                        else mainTabBean.weather.weather_logo_url_mode
                                    } else {
                                        mainTabBean.weather.weather_logo_url_mode
                                    }
                                } else {
                                    mainTabBean.weather.weather_logo_url
                                }
                            )
                            val mTextView = child.findViewById<RoundTextView>(R.id.rtv_tem)
                            // In the banner look, titleMode 3 gives the news title color and
                            // otherwise titleNavColorMode 1 gives white; the plain look uses the
                            // NewsTitleView's getColor on mainTabBean.textColor.
                            if (hasBanner && titleMode != 1) {//mode为1时不需要渐变
                                mTextView.setTextColor(
                                    ResourcesCompat.getColor(
                                        newsTitleViewNew.resources,
                                        if (titleMode == 3) R.color.news_title_textColor else if (titleNavColorMode == 1) R.color.white else R.color.news_title_textColor,
                                        null
                                    )
                                )
                            } else {//文本色
                                mTextView.setTextColor(newsTitleViewNew.getColor(mainTabBean.textColor))
                            }
                        }
                        R.id.ll_search -> {//搜索
                            // Example: hasBanner true, titleMode 2 and titleNavColorMode 1 give
                            // the white background; hasBanner false with a light status bar
                            // (isNeedDarkBg true) also gives the white one.
                            child.setBackgroundResource(
                                if (hasBanner && titleMode != 1) {//mode为1时不需要渐变
                                    if (titleNavColorMode == 1) R.drawable.mvp_news_home_title_search_bg_white else R.drawable.mvp_news_home_title_search_bg
                                } else {
                                    if (isNeedDarkBg) R.drawable.mvp_news_home_title_search_bg_white else R.drawable.mvp_news_home_title_search_bg
                                }
                            )
                            val searchView = child as? NewsTitleSearchView
                            if (searchView != null) {
                                // Text color, search icon, QR icon and divider each follow the
                                // same two-level choice as the background, so the search box stays
                                // in one color scheme.
                                searchView.setTextColor(
                                    ResourcesCompat.getColor(
                                        newsTitleViewNew.resources,
                                        if (hasBanner && titleMode != 1) {//mode为1时不需要渐变
                                            if (titleNavColorMode == 1) R.color.white else R.color.news_title_searchTextColor
                                        } else {
                                            if (isNeedDarkBg) R.color.white else R.color.news_title_searchTextColor
                                        },
                                        null
                                    )
                                )
                                val imgSearchBar = searchView.imgSearchBar
                                if (imgSearchBar != null) {
                                    if (hasBanner && titleMode != 1)
                                        imgSearchBar.setImageResource(if (titleNavColorMode == 1) R.drawable.app_navigation_searchbar_search_white else R.drawable.app_navigation_searchbar_search)
                                    else
                                        imgSearchBar.setImageResource(if (isNeedDarkBg) R.drawable.app_navigation_searchbar_search_white else R.drawable.app_navigation_searchbar_search)
                                }
                                val tvQr = searchView.tv_Qr
                                if (tvQr != null) {//二维码🔲设置
                                    if (hasBanner && titleMode != 1)
                                        tvQr.setImageResource(if (titleNavColorMode == 1) R.drawable.mvp_title_qr_white else R.drawable.mvp_title_qr)
                                    else
                                        tvQr.setImageResource(if (isNeedDarkBg) R.drawable.mvp_title_qr_white else R.drawable.mvp_title_qr)
                                }
                                val searchLine = searchView.view_searchLine
                                if (searchLine != null) {//二维码分割线设置
                                    searchLine.setBackgroundColor(
                                        ResourcesCompat.getColor(
                                            newsTitleViewNew.resources,
                                            if (hasBanner && titleMode != 1) {//mode为1时不需要渐变
                                                if (titleNavColorMode == 1) R.color.white else R.color.view_searchLine_Bg
                                            } else {
                                                if (isNeedDarkBg) R.color.white else R.color.view_searchLine_Bg
                                            },
                                            null
                                        )
                                    )
                                }
                            }
                        }
                        R.id.ll_sign -> {//签到
                            // Uses the same routine that upDateSign calls, so both paths style
                            // sign-in items identically.
                            upDateSignView(child, titleMode, hasBanner)
                        }
                        // In the banner look, titleMode 3 forces the dark icon and otherwise
                        // titleNavColorMode 1 selects the white one; the plain look picks white
                        // only when isNeedDarkBg is true.
                        R.id.fl_unReadMessage -> {//通知消息
                            (child.findViewById<View>(R.id.img_messageNotify) as ImageView).setImageResource(
                                if (hasBanner && titleMode != 1) {
                                    if (titleMode == 3) R.drawable.mvp_message_dark_btn//停止滚动
                                    else if (titleNavColorMode == 1) R.drawable.mvp_message_white_btn else R.drawable.mvp_message_dark_btn
                                } else {
                                    if (isNeedDarkBg) R.drawable.mvp_message_white_btn else R.drawable.mvp_message_dark_btn
                                }
                            )
                        }
                        R.id.ll_custom -> {//自定义类型
                            // With titleMode 3, custom items are skipped entirely and keep
                            // whatever colors and icon the previous call set.
                            if (titleMode != 3) {//停止滚动
                                val imgSrc = child.findViewById<ImageView>(R.id.imgSrc)
                                val tvText = child.findViewById<TextView>(R.id.tvText)
                                // The banner look picks white or the title color by
                                // titleNavColorMode; the plain look repeats the middle-versus-side
                                // rule used at creation.
                                if (hasBanner && titleMode != 1) {//mode为1时不需要渐变
                                    tvText.setTextColor(
                                        ResourcesCompat.getColor(
                                            newsTitleViewNew.resources,
                                            if (titleNavColorMode == 1) R.color.white else R.color.news_title_textColor,
                                            null
                                        )
                                    )
                                } else {
                                    if (parent.id == R.id.ll_middle) {
                                        tvText.setTextColor(getColor(mainTabBean.textColor))
                                    } else {
                                        tvText.setTextColor(
                                            ResourcesCompat.getColor(
                                                parent.resources,
                                                R.color.mvp_news_side_title_textColor,
                                                null
                                            )
                                        )
                                    }
                                }
                                // The banner look loads title_ImgUrl_mode and the plain look loads
                                // title_ImgUrl; with no tagged bean, the URL passed on is null.
                                val iconUrl =
                                    if (hasBanner && titleMode != 1) mainTabTitleBean?.title_ImgUrl_mode else mainTabTitleBean?.title_ImgUrl
                                setImage(imgSrc, iconUrl)
                            }
                        }
                        // Example: in the banner look, titleMode 3 gives initView(1), and any
                        // other mode gives 1 when cxStyleType is 2 and 2 otherwise; the plain look
                        // passes the bean's cxStyleType, or 0 with no bean.
                        R.id.cxView -> {//cx
                            if (hasBanner && titleMode != 1) {//mode为1时不需要渐变
                                if (titleMode == 3) {//停止滚动
                                    (child as? CXView)?.initView(1)
                                } else {
                                    (child as? CXView)?.initView(if (mainTabTitleBean != null && mainTabTitleBean.cxStyleType == 2) 1 else 2)
                                }
                            } else
                                (child as? CXView)?.initView(if (mainTabTitleBean == null) 0 else mainTabTitleBean.cxStyleType)
                        }
                    }
                }
            }
        }

        /**
         * 中间没有搜索框时，让中间容器左右对齐父布局
         * @param ll_middle
         */
        fun middleLayout(ll_middle: LinearLayout?) {
            // Scans the middle container for a search child; it must run after the children are
            // added, or hasSearch stays false.
            var hasSearch = false
            if (ll_middle != null) {
                val count = ll_middle.childCount
                if (count > 0) {
                    for (i in 0 until count) {
                        val childAt = ll_middle.getChildAt(i)
                        if (childAt.id == R.id.ll_search) {
                            hasSearch = true
                        }
                    }
                }
            }
            // Without a search child, both sides are anchored to the parent and the left-of and
            // right-of sibling constraints are cleared (-1 is ConstraintLayout's UNSET), so the
            // container spans the parent. This also runs when ll_middle is null, but then the cast
            // yields null and nothing changes.
            if (!hasSearch) {
                val layoutParams =
                    ll_middle?.layoutParams as? ConstraintLayout.LayoutParams
                if (layoutParams != null) {
                    layoutParams.rightToRight =
                        ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.leftToLeft =
                        ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.rightToLeft = -1
                    layoutParams.leftToRight = -1
                }
            }
        }

        /**
         * 更新签到状态
         * @param parent 子View的容器
         * @param titleMode 模式
         * @param hasBanner
         */
        fun upDateSign(parent: LinearLayout?, titleMode: Int, hasBanner: Boolean) {
            // Restyles only the sign-in children, without the full pass of setViewMode, for
            // example after the member's sign state changes.
            if (parent != null) {
                var child: View
                val count = parent.childCount
                for (i in 0 until count) {
                    child = parent.getChildAt(i)
                    if (child.id == R.id.ll_sign) {//签到
                        upDateSignView(child, titleMode, hasBanner)
                    }
                }
            }
        }

        /**
         * 刷新签到样式
         */
        fun upDateSignView(signView: View?, titleMode: Int, hasBanner: Boolean) {
            // Reads back the bean tagged at creation; a null view or a missing tag returns without
            // changing anything.
            val bean = signView?.getTag(R.id.new_title_mainTabTitleBean) as? MainTabTitleBean
            if (signView == null || bean == null) return
            val signImg = signView.findViewById<ImageView>(R.id.civ_sign)
            val signText = signView.findViewById<TextView>(R.id.rtvSign)
            val pointText = signView.findViewById<TextView>(R.id.tvPoint)
            val signed =
                (XSBCoreApplication.getInstance().getTag(R.id.member_has_sign, false) == true && XSBCoreApplication.getInstance().isLogin)
            var imgRes: Int
            var textColorRes: Int
            // The badge can show only in the text form, and it hides once the user has signed; the
            // form itself, set at creation, is not changed here.
            if (signText.visibility == View.VISIBLE) {
                pointText.visibility = if (signed) View.GONE else View.VISIBLE
            } else {
                pointText.visibility = View.GONE
            }
            // Example: signed, hasBanner true, titleMode 2 and signType 1 give white text and
            // mvp_sign_whrite_btn, while signType 2 gives the title color and mvp_sign_red_btn.
            // titleMode 3 ignores signType, and the plain look uses white only for signType 2.
            if (signed) {//已签到
                if (hasBanner && titleMode != 1) {//mode为1时不需要渐变
                    if (titleMode == 3) {//停止滚动
                        textColorRes = R.color.xsb_textColor_newsTitle
                        imgRes = R.drawable.mvp_sign_red_btn
                    } else {
                        textColorRes =
                            if (bean.signType == 2) R.color.xsb_textColor_newsTitle else R.color.white
                        imgRes =
                            if (bean.signType == 2) R.drawable.mvp_sign_red_btn else R.drawable.mvp_sign_whrite_btn
                    }
                } else {
                    textColorRes =
                        if (bean.signType == 2) R.color.white else R.color.xsb_textColor_newsTitle
                    imgRes =
                        if (bean.signType == 2) R.drawable.mvp_sign_whrite_btn else R.drawable.mvp_sign_red_btn
                }
            } else {//未签到
                if (hasBanner && titleMode != 1) {//mode为1时不需要渐变
                    if (titleMode == 3) {//停止滚动
                        textColorRes = R.color.xsb_textColor_newsTitle
                        imgRes = R.drawable.mvp_unsign_red_btn
                    } else {
                        textColorRes =
                            if (bean.signType == 2) R.color.xsb_textColor_newsTitle else R.color.white
                        imgRes =
                            if (bean.signType == 2) R.drawable.mvp_unsign_red_btn else R.drawable.mvp_unsign_whrite_btn
                    }
                } else {
                    textColorRes =
                        if (bean.signType == 2) R.color.white else R.color.xsb_textColor_newsTitle
                    imgRes =
                        if (bean.signType == 2) R.drawable.mvp_unsign_whrite_btn else R.drawable.mvp_unsign_red_btn
                }
            }
            // The label, its color and the image are all updated whichever form is visible, so the
            // hidden one also tracks the current state.
            signText.setText(if (signed) R.string.right_sign_text_title_has else R.string.right_sign_text_title)
            signText.setTextColor(ResourcesCompat.getColor(signView.resources, textColorRes, null))
            signImg.setImageResource(imgRes)
        }
    }
}
