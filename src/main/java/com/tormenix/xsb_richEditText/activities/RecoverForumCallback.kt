/*
 * After a deleted post is restored, it clears the deleted flag on the activity's data and on the
 * passed copy, then refreshes the audit bar.
 */
package com.tormenix.xsb_richEditText.activities

import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.toastTop
import com.pribevan.xsb_core_net.annotation.MvpNetResult

class RecoverForumCallback(private val activity: ForumDetailActivity,
                               private val forumData: ForumDetailData?): NetCallBack() {

    @MvpNetResult(isSuccess = true)
    fun success(response: String?) {
        activity.forumDetailData?.deleted = 0
        forumData?.deleted = 0
        activity.mBinding.auditBottom.setForumAuditType(
                if (forumData?.deleted == 1) {
                    4
                } else {
                    // With forumData null the bar gets type 0, otherwise it gets the post's
                    // auditStatus.
                    forumData?.auditStatus ?: 0
                })
    }

    @MvpNetResult(isSuccess = false)
    fun fail(error: String?, code: Int) {
        error?.let {
            error.toastTop()
        }
    }

}
