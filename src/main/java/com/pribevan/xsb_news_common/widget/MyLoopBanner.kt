/*
 * Card that hosts a ViewPager2 banner with a title, a mask and a page indicator, shown either as
 * dots or as "n/count" text. It can advance the pager automatically. startLoop schedules a
 * TimerTask on one lazily created Timer. Each tick is posted to the Activity's UI thread and moves
 * to the next item only while the banner is started and the task is still the current one.
 * Attaching to a window starts the loop and detaching stops it. A touch pauses it, and releasing
 * resumes it unless a video is playing.
 */
package com.pribevan.xsb_news_common.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RadioButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pribevan.utils.LogUtils
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.databinding.NewsMyLoopBannerLayoutBinding
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import java.util.Timer
import java.util.TimerTask

/**
 * desc : 循环轮播浮层
 */
class MyLoopBanner : CardView {
    var myLoopBannerListener: MyLoopBannerListener? = null//生命周期变化监听
    /**
     * The constructor overwrites this from an integer resource. Values other than 1 and 2 fall
     * back to the item_point_line layout in initPageNum.
     */
    private var newTabHeaderPointStyle = 2 //焦点样式 1 == 圆点 2==长条
    /**
     * Read from the canLoop attribute, default false. While it is false, startLoop schedules
     * nothing, and a tick that is already running stops the loop.
     */
    var canLoop = false//是否外部设置循环模式
    private var timerTask: TimerTask? = null
    /**
     * Cancels the previous task and builds a fresh one, so only one task is ever current. The tick
     * runs on the Timer's thread and posts work only when the context is an Activity; with any
     * other context, ticks do nothing.
     */
    private fun getTask(): TimerTask {
        timerTask?.cancel()
        timerTask = null
        timerTask = object : TimerTask() {
            override fun run() {
                val task = this
                ((context) as? Activity)?.runOnUiThread {
                    // A tick that is already queued may run after stopLoop or a restart; this check
                    // makes it a no-op.
                    if (currentState == 0 /*onStart()*/ && timerTask === task) {
                        if (canLoop) {
                            // The index is not wrapped here. initPageNum maps it back to a page
                            // with currentNum % count.
                            viewPager2.setCurrentItem(viewPager2.currentItem + 1, true)
                        } else {
                            stopLoop()
                        }
                    }
                }
            }
        }
        return timerTask as TimerTask
    }

