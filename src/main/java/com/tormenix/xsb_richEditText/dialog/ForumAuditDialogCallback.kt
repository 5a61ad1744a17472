package com.tormenix.xsb_richEditText.dialog

import com.tormenix.xsb_richEditText.request.ForumAuditRequest

//弹框回调
interface ForumAuditDialogCallback {
    //确认回调
    fun onConfirm(resultData: ForumAuditRequest, currentType: String, dialog: ForumAuditDialog)
}
