/*
 * Handles the server result of a forum audit action: on success it shows the message, closes the
 * audit dialog and closes the detail screen.
 */
package com.tormenix.xsb_richEditText.activities

import com.tormenix.xsb_richEditText.dialog.ForumAuditDialog
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.toast
import com.pribevan.utils.toastTop
import com.pribevan.xsb_core_net.annotation.MvpNetResult

class ForumAuditResultCallback(private val dialog: ForumAuditDialog,
                            private val activity: ForumDetailActivity): NetCallBack() {

    @MvpNetResult(isSuccess = true)
    fun success(response: String?) {
        response?.apply {
            this.toast()
        }
        // dismissAllowingStateLoss does not throw if the activity state has already been saved.
        dialog.dismissAllowingStateLoss()
        activity.finish()
    }

    /**
     * On failure only a toast is shown, and the dialog stays open so the user can try again.
     */
    @MvpNetResult(isSuccess = false)
    fun fail(error: String?, code: Int) {
        error?.let {
            error.toastTop()
        }
    }

}
