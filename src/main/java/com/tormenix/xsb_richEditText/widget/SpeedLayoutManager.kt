/*
 * LinearLayoutManager whose smooth scrolls use a LinearSmoothScroller with adjustable speed. The
 * time per pixel is speed divided by the screen's densityDpi, so a larger speed scrolls more
 * slowly. For example, 25 at 480 dpi gives about 0.052 ms per pixel.
 */
package com.tormenix.xsb_richEditText.widget

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedLayoutManager(val context: Context?, val speed: Float = 25F) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // If display metrics are null, the divisor falls back to 1.
                return speed / (displayMetrics?.densityDpi?:1)
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
