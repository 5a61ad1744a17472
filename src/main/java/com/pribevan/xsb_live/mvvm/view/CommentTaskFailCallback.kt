/*
 * Failure handler that toasts a non-null message and ignores the code.
 */
package com.pribevan.xsb_live.mvvm.view

import com.pribevan.utils.toast

object CommentTaskFailCallback : ((String?, Int) -> Unit) {
    override fun invoke(it: String?, code: Int) {
        if (it != null)
            toast(it)
    }
}
