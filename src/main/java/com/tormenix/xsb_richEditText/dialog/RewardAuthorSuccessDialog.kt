/*
 * Dialog shown after a reward that either just closes or asks the server to notify the author. The
 * record id must be given through setId before the button is tapped. A notify tap builds a
 * NotifyAuthorRequest with that id, starts the call with a callback that toasts the result, and
 * closes the dialog at once.
 */
package com.tormenix.xsb_richEditText.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.tormenix.xsb_richEditTex.databinding.AreDialogRewardSuccessBinding
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.request.NotifyAuthorRequest
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.toast
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.basebean.BaseResponse
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

/**
 * 打赏成功：可选择通知作者（按本次打赏的记录 id）
 */
class RewardAuthorSuccessDialog : DialogFragment() {
    private var id: String? = null

    fun setId(id: String?) {
        this.id = id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = AreDialogRewardSuccessBinding.inflate(inflater, container, false)
        binding.tvNoNotify.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvNotify.setOnClickListener {
            val request = NotifyAuthorRequest()
            request.id = id
            // Results arrive after the dialog is gone, so the handlers only show toasts, which
            // need no view of this dialog; request code 0 is passed through.
            CreateTaskFactory.createTask(object : NetCallBack() {
                @MvpNetResult
                fun success(response: BaseResponse?) {
                    "已通知作者".toast()
                }

                @MvpNetResult(isSuccess = false)
                fun fail(msg: String?, code: Int) {
                    // A null failure message shows nothing.
                    msg?.toast()
                }
            }, NetApiInstance.netApi.notifyAuthor(request), 0)
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
