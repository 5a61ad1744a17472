/*
 * Supplies a custom pull-down header for a SmartRefreshLayout, built from an inflated layout
 * holding a text label and an animated flash view. The constructor inflates the layout and also
 * sets the parent's drag rate, header height, maximum drag rate and load-more switch, so building
 * the header changes the parent. Drag offsets drive the flash view's progress, the refresh
 * animation starts it, and finishing stops it. State changes and the finish result pick the label
 * text.
 */
package com.pribevan.refresh

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.pribevan.view.R
import com.pribevan.view.RoundTextView
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView

@SuppressLint("RestrictedApi")
class RefreshLayoutHeader(
    context: Context,
    parent: SmartRefreshLayout,
    setEnableLoadMore: Boolean = false
) : RefreshHeader {
    private val tvFlashText: RoundTextView
    private val flvImg: XRecycleViewFlashView
    private val headerView: View

    init {
        // Inflated with attachToRoot false; the layout receives the view only through getView.
        val view = LayoutInflater.from(context).inflate(R.layout.xsb_view_pulltorefresh_header,parent,false)
        tvFlashText = view.findViewById(R.id.tv_flashText)
        flvImg = view.findViewById(R.id.flv_img)
        headerView = view

        // Only 0.4 of the finger's travel moves the header.
        parent.setDragRate(.4f)
        parent.setHeaderHeight(50f)
        // Maximum drag is 9.9 times the header height, so the pull is nearly unbounded.
        parent.setHeaderMaxDragRate(9.9f)
        // Load-more is disabled unless the caller passes true.
        parent.setEnableLoadMore(setEnableLoadMore)
    }

    override fun getView(): View {
        return headerView
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the header along with the content instead of stretching it.
        return SpinnerStyle.Translate
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Stops the animation that onStartAnimator began before showing the result text.
        flvImg.stop()
        if (success){//成功
            tvFlashText.text="刷新完成"
        }else {
            tvFlashText.text="刷新失败"
        }
        // The returned milliseconds keep the result text visible before the header springs back.
        return 300 //延迟300毫秒之后再弹回
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(
        kernel: RefreshKernel,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Passes the raw offset and the header height so the flash view can scale its drawing to
        // the pull, for example offset 25 against height 50 is half way.
        flvImg.setProgress(offset, height)
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Starts the looping animation once the layout enters its refresh animation; onFinish
        // stops it.
        flvImg.start()
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // None is grouped with PullDownToRefresh so the label resets to the pull prompt after the
        // header closes; other states keep the current text.
        when (newState) {
                RefreshState.PullDownToRefresh,RefreshState.None ->//显示下拉刷新
                    tvFlashText.setText(R.string.xRecycler_flash_pull)
                RefreshState.ReleaseToRefresh ->//释放立即刷新
                    tvFlashText.setText(R.string.xRecycler_flash_out)
                RefreshState.Refreshing -> tvFlashText.text = "正在刷新"
            else ->{

            }
        }
    }
}
