/*
 * On success, stores the entered title on the given ForumAuditDialog and then calls its onConfirm;
 * failures are ignored.
 */
package com.tormenix.xsb_richEditText.dialog

internal class ReporterTitleConfirmCallback(private val dialog: ForumAuditDialog) : (String?, Boolean) -> Unit {
    override fun invoke(text: String?, success: Boolean) {
        if (success) {
            dialog.inputReportTitle = text
            dialog.onConfirm()
        }
    }
}
