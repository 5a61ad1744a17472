/*
 * Shows a centered, screen-wide dialog where the user types a title of up to 100 characters, with
 * a live character count and an intro line that includes the reporter name. onViewCreated sets up
 * the window and then wires the views, which relies on the binding created in onCreateView.
 * Results go out only through onConfigClick. Cancel sends (null, false) and dismisses the dialog,
 * while confirm sends (text, true) for non-empty text and leaves the dialog open for the caller to
 * close.
 */
package com.tormenix.xsb_richEditText.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.tormenix.xsb_richEditTex.databinding.ForumDialogInputReporterTitleLayoutBinding
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.ToastUtils

/**
 * 描述：输入报料人标题弹框
 */
class ForumInputReporterTitleDialog(private val reporterName: String = "", private val temporarilyTitle: String? = null) : DialogFragment() {

    /**
     * Set in onCreateView; initView returns early if it is still null.
     */
    var binding: ForumDialogInputReporterTitleLayoutBinding? = null

    //回调
    var onConfigClick: ((String?, Boolean) -> Unit)? = null

    val maxInput = 100

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ForumDialogInputReporterTitleLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    fun initView() {
        val binding = this.binding ?: return
        binding.tvTextCount.text = "0/$maxInput"
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length, so 37 typed characters shows 37/100; a
                // null Editable counts as 0.
                binding.tvTextCount.text = "${s?.length ?: 0}/${maxInput}"
            }
        })
        // The width is set in ems, and a length filter caps the character count at maxInput.
        binding.etInput.setMaxEms(maxInput)
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(maxInput))
        binding.tvIntro.text = "标题补充完成才可取用为【$reporterName】"
        // A saved draft title is restored only when non-empty, which also fires the watcher and
        // updates the counter.
        if (!temporarilyTitle.isNullOrEmpty()) {
            binding.etInput.setText(temporarilyTitle)
        }

        binding.tvCancel.setOnClickListener {
            onConfigClick?.invoke(null, false)
            dismissAllowingStateLoss()
        }

        binding.tvConfirm.setOnClickListener {
            val reporterTitle = binding.etInput.text.toString()
            // Empty text only shows a toast, and the listener is not called.
            if (reporterTitle.isEmpty()) {
                ToastUtils.showTextToast(context, "请输入标题")
                return@setOnClickListener
            }
            onConfigClick?.invoke(reporterTitle, true)
        }
    }

    private fun initWindow() {
        if (dialog == null) return
        val dialog = dialog

        dialog!!.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Back dismisses the dialog directly without calling onConfigClick, unlike the cancel
        // button.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                this@ForumInputReporterTitleDialog.dismissAllowingStateLoss()
                return@setOnKeyListener true
            }
            false
        }
        val win = dialog.window
        if (win != null) {
            val lp = win.attributes
            lp.gravity = Gravity.CENTER
            //设置对话框宽度
            lp.width = DensityUtil.getScreenWidth(context)
            win.attributes = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        initView()
    }
}
