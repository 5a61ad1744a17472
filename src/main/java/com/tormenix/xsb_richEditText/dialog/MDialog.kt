/*
 * Provides a reusable confirm/cancel dialog whose title, content, button texts and button
 * visibility are set through chained setters before it is shown. The setters only store fields.
 * onViewCreated binds the inflated layout, and init then copies those fields into the views, so
 * setter calls made after the view exists do not reach the screen. Either button reports to the
 * optional MDialogClickListener and then dismisses the dialog, and onStart sizes the window.
 */
package com.tormenix.xsb_richEditText.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.LayoutDialogBinding
import com.pribevan.utils.screenWidth

/**
 * 描述：适用于项目的公共弹框
 * @method showDialog(activity: AppCompatActivity, title: String, content: String?, mDialogClickListener: MDialogClickListener?) 展示弹框
 */
class MDialog(val mDialogClickListener: MDialogClickListener? = null) : DialogFragment() {
    private var title: String = ""
    private var content: String? = null
    private var cancelText: String = "取消"
    private var confirmText: String = "确认"
    private var showConfirmButton = true
    private var showCancelButton = true

    /**
     * Bound in onViewCreated before init runs; reading it earlier throws.
     */
    lateinit var layoutDialogBinding: LayoutDialogBinding

    fun setTitle(title: String): MDialog {
        this.title = title
        return this
    }

    fun setContent(content: String?): MDialog {
        this.content = content
        return this
    }

    /**
     * A null argument keeps the current text, which defaults to 取消.
     */
    fun setCancelText(cancelText: String?): MDialog {
        if (cancelText != null) {
            this.cancelText = cancelText
        }
        return this
    }

    fun showCancelButton(showCancelButton: Boolean): MDialog {
        this.showCancelButton = showCancelButton
        return this
    }

    fun setConfirmText(confirmText: String?): MDialog {
        if (confirmText != null) {
            this.confirmText = confirmText
        }
        return this
    }

    fun showConfirmButton(showConfirmButton: Boolean): MDialog {
        this.showConfirmButton = showConfirmButton
        return this
    }

    companion object {

        /**
         * Shows the dialog with the default button texts and both buttons visible, under the
         * fragment tag MDialog.
         */
        fun showDialog(activity: AppCompatActivity, title: String, content: String?, mDialogClickListener: MDialogClickListener?) {
            val mDialog = MDialog(mDialogClickListener).setContent(content).setTitle(title)
            mDialog.show(activity.supportFragmentManager, "MDialog")
        }
    }

    private fun init() {
        //设置标题
        if (title.isNotEmpty()) {
            // An empty title leaves whatever text the layout already provides.
            layoutDialogBinding.tvTitle.text = title
        }

        // Null or empty content hides the content view, so no blank area remains.
        if (content.isNullOrEmpty()) {
            layoutDialogBinding.tvContent.visibility = View.GONE
        } else {
            layoutDialogBinding.tvContent.visibility = View.VISIBLE
            layoutDialogBinding.tvContent.text = content
        }

        layoutDialogBinding.tvConfirm.text = confirmText
        layoutDialogBinding.tvCancel.text = cancelText

        layoutDialogBinding.tvConfirm.visibility = if (showConfirmButton) View.VISIBLE else View.GONE
        layoutDialogBinding.tvCancel.visibility = if (showCancelButton) View.VISIBLE else View.GONE

        layoutDialogBinding.tvCancel.setOnClickListener { onClick(it) }
        layoutDialogBinding.tvConfirm.setOnClickListener { onClick(it) }
    }

    /**
     * Dispatches by view id to the listener, passing this dialog, and then dismisses for any id,
     * even when no listener is set.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> mDialogClickListener?.onClickCancel(this)

            R.id.tv_confirm -> mDialogClickListener?.onClickConfirm(this)

            else -> {}
        }
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.layout_dialog, container, false)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The window width is 80% of the screen width, so 1080 px gives 864 px; the height
            // wraps the content.
            val width = 0.8f
            it.setLayout((it.context.screenWidth() * width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(requireContext().resources.getDrawable(R.drawable.bg_dialog))
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding happens before init, which reads every view through it.
        layoutDialogBinding = LayoutDialogBinding.bind(view)
        init()
        super.onViewCreated(view, savedInstanceState)
    }

    interface MDialogClickListener {
        fun onClickConfirm(mDialog: MDialog)
        fun onClickCancel(mDialog: MDialog)
    }
}
