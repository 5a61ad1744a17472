/*
 * Listens to the toolbar share of one forum post. A failure shows a fixed failure toast, and the
 * start of a share runs the activity's share task for the post id. A finished share reports
 * success with the platform and the fragment's current detail data. Each call uses the application
 * instance as context.
 */
package com.tormenix.xsb_richEditText.fragment

import com.tormenix.xsb_richEditText.activities.ForumDetailActivity
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.umeng_tools.share.listener.UMengShareSimpleListener
import com.pribevan.utils.toast
import com.pribevan.xsb_core_net.application.XSBCoreApplication

/**
 * 顶部分享回调
 */
class ForumToolbarShareListener(private val detailData: ForumDetailData, private val fragment:
BaseForumDetailFragment<*>) :UMengShareSimpleListener() {

    override fun onError(t: PlatformType?, errorMsg: String?) {
        "分享失败".toast()
    }

    override fun onStart(t: PlatformType?) {
        ForumDetailActivity.doShareTask(detailData.id, XSBCoreApplication.getInstance())
    }

    override fun onResult(t: PlatformType?) {
        ForumDetailActivity.shareSuccess(detailData.id,t,fragment.forumDetailData, XSBCoreApplication.getInstance())
    }
}
