/*
 * Single-method callback that asks for content to be refreshed.
 */
package com.tormenix.xsb_richEditText.widget

interface OnRefreshListener {
    fun onRefresh()
}
