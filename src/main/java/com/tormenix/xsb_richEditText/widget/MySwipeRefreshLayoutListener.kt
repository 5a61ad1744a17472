/*
 * Single-method callback that asks for more content to be loaded.
 */
package com.tormenix.xsb_richEditText.widget

interface MySwipeRefreshLayoutListener {
    fun loadMore()
}
