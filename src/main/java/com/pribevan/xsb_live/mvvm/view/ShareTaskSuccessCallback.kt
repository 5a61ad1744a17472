/*
 * Wraps a LiveTaskAdapterPostType as a no-argument function: invoking it calls that task type's
 * success().
 */
package com.pribevan.xsb_live.mvvm.view

import com.pribevan.xsb_live.mvvm.view.adapter.LiveTaskAdapterPostType

class ShareTaskSuccessCallback(private val taskType: LiveTaskAdapterPostType) : (() -> Unit) {
    override fun invoke() {
        taskType.success()
    }
}
