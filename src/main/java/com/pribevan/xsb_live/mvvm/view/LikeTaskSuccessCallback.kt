/*
 * Ignores the result and marks the given like task type as succeeded.
 */
package com.pribevan.xsb_live.mvvm.view

import com.pribevan.xsb_live.mvvm.view.adapter.LiveTaskAdapterPostType

class LikeTaskSuccessCallback(private val taskType: LiveTaskAdapterPostType) : ((Any?) -> Unit) {
    override fun invoke(it: Any?) {
        taskType.success()
    }
}
