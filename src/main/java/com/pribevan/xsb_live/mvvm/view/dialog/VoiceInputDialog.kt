/*
 * Shows a full-screen dialog with a recording animation or a cancel hint, plus a countdown text.
 * onCreateView inflates the layout, caches its views, takes the AnimationDrawable from the status
 * image's background and then switches to VOICE. After that, callers drive the dialog through
 * updateInputStatus and updateCountdown. mCurrentStatus makes a repeated status a no-op. onDismiss
 * stops the animation and clears both the status and the initialized flag, so imageTop returns
 * null again and a later onCreateView starts cleanly from VOICE.
 */
package com.pribevan.xsb_live.mvvm.view.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pribevan.xsb_live.R

class VoiceInputDialog: DialogFragment() {
    /**
     * 录音按钮 距离根部的距离
     * @return 未加载UI 时， 返回null
     */
    fun imageTop(): Int? {
        // There is no view before onCreateView or after onDismiss, so null tells the caller the
        // position is unknown.
        if(!mHasInitialized) {
            return null
        }
        val loc = intArrayOf(0, 0)
        // getLocationOnScreen fills [x, y] in screen pixels, so the returned y is absolute on
        // screen, not relative to the dialog's root view.
        mBottomIv?.getLocationOnScreen(loc)
        return loc[1]
    }


    private var mVoiceOverFl: FrameLayout? = null
    private var mVoiceStatusIv: ImageView? = null
    private var mVoiceStatusLl: LinearLayout? = null
    private var mCountHintTv: TextView? = null
    private lateinit var mVoiceAnim: AnimationDrawable
    private var mBottomIv: ImageView? = null
    /**
     * This is null at first and after dismiss, so the first status set on each view creation is
     * never skipped.
     */
    private var mCurrentStatus: InputStatus? = null
    private var mHasInitialized: Boolean = false

    companion object {
        fun show(manager: FragmentManager) {
            VoiceInputDialog().show(manager, VoiceInputDialog::class.java.simpleName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_voice_input, container, false)
        mVoiceStatusIv = view.findViewById(R.id.iv_voice_status)
        mVoiceStatusLl = view.findViewById(R.id.ll_voice_status)
        mCountHintTv = view.findViewById(R.id.tv_countdown_hint)
        mVoiceOverFl = view.findViewById(R.id.fl_over_hint)
        mBottomIv = view.findViewById(R.id.iv_bottom)
        mHasInitialized = true
        // The cast throws unless the status image's background in the layout is an
        // AnimationDrawable. It must happen before updateInputStatus, which uses mVoiceAnim.
        mVoiceAnim = mVoiceStatusIv!!.background as AnimationDrawable
        updateInputStatus(InputStatus.VOICE)
        return view
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mCurrentStatus = null
        // This relies on onCreateView having assigned mVoiceAnim.
        mVoiceAnim.stop()
        mHasInitialized = false
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // A transparent background and a MATCH_PARENT size let the layout cover the whole
            // screen without the default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = it.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = lp
        }
    }

    /**
     * 设置录音时间
     */
    fun updateCountdown(intervalToSubmit: Int, maxDuration: Int) {
        // Values outside 0..maxDuration are ignored and leave the old text.
        if(intervalToSubmit < 0) {
            return
        }
        if(intervalToSubmit > maxDuration) {
            return
        }
        // duration is the time remaining. For example, with maxDuration 60 and intervalToSubmit
        // 15, duration is 45 and the hint is "45". With intervalToSubmit 5, duration is 55, so the
        // string resource is filled with intervalToSubmit, "5", not with duration.
        val duration = maxDuration - intervalToSubmit
        val hint = when {
            duration < 50 -> "$duration"
            else -> {
                String.format(resources.getString(R.string.countdown_hint_text, intervalToSubmit.toString()))
            }
        }
        val debugText = "duration=$duration, hint=$hint, text null = ${mCountHintTv == null}"
        mCountHintTv?.text = hint
    }

    /**
     * 更新录音输入状态
     */
    fun updateInputStatus(inputStatus: InputStatus) {
        // Setting the same status twice is skipped, so the animation is not restarted.
        if(inputStatus == mCurrentStatus) {
            return
        }
        val debugText = "updateInputStatus, cur=$mCurrentStatus, new=$inputStatus"
            when (inputStatus) {
            InputStatus.VOICE -> {
                mVoiceStatusLl?.visibility = View.VISIBLE
                mVoiceOverFl?.visibility = View.GONE
                mVoiceAnim.start()
            }
            InputStatus.CANCEL -> {
                mVoiceStatusLl?.visibility = View.GONE
                mVoiceOverFl?.visibility = View.VISIBLE
                // The animation is stopped while the cancel hint is shown.
                mVoiceAnim.stop()
            }
        }
        mCurrentStatus = inputStatus
    }
}
