/*
 * Connects share events to ForumDetailActivity: it records the share when sharing starts, reports
 * success with the current detail data, and shows a toast on error.
 */
package com.tormenix.xsb_richEditText.activities

import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.umeng_tools.share.listener.UMengShareSimpleListener
import com.pribevan.utils.toast

class ForumPlatformShareListener(private val id: String?, private val activity: ForumDetailActivity) : UMengShareSimpleListener() {
    override fun onStart(platformType: PlatformType?) {
        // Runs when sharing starts, before the outcome is known.
        ForumDetailActivity.doShareTask(id, activity)
    }

    override fun onResult(platformType: PlatformType?) {
        // Reads forumDetailData when the result arrives, so it uses the latest loaded data.
        ForumDetailActivity.shareSuccess(id, platformType, activity.forumDetailData, activity)
    }

    override fun onError(platformType: PlatformType?, errorMsg: String?) {
        "分享失败".toast()
    }
}
