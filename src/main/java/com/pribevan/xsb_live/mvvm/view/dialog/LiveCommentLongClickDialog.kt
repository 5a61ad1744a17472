/*
 * Bottom-sheet menu shown on a long click on a comment, offering copy and reply. Each tap passes
 * the tapped view's id to onClick, and the caller compares the id and closes the dialog itself.
 */
package com.pribevan.xsb_live.mvvm.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribevan.xsb_live.databinding.DialogLiveCommentLongClickBinding

/**
 * Pkg   : com.pribevan.xsb_live.mvvm.view.dialog
 */
class LiveCommentLongClickDialog(val onClick: (clickId: Int) -> Unit = {}, val onDismiss: () -> Unit = {}) : BottomSheetDialogFragment() {

    var binding: DialogLiveCommentLongClickBinding? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mBinding = DialogLiveCommentLongClickBinding.inflate(inflater, container, false)
        mBinding.apply {
            tvCopy.setOnClickListener {
                onClick(mBinding.tvCopy.id)
            }
            tvReply.setOnClickListener {
                onClick(mBinding.tvReply.id)
            }
        }
        binding = mBinding
        return binding!!.root
    }

    // onDismiss runs whenever the view is destroyed, so it fires on every way of closing, not only
    // after a tap.
    override fun onDestroyView() {
        super.onDestroyView()
        onDismiss()
    }
}
