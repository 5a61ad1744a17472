/*
 * Shows a centered promotion dialog that announces a new level name and a count of member
 * benefits, with a button that opens a tenant-specific web page. The static showDialog packs both
 * values into the fragment arguments, and onAttach copies them into fields. onCreateView reads
 * those fields to style the texts, so the arguments must be set before the dialog is shown.
 * onStart then makes the window transparent, full width and as tall as its content.
 */
package com.pribevan.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_news.R

import kotlin.math.cos
import kotlin.math.sin

class PromoteDialog : DialogFragment() {
    companion object {
        /**
         * The %1s slot receives the tenant ID from the application instance when the fetch button
         * is tapped.
         */
        const val PATH_TEMPLATE = "/webFunction/Member_level?tenantId=%1s&gaze_control=023&gaze_open=1"
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager,achievement: String,count: Int) {
            val dialog = PromoteDialog()
            val bundle = Bundle()
            // Arguments keep these values when the system recreates the fragment, which
            // constructor parameters would not.
            bundle.putString("nick", achievement)
            bundle.putInt("count", count)
            dialog.arguments = bundle
            dialog.show(fragmentManager,PromoteDialog::class.java.simpleName)
        }
    }
    private var mNick: String? = null
    private var mCount = 0

    /**
     * Runs before onCreateView, so both fields are filled by the time the texts are built; with no
     * arguments they stay null and 0.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            mNick = it.getString("nick")
            mCount = it.getInt("count")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_promote,container,false)
        //第二行文字，需要我写代码改变
        view.findViewById<TextView>(R.id.text_second_line).let {
            it.text = String.format("升级为%1s",mNick)
            // 改变字体的渐变色：shader 实现
            val gradientDegree = 0.0
            // With an angle of 0 the end point is (textLength, 0). For text 200 px wide, the
            // gradient runs horizontally from x 0 to x 200, and CLAMP holds the end colours
            // outside that range.
            val textLength: Float = it.paint.measureText(it.text.toString())
            val v = (textLength * cos(Math.toRadians(gradientDegree))).toFloat()
            val v1 = (textLength * sin(Math.toRadians(gradientDegree))).toFloat()
            val linearGradient = LinearGradient(0f, 0f, v, v1, intArrayOf(Color.parseColor("#824806"),
             Color.parseColor("#FFC756")), null, Shader.TileMode.CLAMP)
            it.paint.shader = linearGradient
        }
        //第三行文字，需要我写代码改变
        view.findViewById<TextView>(R.id.text_third_line).let {
            val spanStr = "畅享"+ mCount +"大会员权益"
            val spannableString = SpannableString(spanStr)
            val countStr = mCount.toString()
            // Index 2 falls just after the two-character prefix, so the span covers exactly the
            // digits; for a count of 12 it spans indices 2 to 4.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#F19400")),2,2+countStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // Converts 28 sp to pixels for the current display, since AbsoluteSizeSpan built with
            // one argument takes pixels.
            val count = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28F, it.resources.displayMetrics).toInt()
            spannableString.setSpan(AbsoluteSizeSpan(count),2,2+countStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            it.text = spannableString
        }
        //领取按钮
        view.findViewById<View>(R.id.btn_fetch).setOnClickListener {
            val activityPath = String.format(PATH_TEMPLATE, XSBCoreApplication.getInstance().getTENANT_ID())
            JumpUtils.activityJump(context,activityPath)
            dismiss()
        }
        //关闭按钮
        view.findViewById<View>(R.id.image_close).setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        //设置弹层背景，大小，以及方向
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes?.apply {
                setGravity(Gravity.CENTER)//设置窗口重心位置
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
