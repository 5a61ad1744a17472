/*
 * Callback through which MyLoopBanner reports being detached from its window, after its loop
 * stops.
 */
package com.pribevan.xsb_news_common.widget

interface MyLoopBannerListener {
    fun onDetachedFromWindow(view: MyLoopBanner)
}
