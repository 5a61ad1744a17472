/*
 * Sends the choice made in the audit dialog to the audit endpoint that matches the action type.
 * The activity's doAuditWork runs the request, and the dialog is passed along with it.
 */
package com.tormenix.xsb_richEditText.activities

import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.dialog.ForumAuditDialog
import com.tormenix.xsb_richEditText.dialog.ForumAuditDialogCallback
import com.tormenix.xsb_richEditText.request.ForumAuditRequest

class SubmitForumAuditCallback(private val activity: ForumDetailActivity): ForumAuditDialogCallback {

    /**
     * 审核确认
     */
    override fun onConfirm(resultData: ForumAuditRequest, currentType: String, dialog: ForumAuditDialog) {
        // The id is always replaced with the activity's forumId, so any id set by the dialog is
        // ignored.
        resultData.id = activity.forumId
        when (currentType) {
            "forum_audit_type_delete" -> {
                activity.doAuditWork(dialog, NetApiInstance.netApi.auditDeleteForum(resultData))
            }
            "forum_audit_type_recommend" -> {
                activity.doAuditWork(dialog, NetApiInstance.netApi.recommendForum(resultData))
            }
            "forum_audit_type_pass",
            "forum_audit_type_fail" -> {
                activity.doAuditWork(dialog, NetApiInstance.netApi.auditForum(resultData))
            }
        }
    }

}
