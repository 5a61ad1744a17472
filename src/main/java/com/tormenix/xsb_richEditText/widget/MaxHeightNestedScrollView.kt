/*
 * A NestedScrollView whose height stops at maxHeight when that value is positive. Otherwise it
 * measures with the spec its parent gives it.
 */
package com.tormenix.xsb_richEditText.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/** 带最大高度自适应的[NestedScrollView] */
class MaxHeightNestedScrollView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : NestedScrollView(context, attributeSet, defStyle) {
    /**
     * In pixels; zero or a negative value means no cap.
     */
    var maxHeight: Int = -1

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = if (maxHeight > 0) {
            // Replaces the parent's height spec entirely, so the view grows with its content up to
            // maxHeight.
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    fun setMaxHeightDensity(dps: Int) {
        // Converts dp to pixels; for example, 200 dp at density 2.75 gives 550 px, with any
        // fraction truncated.
        maxHeight = (context.resources.displayMetrics.density * dps).toInt()
    }

}
