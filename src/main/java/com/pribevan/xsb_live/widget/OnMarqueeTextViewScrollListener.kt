/*
 * Receives marquee scroll state: 0 on start, 2 on stop.
 */
package com.pribevan.xsb_live.widget

interface OnMarqueeTextViewScrollListener {
    fun onScrolling(marqueeTextView: LiveHeaderMarqueeTextView?, scrollState: Int)
}
