/*
 * Animator listener that acts only when its animation ends. It puts a MySwipeRefreshLayout into
 * the refreshing state (isTop) or the loading-more state by setting the status text, starting the
 * flash view and raising the busy flag. The busy flag makes a repeated end while already busy do
 * nothing. The layout's listener is called only when isCallback is true.
 */
package com.tormenix.xsb_richEditText.widget

import android.animation.Animator
import android.widget.TextView

import com.tormenix.xsb_richEditTex.R
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView

class StartRefreshOrLoadMoreListener(
    private val isTop: Boolean, private val layout: MySwipeRefreshLayout,
    private val endValue: Int, private val isCallback: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (isTop){//刷新
            // Only an endValue of 0 starts work; any other value leaves the layout untouched.
            if (!layout.isRefreshIng && endValue == 0) {
                layout.rtvRefresh?.text = "正在刷新"
                layout.flvRefresh?.start()
                layout.isRefreshIng = true

                if (isCallback)
                    layout.onRefreshListener?.onRefresh()
            }
        }else{//加载更多
            if (!layout.isLoadMoreIng && endValue == 0) {
                // With hasMore false, only the no-data text is shown; the busy flag stays false
                // and loadMore is not called.
                if (layout.hasMore){
                    layout.rtvRefresh?.setText(R.string.forum_video_tab_loadMoreIng)
                    layout.loadMoreFlashView?.start()
                    layout.isLoadMoreIng = true

                    if (isCallback) {
                        layout.loadMoreListener?.loadMore()
                    }
                } else {
                    layout.rtvRefresh?.setText(R.string.forum_video_tab_loadMore_noData)
                }

            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
