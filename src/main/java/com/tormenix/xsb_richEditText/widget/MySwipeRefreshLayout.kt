/*
 * Adds pull-to-refresh at the top and pull-to-load-more at the bottom around a ViewPager2 child,
 * by moving a header and a footer that are found in the parent through their margins. Touch input
 * first reaches onInterceptTouchEvent, which uses the pager's scroll limits and the finger
 * direction to decide whether to take the gesture. onTouchEvent then shifts the header's topMargin
 * or the footer's bottomMargin by the scaled finger movement, and on release onActionUp animates
 * them to shown (0) or hidden (-refreshHeight). The views are only found after a post from
 * onFinishInflate, so margin changes before then are skipped. Callers end a cycle with stopRefresh
 * or loadMoreComplete; while isRefreshIng or isLoadMoreIng is set, or isEventEnabled is false,
 * touch handling falls back to FrameLayout.
 */
package com.tormenix.xsb_richEditText.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.tormenix.xsb_richEditTex.R
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView
import com.pribevan.xsb_core_net.application.XSBCoreApplication

class MySwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    /**
     * Child found by R.id.vpVideo. Its vertical scroll limits decide whether a pull can start;
     * while it is null, isChildTop and isChildBottom return false.
     */
    private var viewPager: ViewPager2? = null
    /**
     * Header found in the parent by R.id.llTop. Its topMargin runs from -refreshHeight (hidden) up
     * to at most MARGIN_NET while being pulled.
     */
    var topRefreshLayout: View? = null
    var rtvRefresh: TextView? = null
    var flvRefresh: XRecycleViewFlashView? = null
    internal var onRefreshListener: OnRefreshListener? = null
    var loadMoreFlashView: XRecycleViewFlashView? = null
    /**
     * Footer found in the parent by R.id.llBottom. Its bottomMargin is -refreshHeight when hidden
     * and 0 when fully shown, with no upper cap.
     */
    var bottomRefreshLayout: View? = null
    var rtvLoadMore: TextView? = null
    var loadMoreListener: MySwipeRefreshLayoutListener? = null
    /**
     * Focus Y of the previous event, used as the baseline for each MOVE distance. It is reset on
     * DOWN and whenever the pointer count changes.
     */
    private var mLastFocusY: Float = -1.0f
    private var mLastFocusX: Float = 0f
    private var mDownFocusY: Float = 0f
    private var mDownFocusX: Float = 0f
    /**
     * While true, both touch methods defer to FrameLayout and the header shows the fixed
     * refreshing text; stopRefresh clears it.
     */
    internal var isRefreshIng: Boolean = false
    internal var isLoadMoreIng: Boolean = false
    /**
     * True while the current gesture is moving the header. Either drag flag makes
     * onInterceptTouchEvent take the gesture from the pager.
     */
    private var mIsBeingDraggedTop: Boolean = false
    private var mIsBeingDraggedBottom: Boolean = false
    /**
     * Cap on the header's topMargin, so an overpull overshoots by at most 1 px; reaching it also
     * switches the header to the xRecycler_flash_out text.
     */
    private val MARGIN_NET = 1
    /**
     * Scales finger movement in onTouchEvent only, so a 20 px drag moves a margin by 14 px.
     */
    private val DRAG_RATE = .7f

    fun setOnRefreshListener(onRefreshListener: OnRefreshListener) {
        this.onRefreshListener = onRefreshListener
    }

    /**
     * With set true, topMarginHeight becomes the new topMargin; otherwise it is added as a delta.
     * With refreshHeight 100, a margin of -10 plus a delta of 30 gives 20, which is clamped to 1
     * and shows the out text. The header must carry MarginLayoutParams, because this cast is
     * unchecked.
     */
    private fun topRefreshLayoutMargin(topMarginHeight: Int, set: Boolean) {
        topRefreshLayout?.run {
            val layoutParams = layoutParams as MarginLayoutParams
            if (set) {
                layoutParams.topMargin = topMarginHeight
            } else {
                layoutParams.topMargin = layoutParams.topMargin + topMarginHeight
            }
            if (layoutParams.topMargin >= MARGIN_NET) {
                layoutParams.topMargin = MARGIN_NET
            }
            when {
                isRefreshIng -> rtvRefresh?.text = "正在刷新"
                layoutParams.topMargin >= MARGIN_NET -> rtvRefresh?.setText(R.string.xRecycler_flash_out)
                else -> rtvRefresh?.setText(R.string.xRecycler_flash_pull)
            }
            // Assigning the layout params back requests a new layout, so the changed margin takes
            // effect on screen.
            setLayoutParams(layoutParams)
        }
    }

    /**
     * Applies the same absolute-or-delta rule to the footer's bottomMargin, without a cap, and
     * also lifts this layout. Its own bottomMargin becomes the footer margin plus refreshHeight,
     * so with refreshHeight 100 a hidden footer (-100) gives 0 and a shown one (0) gives 100. Text
     * priority is no-more-data, then loading, then the up text from margin 0.
     */
    private fun bottomRefreshLayoutMargin(bottomMarginHeight: Int, set: Boolean) {
        bottomRefreshLayout?.run {
            val layoutParams = layoutParams as MarginLayoutParams
            if (set) {
                layoutParams.bottomMargin = bottomMarginHeight
            } else {
                layoutParams.bottomMargin = layoutParams.bottomMargin + bottomMarginHeight
            }
            this@MySwipeRefreshLayout.layoutParams =
                (this@MySwipeRefreshLayout.layoutParams as MarginLayoutParams).apply {
                    bottomMargin = layoutParams.bottomMargin + refreshHeight
                }
            when {
                !hasMore -> rtvLoadMore?.setText(R.string.forum_video_tab_loadMore_noData)
                isLoadMoreIng -> rtvLoadMore?.setText(R.string.forum_video_tab_loadMoreIng)
                layoutParams.bottomMargin >= 0 -> rtvLoadMore?.setText(R.string.forum_video_tab_loadMore_up)
                else -> rtvLoadMore?.setText(R.string.forum_video_tab_loadMore)
            }
            setLayoutParams(layoutParams)
        }
    }

    /**
     * Last value passed to loadMoreComplete. When false, the footer shows the no-data text and a
     * release never keeps it open.
     */
    var hasMore = true
    /**
     * True only when the pager exists and cannot scroll up any further.
     */
    private fun isChildTop(): Boolean {
        return viewPager?.run {
            !canScrollVertically(-1)
        } == true
    }

    /**
     * True only when the pager exists and cannot scroll down any further. A short page can make
     * this and isChildTop true at the same time.
     */
    private fun isChildBottom(): Boolean {
        return viewPager?.run {
            !canScrollVertically(1)
        } == true
    }

    /**
     * Header and footer height in pixels, read once from the application resources at
     * construction; its negative is the hidden margin for both.
     */
    private val refreshHeight: Int =
        XSBCoreApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.forum_video_tab_loadMoreHeight)

    /**
     * Animates from startMarginTop to endValue over 100 ms, feeding each frame to the header or
     * footer setter in absolute mode. If both values are equal, no animator runs and
     * StartRefreshOrLoadMoreListener is never attached, so it gets no callback. The listener
     * receives the side, this layout, the target and isCallback.
     */
    private fun onActionUp(startMarginTop: Int, endValue: Int, isTop: Boolean, isCallback: Boolean = true) {
        if (startMarginTop != endValue) {
            ValueAnimator.ofInt(startMarginTop, endValue).apply {

                addUpdateListener {
                    val animatedValue: Int = (it.animatedValue as Int)
                    when {
                        isTop -> topRefreshLayoutMargin(animatedValue, true)
                        else -> bottomRefreshLayoutMargin(animatedValue, true)
                    }
                }
                addListener(
                    StartRefreshOrLoadMoreListener(
                        isTop,
                        this@MySwipeRefreshLayout,
                        endValue,
                        isCallback
                    )
                )
                duration = 100
                start()
            }

        }
    }

    fun startRefresh() {
        startRefresh(true)
    }

    /**
     * Opens the header from its current margin, or from -refreshHeight if it has none, to 0, and
     * passes isCallBack to the listener. If the header already sits at 0, nothing happens.
     */
    fun startRefresh(isCallBack: Boolean) {
        onActionUp(
            (topRefreshLayout?.layoutParams as? MarginLayoutParams)?.topMargin ?: (-refreshHeight),
            0,
            true,
            isCallBack
        )
    }

    fun stopRefresh() {
        // The flag is cleared before the animation, so frames show the pull text instead of the
        // refreshing literal; touch handling also resumes.
        isRefreshIng = false
        rtvRefresh?.setText(R.string.xRecycler_flash_pull)
        onActionUp(
            (topRefreshLayout?.layoutParams as? MarginLayoutParams)?.topMargin ?: (-refreshHeight),
            -refreshHeight,
            true
        )
        flvRefresh?.stop()
    }

    /**
     * The flag is cleared before the animation, so frames pick text by hasMore rather than the
     * loading text. With hasMore false, the flash view is gone while the footer slides to
     * -refreshHeight.
     */
    fun loadMoreComplete(hasMore: Boolean) {
        isLoadMoreIng = false
        this.hasMore = hasMore
        loadMoreFlashView?.visibility = if (hasMore) VISIBLE else GONE
        loadMoreFlashView?.stop()
        rtvLoadMore?.setText(if (hasMore) R.string.forum_video_tab_loadMore else R.string.forum_video_tab_loadMore_noData)
        onActionUp(
            (bottomRefreshLayout?.layoutParams as? MarginLayoutParams)?.bottomMargin ?: (-refreshHeight),
            -refreshHeight,
            false
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // During XML inflation, onFinishInflate runs before the view is added to its parent, so
        // the lookups wait for a posted run.
        post {
            viewPager = findViewById(R.id.vpVideo)
            (parent as? ViewGroup)?.run {
                topRefreshLayout = findViewById(R.id.llTop)
                rtvRefresh = topRefreshLayout?.findViewById(R.id.rtvRefresh)
                flvRefresh = topRefreshLayout?.findViewById(R.id.flvRefresh)
                bottomRefreshLayout = findViewById(R.id.llBottom)
                rtvLoadMore = bottomRefreshLayout?.findViewById(R.id.rtvLoadMore)
                loadMoreFlashView = bottomRefreshLayout?.findViewById(R.id.loadMoreFlashView)
            }
        }
    }

    /**
     * When false, both touch methods defer to FrameLayout and no pull can start.
     */
    var isEventEnabled: Boolean = true

    /**
     * Only decides whether to take the gesture and leaves margins unchanged. Once a drag flag is
     * true it returns true, and later events go to onTouchEvent.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when {
            isRefreshIng || isLoadMoreIng || !isEventEnabled -> super.onInterceptTouchEvent(event)
            else -> {
                val action = event.actionMasked
                // 焦点取各手指坐标的平均值，正在抬起的手指不计入
                val pointerUp = action == MotionEvent.ACTION_POINTER_UP
                val skipIndex = if (pointerUp) event.actionIndex else -1
                val count = event.pointerCount
                var sumX = 0f
                var sumY = 0f
                for (i in 0 until count) {
                    if (skipIndex == i) continue
                    sumX += event.getX(i)
                    sumY += event.getY(i)
                }
                // POINTER_UP comes with at least two pointers, so div is at least 1. For example,
                // fingers at y 100 and 300 give a focus of 200; while the second lifts, the focus
                // is 100.
                val div = if (pointerUp) count - 1 else count
                val focusX = sumX / div
                val focusY = sumY / div

                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        mIsBeingDraggedTop = false
                        mIsBeingDraggedBottom = false
                        mDownFocusX = focusX
                        mLastFocusX = mDownFocusX
                        mDownFocusY = focusY
                        mLastFocusY = mDownFocusY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A positive value means the finger moved up. It is unscaled here, unlike
                        // in onTouchEvent.
                        val distanceY = mLastFocusY - focusY

                        // 处理上边界
                        if (isChildTop()) {
                            // 获取当前MarginTop值
                            val marginTop =
                                (topRefreshLayout?.layoutParams as? MarginLayoutParams)?.topMargin ?: (-refreshHeight)

                            // 置为true时，才能拦截事件
                            mIsBeingDraggedTop = distanceY < 0 || (distanceY > 0 && marginTop > -refreshHeight)
                        }

                        // 处理下边界
                        if (isChildBottom()) {
                            val margin =
                                (bottomRefreshLayout?.layoutParams as? MarginLayoutParams)?.bottomMargin ?: (-refreshHeight)

                            // Mirrors the top rule: take the gesture when the finger moves up at
                            // the pager's end, or moves down while the footer is still partly
                            // shown, so it can be pushed back.
                            mIsBeingDraggedBottom = distanceY > 0 || (distanceY < 0 && margin > -refreshHeight)
                        }
                        mLastFocusX = focusX
                        mLastFocusY = focusY
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        mIsBeingDraggedTop = false
                        mIsBeingDraggedBottom = false
                    }
                    // Resetting the baseline here keeps the focus jump from a finger-count change
                    // (200 to 100 above) from being read as a 100 px drag.
                    MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                        mDownFocusX = focusX
                        mLastFocusX = mDownFocusX
                        mDownFocusY = focusY
                        mLastFocusY = mDownFocusY
                    }
                }
                if (mIsBeingDraggedTop || mIsBeingDraggedBottom) true else super.onInterceptTouchEvent(event)
            }
        }

    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The same fallback as in interception, so a running refresh or load ignores new pulls.
        return if (isRefreshIng || isLoadMoreIng || !isEventEnabled) {
            super.onTouchEvent(event)
        } else {
            val action = event.actionMasked
            // 焦点取各手指坐标的平均值，正在抬起的手指不计入
            val pointerUp = action == MotionEvent.ACTION_POINTER_UP
            val skipIndex = if (pointerUp) event.actionIndex else -1
            val count = event.pointerCount
            var sumX = 0f
            var sumY = 0f
            for (i in 0 until count) {
                if (skipIndex == i) continue
                sumX += event.getX(i)
                sumY += event.getY(i)
            }
            val div = if (pointerUp) count - 1 else count
            val focusX = sumX / div
            val focusY = sumY / div

            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    mDownFocusX = focusX
                    mLastFocusX = mDownFocusX

                    mDownFocusY = focusY
                    mLastFocusY = mDownFocusY

                    mIsBeingDraggedTop
                            || mIsBeingDraggedBottom
                }
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                    mDownFocusX = focusX
                    mLastFocusX = mDownFocusX

                    mDownFocusY = focusY
                    mLastFocusY = mDownFocusY

                    mIsBeingDraggedTop
                            || mIsBeingDraggedBottom
                }
                MotionEvent.ACTION_MOVE -> {
                    // Scaled by DRAG_RATE. A finger moving down 20 px gives -14, which adds 14 to
                    // the header's topMargin.
                    val distanceY = (mLastFocusY - focusY) * DRAG_RATE
                    if (isChildTop()) {
                        val marginTop = topRefreshLayout?.run {
                            (layoutParams as? MarginLayoutParams)?.topMargin ?: (-refreshHeight)
                        } ?: (-refreshHeight)

                        when {
                            distanceY < 0 -> {
                                mIsBeingDraggedTop = true
                                topRefreshLayoutMargin(-distanceY.toInt(), false)

                            }
                            distanceY > 0 -> {
                                // Pushing up moves the header back only while it is still partly
                                // visible. At or below -refreshHeight, the drag ends and the flag
                                // returns false.
                                if (marginTop > -refreshHeight) {
                                    mIsBeingDraggedTop = true
                                    topRefreshLayoutMargin(-distanceY.toInt(), false)
                                } else {
                                    mIsBeingDraggedTop = false
                                }
                            }
                            else -> mIsBeingDraggedTop = false
                        }
                    }

                    if (isChildBottom()) {
                        val margin  =
                            (bottomRefreshLayout?.layoutParams as? MarginLayoutParams)?.bottomMargin ?: (-refreshHeight)
                        when {
                            distanceY > 0 -> {
                                mIsBeingDraggedBottom = true
                                // Moving the finger up adds the scaled distance to the footer's
                                // bottomMargin, and the setter also lifts this layout.
                                bottomRefreshLayoutMargin(distanceY.toInt(), false)
                            }
                            distanceY < 0 -> {
                                if (margin > -refreshHeight) {
                                    mIsBeingDraggedBottom = true
                                    bottomRefreshLayoutMargin(distanceY.toInt(), false)
                                } else {
                                    mIsBeingDraggedBottom = false
                                }
                            }
                            else -> mIsBeingDraggedBottom = false
                        }
                    }

                    mLastFocusX = focusX
                    mLastFocusY = focusY
                    mIsBeingDraggedTop
                            || mIsBeingDraggedBottom
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Both release blocks can run when the pager cannot scroll either way.
                    if (isChildTop()) {
                        val marginTop =
                            (topRefreshLayout?.layoutParams as? MarginLayoutParams)?.topMargin ?: (-refreshHeight)
                        // The snap target is shown (0) if the header reached 0 or more, else
                        // hidden. With refreshHeight 100, a release at -30 animates back to -100.
                        onActionUp(
                            marginTop,
                            if (isRefreshIng || marginTop >= 0) 0 else -refreshHeight,
                            true
                        )
                    }

                    if (isChildBottom()) {
                        val margin =
                            (bottomRefreshLayout?.layoutParams as? MarginLayoutParams)?.bottomMargin ?: (-refreshHeight)
                        // The footer stays open only when more data exists and it was pulled to 0
                        // or beyond.
                        onActionUp(
                            margin,
                            if (isLoadMoreIng || (hasMore && margin >= 0)) 0 else -refreshHeight,
                            false
                        )
                    }
                    mIsBeingDraggedTop = false
                    mIsBeingDraggedBottom = false
                    // The release is never reported as consumed.
                    false
                }
                else -> mIsBeingDraggedTop
                        || mIsBeingDraggedBottom
            }
        }
    }

}
