/*
 * Shows a bottom-anchored menu of comment actions: reply, copy, delete, report and cancel. The
 * companion factories write one visibility flag per action into the fragment arguments, onAttach
 * copies them into fields, and onCreateView shows or hides each item and routes its tap to the
 * listener before dismissing. Delete and report never appear together: whenever delete is shown,
 * report is hidden whatever its flag says. onStart then makes the window transparent, full width
 * and aligned to the bottom.
 */
package com.pribevan.xsb_news.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pribevan.xsb_news.R

/**
 * @packagename: com.pribevan.xsb_news.fragment
 * @des: 描述：内容评论操作项弹出框
 */
class NewsCommentOperateDialog : DialogFragment() {
    companion object {
        private const val SHOW_DELETE = "operate_show_delete"
        private const val SHOW_COPY = "operate_show_copy"
        private const val SHOW_REPORT = "operate_show_report"
        private const val SHOW_REPLY = "operate_show_reply"
        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            isMine: Boolean,  //是否显示删除
            showCopy: Boolean, //是否显示复制文本
            operateListener: OperateListener
        ) {
            // This overload always asks for report and reply, so only delete and copy vary.
            showDialog(manager, isMine, showCopy, true, operateListener)
        }

        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            isMine: Boolean, //是否显示删除
            showCopy: Boolean, //是否显示复制文本
            showReport: Boolean, //是否显示举报
            operateListener: OperateListener
        ) {
            val dialog = NewsCommentOperateDialog()
            val bundle = Bundle()
            bundle.putBoolean(SHOW_DELETE, isMine)
            bundle.putBoolean(SHOW_COPY, showCopy)
            bundle.putBoolean(SHOW_REPORT, showReport)
            // Reply is always shown when the dialog comes from this overload.
            bundle.putBoolean(SHOW_REPLY, true)
            dialog.arguments = bundle
            dialog.setOperateListener(operateListener)
            dialog.show(manager, "operate_dialog")
        }

        @JvmStatic
        fun showCustomDialog(
            manager: FragmentManager,
            isMine: Boolean,  //是否显示删除
            showCopy: Boolean, //是否显示复制文本
            showReply: Boolean, //是否显示回复
            operateListener: OperateListener
        ) {
            // No report flag is written here, so onAttach reads false for it and the report item
            // stays hidden; for example, isMine false, showCopy true and showReply true give reply
            // and copy only.
            val dialog = NewsCommentOperateDialog()
            val bundle = Bundle()
            bundle.putBoolean(SHOW_DELETE, isMine)
            bundle.putBoolean(SHOW_COPY, showCopy)
            bundle.putBoolean(SHOW_REPLY, showReply)
            dialog.arguments = bundle
            dialog.setOperateListener(operateListener)
            dialog.show(manager, "operate_dialog")
        }

    }

    interface OperateListener {
        fun clickDelete()
        fun clickCopy()
        fun clickReport()
        fun clickReply()
    }

    private var showDelete = false
    private var showCopy = false
    /**
     * These defaults survive only when arguments are null; every factory sets arguments, so the
     * flags then come from them.
     */
    private var showReport = true;//not showDelete
    private var showReply = true
    private var mOperateListener: OperateListener? = null
    /**
     * The listener is kept only in a field, so a dialog recreated from saved state has no
     * listener.
     */
    private fun setOperateListener(operateListener: OperateListener) {
        this.mOperateListener = operateListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getBoolean yields false for a missing key, so each let is skipped only when there are no
        // arguments at all.
        arguments?.getBoolean(SHOW_DELETE)?.let {
            showDelete = it
        }
        arguments?.getBoolean(SHOW_COPY)?.let {
            showCopy = it
        }
        arguments?.getBoolean(SHOW_REPLY)?.let {
            showReply = it
        }
        arguments?.getBoolean(SHOW_REPORT)?.let {
            showReport = it
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature must be requested before the dialog's content is set, which the
        // fragment does after this view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val v = layoutInflater.inflate(
            R.layout.news_fragment_comment_operate,
            container,
            false
        )
        val mDeleteTV = v.findViewById<TextView>(R.id.operate_item_delete)
        val mReportTV = v.findViewById<TextView>(R.id.operate_item_report)
        // For example, isMine true with showReport true gives report GONE and delete VISIBLE;
        // isMine false with showReport false leaves both GONE.
        mReportTV.visibility = if (showDelete || !showReport) View.GONE else View.VISIBLE
        mDeleteTV.visibility = if (showDelete) View.VISIBLE else View.GONE
        val mCopyTV = v.findViewById<TextView>(R.id.operate_item_copy)
        mCopyTV.visibility = if (showCopy) View.VISIBLE else View.GONE
        val mReplyTV = v.findViewById<TextView>(R.id.operate_item_reply)
        mReplyTV.visibility = if (showReply) View.VISIBLE else View.GONE
        // With no listener, no item gets a click handler, cancel included, so taps leave the
        // dialog open.
        mOperateListener?.let {
            mReplyTV.setOnClickListener { _ ->
                it.clickReply()
                dismiss()
            }
            mCopyTV.setOnClickListener { _ ->
                it.clickCopy()
                dismiss()
            }
            v.findViewById<TextView>(R.id.operate_item_cancel).setOnClickListener { _ ->
                dismiss()
            }
            mDeleteTV.setOnClickListener { _ ->
                it.clickDelete()
                dismiss()
            }
            mReportTV.setOnClickListener { _ ->
                it.clickReport()
                dismiss()
            }

        }
        return v
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialogTmp ->
            dialogTmp.window?.let { window ->
                window.run {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The window attributes are edited in place and then assigned back so that the
                    // window applies the new width and height.
                    val lp: WindowManager.LayoutParams? = window.attributes
                    lp?.let {
                        setGravity(Gravity.BOTTOM)
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                    attributes = lp;
                }
            }
        }
    }
}
