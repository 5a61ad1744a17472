/*
 * A vertical XRecyclerView that shows a fading edge only at the top of its contents.
 */
package com.pribevan.xsb_live.widget

import android.content.Context
import android.util.AttributeSet
import com.pribevan.view.xrecyclerview.XRecyclerView

/**
 * 只在顶部渐隐的列表（评论区），刷新与加载沿用 XRecyclerView
 */
class FadingEdgeTopRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    XRecyclerView(context, attrs) {

    init {
        // Fading edges must be enabled for any edge strength to be drawn at all.
        isVerticalFadingEdgeEnabled = true
    }

    /**
     * A zero strength suppresses the bottom fade; the top keeps the default strength.
     */
    override fun getBottomFadingEdgeStrength(): Float = 0f
}
