/*
 * Ignores the result, reports comment analytics on the activity, then marks the given task type
 * successful.
 */
package com.pribevan.xsb_live.mvvm.view

import com.pribevan.xsb_live.mvvm.view.adapter.LiveTaskAdapterPostType

class CommentTaskSuccessCallback(
    private val activity: LiveRoomActivity,
    private val taskType: LiveTaskAdapterPostType
) :
    ((Any?) -> Unit) {
    override fun invoke(it: Any?) {

        /** 上报直播评论 */
        activity.commentAnalytics()
        taskType.success()
    }
}
