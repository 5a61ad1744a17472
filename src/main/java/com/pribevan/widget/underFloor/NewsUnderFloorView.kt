/*
 * Hosts a pull-down panel that sits above the main news page, grows with the user's drag and can
 * animate open to full height or back to its collapsed height. setHeightAdd follows the drag, open
 * and openNow expand the root (and push an optional related view down by its top margin), openEnd
 * finishes the opening, and close reverses it. initUnderFloorDataView reads a
 * NewsUnderFloorResponse and fills the panel with a paged article list, a web page or nothing, and
 * sets up the title bar and list header. openStatus holds the phase (0 closed, 1 opening, 2 open,
 * 3 closing), and drawing, touch and scroll handling check it. screenHeight is re-read from the
 * main view on every global layout, so the open height and the content height follow layout
 * changes.
 */
package com.pribevan.widget.underFloor

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.pribevan.application.NewsApplication
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.ClickTracker
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.StatusBarUtils
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.LogUtils
import com.pribevan.utils.NewsJumpUtils
import com.pribevan.utils.Utils
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news.R
import com.pribevan.xsb_news.databinding.NewsHeaderUnderfloorViewBinding
import com.pribevan.xsb_news.databinding.NewsLayoutNewsUnderFloorViewBinding
import com.pribevan.xsb_news.fragment.NewsFragment
import com.pribevan.xsb_news.request.NewsListRequest
import com.pribevan.xsb_news.response.NewsListResponse
import com.pribevan.xsb_news_common.VideoPlayerViewManager
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter
import com.pribevan.xsb_news_common.bean.NewsBean

import java.util.ArrayList

class NewsUnderFloorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    /**
     * Built lazily with a reference to this view. It is registered for "com.icons.action" in
     * onFinishInflate and unregistered in onDetachedFromWindow.
     */
    private val receiver: BroadcastReceiver by lazy { UnderFloorIconsReceiver(this) }

    /**
     * Raw Y of the last ACTION_DOWN that was recorded while the list was at an edge. -1 means no
     * such down, and it is reset to -1 after each ACTION_UP.
     */
    private var downY: Float = -1f

    /**
     * Set only by initUnderFloorDataView: true when the response is non-null, config.open is true
     * and underFloorType is 0. open, setHeightAdd, dispatchDraw and setWeatherLogo do nothing
     * while it is false.
     */
    var hasUnderFloorData: Boolean = false

    private var newsBeanListAdapter: NewsBeanListAdapter? = null

    /**
     * Multiplies flashHeight to give showUnderFloorHeight. For example, 50dp × 2 = 100dp of drag
     * marks the fully shown point.
     */
    private val showFactor: Float = 2f

    /**
     * Scale of the content at zero drag. setHeightAdd raises it linearly toward 1.
     */
    private val startScale: Float = 0.9f

    /**
     * Last light-status-bar value applied by onRecyclerViewScrolled. openEnd re-applies it when
     * the list has been scrolled (totalScrollY > 0).
     */
    var currentStatus = true

    /**
     * Taken from the fragment's mainTabBean, defaulting to true. close restores it, and openEnd
     * compares against it to skip calls that would change nothing.
     */
    private var isNewsFragmentStatusBarDark = true

    /**
     * Assigning the fragment has side effects: it tags webNews with it, reads its status-bar style
     * and then rebuilds the whole panel from response. For content_type 1 that rebuild also starts
     * a network load.
     */
    var newsFragment: NewsFragment<*>? = null
        set(value) {
            field = value
            mBinding.webNews.setTag(R.id.tag_fragment, value)
            isNewsFragmentStatusBarDark = value?.mainTabBean?.isStatusBarDark ?: true
            getUnderFloorData()
        }

    /**
     * Default prompt text. config.enter_words replaces it when non-null, and it is handed to
     * newsFragment.notifyHasUnderFloorData.
     */
    private var toUnderFloorText = "新闻二楼，发现更多精彩，请下拉访问"

    /**
     * Animation lengths in milliseconds. openDuration is used by the two-argument open overload;
     * closeDuration is used for both close animators.
     */
    private val openDuration = 280L

    private val closeDuration = 280L

    private var config: NewsUnderFloorConfig? = null

    /**
     * Read once from an application-wide tag at construction. The newsFragment setter applies it
     * through getUnderFloorData, so a value assigned later only takes effect on the next
     * initUnderFloorDataView or fragment assignment.
     */
    var response: NewsUnderFloorResponse? =
        XSBCoreApplication.getInstance().getTag(R.id.news_main_NewsUnderFloorResponse, false) as? NewsUnderFloorResponse

    private val onGlobalLayoutListener: () -> Unit = {
        updateClUnderFloorContentHeight()
    }

    /**
     * Wraps the lambda in one stable listener instance, so the remove-then-add calls in init and
     * onAttachedToWindow, and the remove in onDetachedFromWindow, all act on the same object and
     * never register it twice.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayoutListener() }

    /**
     * First estimate of the open height: screen height plus status bar height.
     * updateClUnderFloorContentHeight replaces it with mainView's measured height once layout has
     * run.
     */
    private var screenHeight =
        DensityUtil.getScreenHeight(XSBCoreApplication.getInstance()) + StatusBarUtils.getStatusBarHeight(
            XSBCoreApplication.getInstance()
        )

    /**
     * Collapsed height of the root. setHeightAdd adds the drag offset to it, close animates back
     * to it, and dispatchDraw measures growth against it.
     */
    private var initiallyHeight = 0

    /**
     * 0 closed, 1 opening (set by open/openNow), 2 open (set at the end of openEnd), 3 closing
     * (set by close). It returns to 0 when the close margin animation ends.
     */
    private var openStatus: Int = 0

    /**
     * View moved down by its top margin while the panel opens. close animates that margin back to
     * 1, and updateClUnderFloorContentHeight keeps it at screenHeight while the panel is open.
     */
    private var relevancyView: View? = null

    /**
     * When true, openEnd and the past-halfway scroll branch pass true as the light-status-bar
     * value whatever the config says.
     */
    var titleBgError = false

    private var animator: ValueAnimator? = null

    /**
     * Stored by setIcons and forwarded to the title's setWeatherLogo.
     */
    private var icons: List<String>? = null

    /**
     * Inflated without attaching; init adds its root as the only child.
     */
    val mBinding = NewsLayoutNewsUnderFloorViewBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Depth of the curved lower edge that dispatchDraw traces while the panel is not fully open.
     */
    private var quadHeight: Int = 0

    /**
     * One Path reused by every dispatchDraw call and reset at its start.
     */
    private var mPath: Path? = null

    /**
     * 50dp rounded to pixels. For example, at density 3: 150.5 → 150 px, giving
     * showUnderFloorHeight 300. Below this much drag the panel stays transparent and no outline is
     * drawn.
     */
    var flashHeight: Int = 0

    var showUnderFloorHeight: Int = 0

    /**
     * Activity view found by id. Its measured height becomes screenHeight, and its global layouts
     * trigger a height refresh.
     */
    var mainView: View? = null

    init {
        addView(mBinding.root)
        quadHeight = DensityUtil.dip2px(context, 20f)
        mPath = Path()
        flashHeight = (50 * context.resources.displayMetrics.density + 0.5f).toInt()
        showUnderFloorHeight = (flashHeight * showFactor).toInt()

        StatusBarUtils.setStatusBarHeight(mBinding.viewStatusBar)
        // The panel starts fully transparent; setHeightAdd, openNow or open's end state make it
        // visible.
        alpha = 0f
        mBinding.bottomToMain.setOnClickListener { close() }
        mainView = (context as? Activity)?.findViewById(R.id.news_main_fl_main)
        // Removing before adding keeps exactly one registration even if the listener was already
        // attached.
        mainView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        mainView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        initHeight()
        // Retry from the loading view's error state reloads the first page. The listener returns
        // true.
        mBinding.underFloorLoadingView.setListener {
            getNewsData(LoadType.LOAD)
            true
        }
        downY = -1f
    }

    /**
     * Each of these helpers returns null when the context is not an Activity or the id is absent,
     * and every caller uses a safe call.
     */
    private fun getActivityBottomView(): View? {
        return (context as? Activity)?.findViewById(R.id.news_main_bottom_tab_id)
    }

    private fun getActivityDownloadProgress(): View? {
        return (context as? Activity)?.findViewById(R.id.news_main_llDownloadProgress)
    }

    private fun getFragmentContentView(): View? {
        return newsFragment?.getView()
    }

    /**
     * Requests 20 articles per page. For MORE, start is the last loaded item's sort_number and
     * list_count is the current item count; LOAD and FLASH send null and 0. Example: with 20 items
     * loaded, MORE sends list_count 20 and the 20th item's sort_number. The results go to rlvNews
     * through notifyComplete or stopFlashOrLoad.
     */
    private fun getNewsData(loadType: LoadType) {
        CreateTaskFactory.createTask(object : NetCallBack() {

            // Failure handler. It takes the loading view to an error state only when nothing is
            // listed yet, so items already shown stay visible.
            @MvpNetResult(isSuccess = false)
            fun fail(errorMsg: String, errorCode: Int, loadType: LoadType?) {
                if (newsBeanListAdapter?.data.isNullOrEmpty()) {
                    Utils.showLoadingState(mBinding.underFloorLoadingView, errorCode)
                }
                mBinding.rlvNews.stopFlashOrLoad(loadType, context.getString(R.string.news_load_more_error))
            }

            @MvpNetResult(isSuccess = true)
            fun success(response: NewsListResponse?, loadType: LoadType?) {
                mBinding.underFloorLoadingView.stopLoading()
                // A null response is treated as an empty page with has_more false.
                mBinding.rlvNews.notifyComplete(loadType, response?.article_list ?: ArrayList<NewsBean>(), response?.has_more ?: false)
            }

        }, loadType, NewsApplication.getApi().getUnderFloorArticles(NewsListRequest().also {
            it.start = if (loadType == LoadType.MORE) {
                (newsBeanListAdapter?.data?.last() as? NewsBean)?.sort_number
            } else {
                null
            }
            it.size = 20
            it.list_count = if (loadType == LoadType.MORE) {
                newsBeanListAdapter?.data?.size ?: 0
            } else {
                0
            }
        }), 0)
    }

    /**
     * Applies whatever response currently holds.
     */
    private fun getUnderFloorData() {
        initUnderFloorDataView(response)
    }

    /**
     * Height of the header background image. onRecyclerViewScrolled does nothing while it is 0.
     */
    var imgBgHeight = 0

    /**
     * Sum of scroll dy since the last reset at the end of close. It drives the title fade and
     * openEnd's status-bar choice.
     */
    var totalScrollY = 0

    /**
     * Decides whether a swipe may close the panel. It is false while web content is shown.
     * Otherwise it is true when the last fully visible item is the load-more footer with no more
     * pages, or when the list cannot scroll up any further (it is at its top).
     */
    private fun hasBottom(): Boolean {
        if (mBinding.webNews.visibility == View.VISIBLE) return false
        val linearManager = mBinding.rlvNews.layoutManager as LinearLayoutManager
        val last = linearManager.findLastCompletelyVisibleItemPosition()
        val lastView = linearManager.findViewByPosition(last)
        return (last != RecyclerView.NO_POSITION && lastView != null && lastView == mBinding.rlvNews.loadMoreView
                && !mBinding.rlvNews.isHasMore) || !mBinding.rlvNews.canScrollVertically(-1)
    }

    /**
     * With a main view, measurement is deferred until after its next layout pass. Without one, the
     * estimate is recomputed using this view's context for the status bar.
     */
    private fun initHeight() {
        if (mainView != null) {
            mainView?.post { updateClUnderFloorContentHeight() }
        } else {
            screenHeight =
                DensityUtil.getScreenHeight(XSBCoreApplication.getInstance()) + StatusBarUtils.getStatusBarHeight(context)
        }
    }

    /**
     * Both click-listener setters route to onItemClick. The scroll listener feeds the title-fade
     * logic and the adapter. initUnderFloorDataView calls this only while no adapter exists.
     */
    private fun initNewsBeanListAdapter() {
        NewsBeanListAdapter(context).let { newsBeanListAdapter ->
            newsBeanListAdapter.setOnItemClickListener { v, item, position ->
                this@NewsUnderFloorView.onItemClick(v, item, position)
            }
            newsBeanListAdapter.setItemClickListener { v, item, position ->
                this@NewsUnderFloorView.onItemClick(v, item, position)
            }
            newsBeanListAdapter.setMarginLeftRight(
                XSBCoreApplication.getInstance().resources.getBoolean(R.bool.news_list_marginLeftRight)
            )
            mBinding.rlvNews.adapter = newsBeanListAdapter
            newsBeanListAdapter.floorName = "负一楼"
            newsBeanListAdapter.homeName = "首页"
            this.newsBeanListAdapter = newsBeanListAdapter
        }
        mBinding.rlvNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                newsBeanListAdapter?.onScrollStateChanged(mBinding.rlvNews, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                this@NewsUnderFloorView.onRecyclerViewScrolled(recyclerView, dx, dy)
                newsBeanListAdapter?.onScrolled(mBinding.rlvNews, dx, dy)
            }
        })
    }

    /**
     * Finishes an opening. It notifies the listener, then sets the status bar: when the list has
     * been scrolled it reuses currentStatus, otherwise it works the value out from the config and
     * title state. Either way it only calls when the fragment's style differs. It hides the
     * activity's bottom tab and download progress, and sets openStatus to 2 last.
     */
    private fun openEnd(openUnderFloorOpenedListener: XRecyclerView.XRecyclerViewOpenUnderFloorOpenedListener?) {
        openUnderFloorOpenedListener?.onOpened()
        if (totalScrollY > 0) {
            if (isNewsFragmentStatusBarDark != currentStatus) {
                StatusBarUtils.setAndroidNativeLightStatusBar(context as Activity, currentStatus)
            }
        } else {
            // Comparing against a nullable value means a null config always counts as different,
            // so the status bar is still set.
            if (isNewsFragmentStatusBarDark != config?.isStatusBarDark) {
                StatusBarUtils.setAndroidNativeLightStatusBar(
                    context as Activity, titleBgError || (
                            config?.background_type == 2 && mBinding.titleBg.alpha > 0.5) || mBinding.viewStatusBar.visibility == VISIBLE
                            || (config?.isStatusBarDark ?: false)
                )
            }
        }
        getActivityBottomView()?.visibility = View.GONE
        getActivityDownloadProgress()?.alpha = 0f
        // Deferred by 1 ms: it clears the fragment's bottom padding, hides its float view and
        // shows bottomToMain. Because it runs after openNow's own bottomToMain.alpha = 0, the
        // button ends up visible.
        postDelayed({
            getFragmentContentView()?.run {
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
            newsFragment?.hfl_floatView?.alpha = 0f
            mBinding.bottomToMain.alpha = 1f
        }, 1)
        openStatus = 2
    }

    fun onResume() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mainView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        mainView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mainView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        animator?.cancel()
        // The receiver is registered only in onFinishInflate, which the layout inflater calls when
        // this view comes from XML.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter("com.icons.action"))
    }

    /**
     * Rapid repeated clicks are dropped via ClickTracker, and only NewsBean items open a page;
     * other item types are ignored.
     */
    fun onItemClick(view: View?, item: Any?, position: Int) {
        if (ClickTracker.isDoubleClick()) return
        (item as? NewsBean)?.also {
            NewsJumpUtils.openNews(it, newsFragment, view)
        }
    }

    /***
     * 有页面滚动 改变状态栏
     */
    fun onRecyclerViewScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Fades the title background only when a config exists, imgBgHeight is known, the panel is
        // not closed and background_type is 2.
        if (config != null && imgBgHeight != 0 && openStatus != 0) {
            if (config?.background_type == 2) {
                totalScrollY += dy
                // Alpha is the scroll distance over the image height minus the title height,
                // clamped to 0..1. Example: imgBgHeight 600, title 150, totalScrollY 225 → 225 /
                // 450 = 0.5.
                var alpha = totalScrollY * 1.0f / ((imgBgHeight - mBinding.ntvTitle.measuredHeight))
                if (alpha > 1) alpha = 1f
                if (alpha < 0) alpha = 0f
                if (alpha > 0.5) {
                    // statusBarDarkFlag ensures the status bar and title mode change once per
                    // crossing of the 0.5 alpha point, not on every scroll event.
                    if (statusBarDarkFlag != 0) {
                        statusBarDarkFlag = 0
                        // Inside this branch background_type is 2, so this expression evaluates to
                        // true.
                        currentStatus =
                            titleBgError or (config?.background_type == 2) or (mBinding.viewStatusBar.visibility == VISIBLE) or
                                    (config?.isStatusBarDark == true)
                        StatusBarUtils.setAndroidNativeLightStatusBar(
                            context as Activity,
                            currentStatus
                        )
                        mBinding.ntvTitle.setTitle_mode(3, false)
                    }
                } else {
                    if (statusBarDarkFlag != 1) {
                        statusBarDarkFlag = 1
                        currentStatus =
                            (mBinding.viewStatusBar.visibility == VISIBLE) or (config?.isStatusBarDark == true)
                        StatusBarUtils.setAndroidNativeLightStatusBar(
                            context as Activity,
                            currentStatus
                        )
                        mBinding.ntvTitle.setTitle_mode(2, false)
                    }
                }
                mBinding.titleBg.alpha = alpha
            }
        }
    }

    /**
     * -1 before any scroll, so the first scroll always applies a state; 0 after alpha passes 0.5,
     * 1 below it.
     */
    var statusBarDarkFlag: Int = -1
    fun open(
        relevancyView: View?,
        duration: Long,
        openUnderFloorOpenedListener: XRecyclerView.XRecyclerViewOpenUnderFloorOpenedListener?
    ) {
        // Runs unless an opening is already in progress, there is no under-floor data or the
        // fragment is hidden. Only the root-height animator's end calls openEnd.
        if (openStatus != 1 && hasUnderFloorData && newsFragment?.isHide != true) {
            openStatus = 1
            newsFragment?.hfl_floatView?.alpha = 0f
            mBinding.clUnderFloorContent.animate().scaleX(1f).start()
            mBinding.clUnderFloorContent.animate().scaleY(1f).start()
            mBinding.viewOver.animate().alpha(0f).start()
            relevancyView?.also { view ->
                this@NewsUnderFloorView.relevancyView = view
                // The related view's margin always starts from 0, whatever its current margin is.
                val valueAnimator = ValueAnimator.ofInt(0, screenHeight)
                valueAnimator.addUpdateListener {
                    val value = it.animatedValue as Int
                    val layoutParams = view.layoutParams as MarginLayoutParams
                    layoutParams.topMargin = value
                    view.layoutParams = layoutParams
                }
                valueAnimator.duration = duration
                valueAnimator.start()
            }
            // Grows the root from its current, possibly dragged, height to screenHeight.
            val valueAnimator = ValueAnimator.ofInt(mBinding.root.layoutParams.height, screenHeight)
            valueAnimator.addUpdateListener {
                val value = it.animatedValue as Int
                val layoutParams = mBinding.root.layoutParams
                layoutParams.height = value
                mBinding.root.layoutParams = layoutParams
            }
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    openEnd(openUnderFloorOpenedListener)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            valueAnimator.duration = duration
            valueAnimator.start()
        }
    }

    /**
     * Jumps straight to the open state without animation. It sets the related view's margin and
     * the root height directly, then calls openEnd with no listener. After 450 ms the config's
     * status-bar value is applied, replacing the one openEnd chose.
     */
    fun openNow(relevancyView: View?) {
        mBinding.underFloorLoadingView.startLoading()
        this@NewsUnderFloorView.relevancyView = relevancyView
        openStatus = 1
        alpha = 1f
        mBinding.viewOver.alpha = 0f
        mBinding.clUnderFloorContent.scaleY = 1f
        mBinding.clUnderFloorContent.scaleX = 1f
        if (relevancyView != null) {
            val layoutParams = relevancyView.layoutParams
            (layoutParams as? MarginLayoutParams)?.topMargin = screenHeight
            relevancyView.layoutParams = layoutParams
        }

        val layoutParams = mBinding.root.layoutParams
        layoutParams.height = screenHeight
        mBinding.root.layoutParams = layoutParams
        mBinding.bottomToMain.alpha = 0f
        openEnd(null)
        postDelayed({
            response?.config?.also {
                StatusBarUtils.setAndroidNativeLightStatusBar(context as Activity, it.isStatusBarDark)
            }
        }, 450L)
        newsFragment?.hfl_floatView?.alpha = 0f
    }

    fun open(
        relevancyView: View?,
        openUnderFloorOpenedListener: XRecyclerView.XRecyclerViewOpenUnderFloorOpenedListener?
    ) {
        open(relevancyView, openDuration, openUnderFloorOpenedListener)
    }

    /**
     * Height and margin animate back together. The margin animation's end restores the page
     * and resets openStatus to 0; it also runs when there is no related view.
     */
    fun close() {
        openStatus = 3
        mBinding.viewOver.animate().alpha(1f).start()
        animate().alpha(0f).start()
        val valueAnimator =
            ValueAnimator.ofInt(mBinding.root.layoutParams.height, initiallyHeight)
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = mBinding.root.layoutParams
            layoutParams.height = value
            mBinding.root.layoutParams = layoutParams
        }
        valueAnimator.duration = closeDuration
        valueAnimator.start()
        // Captures the related view at the moment close is called, so the listeners below act on
        // it even if the field changes later.
        val relevancyView = relevancyView
        run {
            val valueAnimator2 = ValueAnimator.ofInt(
                (relevancyView?.layoutParams as? MarginLayoutParams)?.topMargin ?: 1, 1
            )
            valueAnimator2.addUpdateListener {
                val value = it.animatedValue as Int
                val layoutParams = relevancyView?.layoutParams as? MarginLayoutParams ?: return@addUpdateListener
                layoutParams.topMargin = value
                relevancyView?.layoutParams = layoutParams
            }
            valueAnimator2.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Restores the page: float view, status bar (light when the spacer is visible
                    // or the fragment wants a dark status bar), openStatus 0, bottom tab, download
                    // progress and the fragment's bottom padding from main_content_paddingBottom.
                    newsFragment?.hfl_floatView?.alpha = 1f
                    StatusBarUtils.setAndroidNativeLightStatusBar(
                        context as Activity,
                        mBinding.viewStatusBar.visibility == VISIBLE || isNewsFragmentStatusBarDark
                    )
                    openStatus = 0
                    getActivityBottomView()?.visibility = View.VISIBLE
                    getActivityDownloadProgress()?.alpha = 1f
                    getFragmentContentView()?.run {
                        val padding = this@NewsUnderFloorView.resources.getDimension(R.dimen.main_content_paddingBottom).toInt()
                        setPadding(paddingLeft, paddingTop, paddingRight, padding)
                    }
                    VideoPlayerViewManager.getInstance().reset()
                    // Returns the list to its top and resets the scroll sum and title mode, so the
                    // next open starts with the header unfaded.
                    if (mBinding.rlvNews.visibility == VISIBLE) {
                        (mBinding.rlvNews.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            0,
                            0
                        )
                        totalScrollY = 0
                        mBinding.ntvTitle.setTitle_mode(2, false)
                        if (config?.background_type == 2 && config?.display_navigation_bar == true) {
                            mBinding.titleBg.alpha = 0f
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            valueAnimator2.duration = closeDuration
            valueAnimator2.start()
        }
    }

    /**
     * After the children are drawn, paints white everywhere outside a path that covers the root's
     * area. This happens only once the root has grown at least flashHeight past initiallyHeight.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        if (!hasUnderFloorData) return
        mPath?.also {
            it.reset()
            if (mBinding.root.measuredHeight - initiallyHeight >= (flashHeight)) {
                it.moveTo(
                    0f,
                    mBinding.root.measuredHeight.toFloat() - if (openStatus == 2) 0 else quadHeight
                )
                it.lineTo(0f, 0f)
                it.lineTo(mBinding.root.measuredWidth.toFloat(), 0f)
                it.lineTo(
                    mBinding.root.measuredWidth.toFloat(), mBinding.root.measuredHeight.toFloat()
                            - if (openStatus == 2) 0 else quadHeight
                )
                if (openStatus == 2) {
                    // In this branch openStatus is 2, so the expression gives 0 and the outline is
                    // a plain rectangle.
                    it.lineTo(
                        0f,
                        mBinding.root.measuredHeight.toFloat() - if (openStatus != 2) quadHeight else 0
                    )
                } else {
                    it.quadTo(
                        (mBinding.root.measuredWidth / 2).toFloat(),
                        mBinding.root.measuredHeight.toFloat() + quadHeight,
                        0f,
                        mBinding.root.measuredHeight.toFloat() - quadHeight
                    )
                }
                // clipOutPath (API 26+) and clipPath with DIFFERENCE both keep only the area
                // outside the path for the white fill.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    canvas?.clipOutPath(it)
                } else {
                    canvas?.clipPath(it, Region.Op.DIFFERENCE)
                }
                canvas?.drawColor(Color.WHITE)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false unless the panel is fully open lets touches pass to the views behind it
        // at every other stage.
        if (openStatus != 2) return false
        if (hasBottom() && ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                downY = ev.rawY
            } else if (ev.action == MotionEvent.ACTION_UP) {
                // rawY decreasing means the finger moved up. A move of more than 150 px upward
                // closes the panel. If the down was not recorded, downY is -1, the difference is
                // positive and nothing closes.
                val direction = ev.rawY - downY
                downY = -1f
                if (direction < -150) {
                    close()
                }
            }
        }
        // The event is still dispatched to the children, so the list scrolls as usual alongside
        // the swipe check.
        return super.dispatchTouchEvent(ev)
    }

    fun getOpenStatus(): Int {
        return openStatus
    }

    /**
     * The early return covers a null response, a non-zero underFloorType and an explicitly closed
     * config. A null config passes the guard, but the also block below then does nothing.
     */
    fun initUnderFloorDataView(response: NewsUnderFloorResponse?) {
        hasUnderFloorData =
            (response != null) && (response?.config?.open == true) && (response?.underFloorType == 0)
        if (response == null || (response?.underFloorType != 0) || (response.config != null && !response.config!!.open)) return
        LogUtils.log("-----------initUnderFloorDataView-initUnderFloorDataView---------->$response")
        response.config?.also { it1 ->
            setConfig(it1)
            toUnderFloorText = it1.enter_words ?: toUnderFloorText
            newsFragment?.notifyHasUnderFloorData(hasUnderFloorData, toUnderFloorText)
            // With a navigation bar, the status-bar spacer is hidden and the title is inflated
            // from the config. Without one, is_status_bar_dark is forced to 1 and only the spacer
            // is shown.
            mBinding.ntvTitle.also { titleView ->
                titleView.civ_titleBg.visibility = GONE
                titleView.setShowBg(false)
                if (it1.display_navigation_bar) {
                    mBinding.viewStatusBar.visibility = GONE
                    mBinding.titleBg.visibility = VISIBLE
                    titleView.visibility = VISIBLE
                    titleView.baseFragment = newsFragment
                    titleView.inflateView(it1)
                    setWeatherLogo()
                } else {
                    config?.is_status_bar_dark = 1
                    it1.is_status_bar_dark = 1
                    mBinding.viewStatusBar.visibility = VISIBLE
                    mBinding.titleBg.visibility = GONE
                    titleView.visibility = GONE
                }
            }
            if (mBinding.titleBg.visibility == VISIBLE) {
                // Type 1 loads title_bg at its original size, fully opaque. Any other type uses
                // the local drawable, whose alpha the list branch below may change.
                when (it1.background_type) {
                    1 -> {
                        mBinding.titleBg.alpha = 1f
                        Glide.with(mBinding.titleBg).load(it1.title_bg).override(Target.SIZE_ORIGINAL)
                            .into(mBinding.titleBg)
                    }
                    else -> {
                        mBinding.titleBg.setImageResource(R.drawable.news_under_floor_title_bg)
                    }
                }
            }
            when (it1.content_type) {
                1 -> {
                    // Old headers are removed first, so applying a response again does not stack
                    // headers.
                    mBinding.rlvNews.removeAllHeaderView()
                    mBinding.underFloorLoadingView.startLoading()
                    mBinding.webNews.visibility = GONE
                    mBinding.rlvNews.visibility = VISIBLE
                    if (newsBeanListAdapter == null) {
                        initNewsBeanListAdapter()
                    }
                    when (it1.background_type) {
                        // Type 2 starts the title background transparent, so
                        // onRecyclerViewScrolled can fade it in, and puts the image and
                        // recommendation grid in a list header. The image shows only with a
                        // non-empty title_bg and a navigation bar.
                        2 -> {
                            mBinding.titleBg.alpha = 0f
                            val header = NewsHeaderUnderfloorViewBinding.inflate(
                                LayoutInflater.from(context),
                                mBinding.rlvNews,
                                false
                            )
                            header.imgBg.visibility =
                                if ((it1.title_bg?.isNotEmpty() == true) and it1.display_navigation_bar) View.VISIBLE else View.GONE
                            header.rlvTopRecommend.visibility =
                                if (!it1.function_entrance_list.isNullOrEmpty()) View.VISIBLE else View.GONE
                            // Status bar + title height + 20dp. This is the grid's top margin,
                            // which places it below the overlaid title, and it is also passed to
                            // the image load listener.
                            val height =
                                StatusBarUtils.getStatusBarHeight(context) + resources.getDimensionPixelOffset(
                                    R.dimen.news_title_height
                                ) + DensityUtil.dip2px(context, 20f)
                            if (header.rlvTopRecommend.visibility == View.VISIBLE) {
                                val topParams =
                                    header.rlvTopRecommend.layoutParams as MarginLayoutParams
                                topParams.topMargin = height
                                // Column count comes from the config's recommendsSpanCount.
                                header.rlvTopRecommend.layoutManager = GridLayoutManager(
                                    header.rlvTopRecommend.context,
                                    it1.recommendsSpanCount
                                )
                                header.rlvTopRecommend.adapter =
                                    UnderFloorRecommendAdapter(it1.function_entrance_list,
                                        R.layout.news_item_underfloor_recommend_layout)
                                        .apply {
                                            // Jumps through the fragment when one is set,
                                            // otherwise through the grid's context. The link is
                                            // null when the item is not a NewsUnderFloorRecommend.
                                            setOnItemClickListener { view, item, position ->
                                                if (newsFragment != null) {
                                                    JumpUtils.activityJump(newsFragment, (item as? NewsUnderFloorRecommend)?.link)
                                                } else {
                                                    JumpUtils.activityJump(
                                                        header.rlvTopRecommend.context, (item as? NewsUnderFloorRecommend)?.link
                                                    )
                                                }
                                            }
                                        }
                            }
                            if (header.imgBg.visibility == View.VISIBLE) {
                                header.imgBg.apply {
                                    this.setOnClickListener {
                                        if (newsFragment != null) {
                                            JumpUtils.activityJump(newsFragment, it1.jump_link_bg)
                                        } else {
                                            JumpUtils.activityJump(this.context, it1.jump_link_bg)
                                        }
                                    }
                                }
                                Glide.with(header.imgBg).load(it1.title_bg).listener(
                                    UnderFloorHeaderBgLoadListener(
                                        header,
                                        header.imgBg,
                                        this,
                                        height
                                    )
                                ).into(header.imgBg)
                            }
                            mBinding.rlvNews.addHeaderView(header.root)
                        }
                        else -> {
                            // Other background types keep the title opaque and attach the list's
                            // top to the bottom of ntvTitle, clearing topToTop with -1.
                            mBinding.titleBg.alpha = 1f
                            val params =
                                mBinding.rlvNews.layoutParams as? ConstraintLayout.LayoutParams
                            params?.apply {
                                topToTop = -1
                                topToBottom = R.id.ntvTitle
                            }
                        }
                    }
                    // Pull-to-refresh maps to FLASH and scrolling to the end maps to MORE. The
                    // initial LOAD follows immediately.
                    mBinding.rlvNews.setXRecyclerViewListener(object
                        : XRecyclerView.XRecyclerViewListener {
                        override fun onFlash() {
                            getNewsData(LoadType.FLASH)
                        }

                        override fun loadMore() {
                            getNewsData(LoadType.MORE)
                        }
                    })
                    getNewsData(LoadType.LOAD)
                }
                2 -> {
                    mBinding.underFloorLoadingView.stopLoading()
                    mBinding.webNews.visibility = VISIBLE
                    mBinding.rlvNews.visibility = GONE
                    // Web content is loaded by the fragment into webNews from external_link.
                    newsFragment?.loadUnderfloorWeb(mBinding.webNews, it1.external_link)
                }
                else -> {
                    mBinding.underFloorLoadingView.stopLoading()
                    mBinding.webNews.visibility = GONE
                    mBinding.rlvNews.visibility = GONE
                }
            }
            LogUtils.log("-----------initUnderFloorDataView--1---screenHeight-->$screenHeight")
            // Content is sized to the current screenHeight. The global layout listener corrects it
            // later if mainView measures differently.
            val layoutParams = mBinding.clUnderFloorContent.layoutParams
            layoutParams.height = screenHeight
            mBinding.clUnderFloorContent.layoutParams = layoutParams
            mBinding.bottomToMain.visibility = if (!it1.display_homepage_btn) View.GONE else View.VISIBLE
            // When the config says the panel replaces the home page, the fragment is asked to open
            // it right away.
            if (it1.replace_home_page && hasUnderFloorData) {
                newsFragment?.openUnderFloorView()
            }
            if (mBinding.ntvTitle.visibility == View.VISIBLE) {
                mBinding.ntvTitle.setTitle_mode(2, false)
            }
        }
    }

    /**
     * Reads the config's replace_home_page flag; it says nothing about openStatus.
     */
    public fun isOpenNow(): Boolean {
        return response?.config?.replace_home_page == true
    }

    public fun isOpened(): Boolean {
        return openStatus == 2
    }

    fun getConfig(): NewsUnderFloorConfig? {
        return config
    }

    /**
     * Only stores the config. Views change only through initUnderFloorDataView.
     */
    fun setConfig(config: NewsUnderFloorConfig?) {
        this.config = config
    }

    /**
     * Follows the drag; it is ignored while an open animation runs. Alpha is 0 below flashHeight,
     * then (add − flash) / (show − flash) with no upper clamp. Example: flash 150, show 300, add
     * 225 → 0.5. The root height becomes initiallyHeight + add.
     */
    fun setHeightAdd(addHeight: Float) {
        if (!hasUnderFloorData || openStatus == 1) return
        val mAlpha = if ((addHeight < flashHeight) or ((showUnderFloorHeight - flashHeight) == 0)) {
            0f
        } else {
            (addHeight - flashHeight) / ((showUnderFloorHeight - flashHeight))
        }
        alpha = mAlpha
        val layoutParams = mBinding.root.layoutParams
        layoutParams.height = initiallyHeight + addHeight.toInt()
        mBinding.root.layoutParams = layoutParams
        // Between show and 2.7 × show, the overlay alpha is (3·show − add) / (2·show). Example:
        // show 300 → 1.0 at add 300 and 0.15 at add 810.
        if (addHeight >= showUnderFloorHeight && addHeight <= showUnderFloorHeight * 2.7) {
            val alpha2 = (showUnderFloorHeight * 3 - addHeight) / (showUnderFloorHeight * 2)
            if (!alpha2.isNaN()) {
                mBinding.viewOver.alpha = alpha2
            }
        }

        val addRange = 1 - startScale
        // Scale is 0.9 + add·0.1 / (4·flash). Example: flash 150, add 600 → 1.0; larger drags are
        // capped at 1. The NaN check covers flashHeight 0.
        val cont = addHeight * addRange / (flashHeight * 4) + startScale
        if (cont > 1) {
            mBinding.clUnderFloorContent.scaleY = 1f
            mBinding.clUnderFloorContent.scaleX = 1f
        } else if (!cont.isNaN()) {
            mBinding.clUnderFloorContent.scaleY = cont
            mBinding.clUnderFloorContent.scaleX = cont
        }
    }

    fun getIcons(): List<String>? {
        return icons
    }

    /**
     * Applied at once when the title is visible and data exists. Otherwise initUnderFloorDataView
     * applies it later through setWeatherLogo.
     */
    fun setIcons(value: List<String>?) {
        this.icons = value
        setWeatherLogo()
    }

    private fun setWeatherLogo() {
        if (hasUnderFloorData and (mBinding.ntvTitle.visibility == VISIBLE)
            and (icons.isNullOrEmpty().not())
        ) {
            // The isNullOrEmpty check above has already established that icons is non-null here.
            mBinding.ntvTitle.setWeatherLogo(icons!!)
        }
    }

    fun setInitHeight(height: Int) {
        // initiallyHeight falls back to 187 for non-positive input. The root is resized only when
        // the panel is closed, so an open or moving panel keeps its height.
        initiallyHeight = if (height <= 0) 187 else height
        if (openStatus == 0) {
            val layoutParams = mBinding.root.layoutParams
            layoutParams.height = height
            mBinding.root.layoutParams = layoutParams
        }
    }

    /**
     * mainView 发生过改变  重新初始化 二楼页高度
     * 保证高度设置准确
     */
    private fun updateClUnderFloorContentHeight() {
        val last = screenHeight
        // Runs when there is no main view, or when the main view's measured height is non-zero and
        // differs from the current value. With no main view, screenHeight keeps its last value and
        // is simply re-applied.
        if (mainView == null || last != mainView?.measuredHeight && mainView?.measuredHeight != 0) {
            mainView?.requestLayout()
            screenHeight = mainView?.measuredHeight ?: last
            val params = mBinding.clUnderFloorContent.layoutParams
            params.height = screenHeight
            mBinding.clUnderFloorContent.layoutParams = params
            // While the panel is open, the root height and the related view's margin follow the
            // new height, so the panel still covers the main view.
            if (openStatus == 2) {
                val rootParams = mBinding.root.layoutParams
                rootParams.height = screenHeight
                mBinding.root.layoutParams = rootParams
                relevancyView?.also { view ->
                    val layoutParams = view.layoutParams
                    val topMargin = layoutParams as? MarginLayoutParams
                    topMargin?.let { it.topMargin = screenHeight }
                    view.layoutParams = layoutParams
                }
            }
        }
    }
}