    /**
     * In milliseconds. It serves both as the default first delay and as the period between ticks;
     * zero or less disables looping.
     */
    var loopTime = 3000
    /**
     * Guards startLoop against scheduling a second task while one is running.
     */
    var isLooping = false
    /**
     * While this is true, lifting a finger does not restart the loop.
     */
    var isVideoPlay = false
    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.MyLoopBanner).apply {
                canLoop = getBoolean(R.styleable.MyLoopBanner_canLoop, false)
                loopTime = getInteger(R.styleable.MyLoopBanner_loopTime, 3000)
                recycle()
            }
        }
    }

    /**
     * -1 means stopped and 0 means started. onStart and onDestroy set it, and each tick checks it.
     */
    var currentState = -1
    /**
     * Read by initPageNum and showOnlyViewPager. False hides the title and the mask.
     */
    var titleAndZheZhao = true//标题文本与遮罩是否显示

    /*自定义始终唯一*/
    private val timer by lazy {
        Timer()
    }

    /**
     * A tick that was already posted to the UI thread is caught by the identity check in getTask,
     * because timerTask is now null.
     */
    private fun onDestroy() {
        currentState = -1
        timerTask?.cancel()
        timerTask = null
    }

    private fun onStart() {
        currentState = 0
    }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // The view is inflated without attaching, then added, so bind can wrap it. mBinding must
        // be set before anything reads viewPager2.
        val view = LayoutInflater.from(context).inflate(R.layout.news_my_loop_banner_layout, this, false)
        addView(view)
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop shr 1
        initAttrs(attrs)
        mBinding = NewsMyLoopBannerLayoutBinding.bind(view)
        newTabHeaderPointStyle = context.resources.getInteger(R.integer.new_tab_header_point_style)
        newsBannerShowNumberIndex = context.resources.getBoolean(R.bool.news_banner_show_number_index)
        (mBinding.viewPager2.getChildAt(0) as? RecyclerView)?.apply {
            setItemViewCacheSize(1)
            setHasFixedSize(true)
        }
    }


    fun bindData(currentNum: Int, count: Int, title: String?, tag: String?, isRemoveIndex: Boolean) {
        initPageNum(currentNum, count, title, tag, isRemoveIndex)
    }

    lateinit var mBinding: NewsMyLoopBannerLayoutBinding
    private var newsBannerShowNumberIndex: Boolean = false//展示数字下标
    /**
     * When looping is enabled and swiping is allowed, a press pauses the loop and a release
     * restarts it. The event is still dispatched normally. A restart waits a full loopTime, so
     * with 3000 the next page comes 3 s after release.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (canLoop && viewPager2.isUserInputEnabled) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> stopLoop()
                MotionEvent.ACTION_UP /*放开*/,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE/*放在外面*/ -> if (!isVideoPlay) {
                    startLoop()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("SetTextI18n")
    fun initPageNum(currentNum: Int, count: Int, title: String?, tag: String?, isRemoveIndex: Boolean) {
        // The tag is passed only alongside a non-empty title.
        mBinding.tvBannerTitle.setText(title, if (title.isNullOrEmpty()) null else tag)
        // The mask needs both a title and titleAndZheZhao, but the title view depends only on
        // titleAndZheZhao.
        NewsCommonUtils.setVisibility(mBinding.viewZhezhao, if (!title.isNullOrEmpty() && titleAndZheZhao) View.VISIBLE else View.GONE)
        NewsCommonUtils.setVisibility(mBinding.tvBannerTitle, if (titleAndZheZhao) View.VISIBLE else View.GONE)
        // With one page or none, both indicators are cleared and hidden.
        if (count <= 1) {
            mBinding.llPoint.removeAllViews()
            mBinding.tvBannerPageOne.text = ""
            mBinding.tvBannerPageTwo.text = ""
            NewsCommonUtils.setVisibility(mBinding.llPoint, View.GONE)
            NewsCommonUtils.setVisibility(mBinding.llPageIndex, View.GONE)
        } else {
            if (newsBannerShowNumberIndex) {
                NewsCommonUtils.setVisibility(mBinding.llPoint, View.GONE)
                NewsCommonUtils.setVisibility(mBinding.llPageIndex, View.VISIBLE)
                // With currentNum 7 and count 5, this shows "3" and then "/5".
                mBinding.tvBannerPageOne.text = ((currentNum % count) + 1).toString()
                mBinding.tvBannerPageTwo.text = "/$count"
            } else {//实心、空心圆点练习
                NewsCommonUtils.setVisibility(mBinding.llPoint, View.VISIBLE)
                NewsCommonUtils.setVisibility(mBinding.llPageIndex, View.GONE)
                // True rebuilds one indicator per page. False reuses the existing children and
                // only checks the current one; if there are none, the safe cast yields null and
                // nothing happens.
                if (isRemoveIndex) {
                    mBinding.llPoint.removeAllViews()
                    for (index in 0 until count) {
                        LayoutInflater.from(context)
                                .inflate(
                                        when (newTabHeaderPointStyle) {
                                            1 -> R.layout.news_item_viewpager_item_point_line_point
                                            2 -> R.layout.news_item_viewpager_banner_item_point_long_line
                                            else -> R.layout.news_item_viewpager_banner_item_point_line
                                        },
                                        mBinding.llPoint,
                                        false
                                )
                                .let { mBinding.llPoint.addView(it) }
                    }
                    (mBinding.llPoint.getChildAt(currentNum % count) as? RadioButton)?.isChecked = true
                } else {
                    (mBinding.llPoint.getChildAt(currentNum % count) as? RadioButton)?.isChecked = true
                }
            }
        }
    }

    val viewPager2: ViewPager2
        get() = mBinding.viewPager2

    /**
     * These are raw screen coordinates from the latest gesture, used by onInterceptTouchEvent.
     */
    private var startX = 0f
    private var startY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var touchSlop = 0//系统为最小滑动距离的一半


    /**
     * The first page change comes one full loopTime after attaching.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.m("---------onDetachedFromWindow--------->")
        // The loop stops before the listener hears about the detach.
        stopLoop()
        myLoopBannerListener?.onDetachedFromWindow(this)
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.rawX
                startX = lastX
                lastY = ev.rawY
                startY = lastY
            }
            MotionEvent.ACTION_MOVE -> {
                lastX = ev.rawX
                lastY = ev.rawY
                //如果渐入视图可以滑动，申请由viewpager拦截
                if (viewPager2.isUserInputEnabled) {
                    val offsetX = Math.abs(lastX - startX)
                    val offsetY = Math.abs(lastY - startY)
                    // The parent is told not to intercept once movement along the pager's
                    // orientation passes touchSlop and exceeds the other axis. For a horizontal
                    // pager with dx 20, dy 5 and slop 8, that gives true.
                    parent.requestDisallowInterceptTouchEvent(if (viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) offsetX > touchSlop && offsetX > offsetY else offsetY > touchSlop && offsetY > offsetX)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // 抬起或取消时，移动超过阈值则拦截事件
                return Math.abs(lastX - startX) > touchSlop || Math.abs(lastY - startY) > touchSlop
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * True hides the mask, the title and both indicators. False shows the title and both
     * indicators; the mask is also shown if titleAndZheZhao is set and the title is non-empty.
     */
    fun showOnlyViewPager(isOnlyShowViewPager: Boolean, title: String?) {
        //判断是否只显示viewpage（视频自动轮播时如果没有标题 则zheZhao的背景为周围的背景看起来像有边框）
        NewsCommonUtils.setVisibility(mBinding.viewZhezhao, if (isOnlyShowViewPager || !titleAndZheZhao || title.isNullOrEmpty()) View.GONE else View.VISIBLE)
        NewsCommonUtils.setVisibility(mBinding.tvBannerTitle, if (isOnlyShowViewPager || !titleAndZheZhao) View.GONE else View.VISIBLE)
        NewsCommonUtils.setVisibility(mBinding.llPoint, if (isOnlyShowViewPager) View.GONE else View.VISIBLE)
        NewsCommonUtils.setVisibility(mBinding.llPageIndex, if (isOnlyShowViewPager) View.GONE else View.VISIBLE)
    }

    /**
     * Requires canLoop, no running loop and a positive loopTime. The first tick comes after delay,
     * then one comes every loopTime.
     */
    fun startLoop(delay: Long) {
        if (canLoop && !isLooping) {
            if (loopTime > 0) {
                isLooping = true
                onStart()
                if (currentState == 0) {
                    timerTask = getTask()
                    timer.schedule(timerTask, delay, loopTime.toLong())
                }
            }
        }
    }

    //这种时候不能只把isLooping置为false，要把第一个启动的那个一直在那的loop方法也要return掉，通过onDestroy进行生命周期的销毁
    fun stopLoop() {
        // Clearing the flag lets a later startLoop schedule a new task.
        isLooping = false
        onDestroy()
    }

    fun startLoop() {
        startLoop(loopTime.toLong())
    }

}
