/*
 * A chat input bar that inflates its own layout and opens a TextInputDialog when the hint text is
 * tapped. Both the hint and the voice button check, in order, whether commenting is allowed and
 * whether the user is logged in. Only then do they act: the hint opens the dialog and the voice
 * button asks the InputListener for permission. Dialog text goes straight to
 * InputListener.sendMessage unless an OnCommentCommitListener is registered. In that case the
 * message is sent only after onBeforeSendMsg answers true. The host context must be a
 * FragmentActivity for the dialog to show.
 */
package com.pribevan.xsb_live.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.pribevan.mvp.utils.ClickTracker
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.toast
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.mvvm.model.bean.MediaData
import com.pribevan.xsb_live.mvvm.view.BooleanCallback
import com.pribevan.xsb_live.mvvm.view.LiveRoomActivity
import com.pribevan.xsb_live.mvvm.view.dialog.TextInputDialog

/**
 * @Description: 聊天输入框
 */
class InputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private lateinit var mTextHintTv: TextView
    /**
     * Assigned in init. Public so callers can reach it, and setShowVoice changes its visibility.
     */
    lateinit var mVoiceBtn: ImageView

    private var mInputListener: InputListener? = null
    /**
     * When set, every text submission must pass its onBeforeSendMsg check before it is sent.
     */
    private var mCommitListener: OnCommentCommitListener? = null
    /**
     * Holds the dialog from the moment it is created until its onDismiss clears it.
     */
    var textDialog: TextInputDialog? = null

    /**
     * 是否显示语音
     */
    private var showVoiceButton: Boolean = true
    /**
     * When false, both taps show the muted toast. This check runs before the login check.
     */
    var canComment = true
    /**
     * The background target of setTheme. It stays null if the inflated layout has no R.id.root,
     * and then setTheme does nothing.
     */
    var root: View? = null

    /**
     * A new dialog is built on each call and replaces any earlier reference. The cast throws
     * ClassCastException if the context is not a FragmentActivity.
     */
    fun showInputDialog(showInputVoice: Boolean, showVideo: Boolean) {
        textDialog = TextInputDialog(object : TextInputDialog.ISubmitListener {
            override fun onDismiss() {
                textDialog = null;
            }

            override fun submit(
                text: String?,
                images: List<MediaData>,
                videos: List<MediaData>,
                originList: List<MediaData>
            ) {
                // Copying the listener into a local val lets the null check smart-cast it. The
                // lambda then keeps the listener seen at submit time.
                val commit = mCommitListener
                if (commit == null) {
                    mInputListener?.sendMessage(text, images, videos, originList)
                } else {
                    // A null text is checked as an empty string, but sendMessage still receives
                    // the original, possibly null, text. If pass is false, nothing is sent and
                    // onCommitted is not called.
                    commit.onBeforeSendMsg(text ?: "", BooleanCallback { pass ->
                        if (pass) {
                            mInputListener?.sendMessage(text, images, videos, originList)
                            commit.onCommitted()
                        }
                    })
                }
            }

        }, showVoiceButton = showVoiceButton, showInputVoice = showInputVoice,
            showVideoButton = showVideo, onSendVoice = { url, length ->
                mInputListener?.sendVoice(url, length)
            }
        ).also {
            it.show(
                (context as FragmentActivity).supportFragmentManager,
                TextInputDialog::class.java.simpleName
            )
        }
    }

    /**
     * Replaces any earlier InputListener. It can coexist with the OnCommentCommitListener overload
     * below.
     */
    fun registerInputListener(callback: InputListener) {
        mInputListener = callback
    }

    fun registerInputListener(callback: OnCommentCommitListener) {
        mCommitListener = callback
    }

    /**
     * Affects the button now and the voice option of dialogs opened later. A dialog already
     * showing keeps the value it was built with.
     */
    fun setShowVoice(show: Boolean) {
        showVoiceButton = show
        mVoiceBtn.visibility=if (show) View.VISIBLE else View.GONE
    }

    fun setTheme(themeType:Int) {
        // Only 1 selects the dark background; every other value, such as 0 or 2, selects the light
        // one.
        val drawable: Drawable? = if (themeType==1){
            ContextCompat.getDrawable(context, R.drawable.bg_input_view_theme_dark)
        }else{
            ContextCompat.getDrawable(context, R.drawable.bg_input_view_theme_light)
        }
        root?.let {
            it.background=drawable
        }
    }

    /**
     * The hint dialog calls sendMessage and sendVoice. The voice button calls requestPermission.
     */
    interface InputListener {
        fun sendMessage(text: String?, images: List<MediaData>, videos: List<MediaData>, originList: List<MediaData>)
        fun sendVoice(voiceUrl: String?, voiceDuration: Int)
        fun requestPermission()
    }

    /**
     * 评论提交前后的回调：发送前校验是否放行，提交后通知
     */
    interface OnCommentCommitListener {
        fun onCommitted()
        fun onBeforeSendMsg(msg: String, callback: BooleanCallback)
        fun onSended(success: Boolean, msg: String?)
        fun onBeforeShowRenWu(): Boolean
        fun onShowMyTask()
    }

    init {
        // attachToRoot is true, so the layout's views become children of this view. This must run
        // before the findViewById calls.
        LayoutInflater.from(context).inflate(R.layout.item_input_view, this, true)
        root = findViewById(R.id.root)
        mTextHintTv = findViewById(R.id.tv_text_hint)
        ClickTracker.setComment_short_word(mTextHintTv)
        mTextHintTv.setOnClickListener {
            if (!canComment) {
                "您已被禁言".toast()
            } else if (!XSBCoreApplication.getInstance().isLogin) {
                JumpUtils.activityJump(context, R.string.loginregister_bridge_path)
            } else {
                // The voice input inside the dialog is off for this path. The video button shows
                // only when the host is a LiveRoomActivity whose inputShowVideoButton is true.
                showInputDialog(false,(context as? LiveRoomActivity)?.inputShowVideoButton==true)
            }
        }
        mVoiceBtn = findViewById(R.id.btnVoice)
        // showVoiceButton is already true here because its initializer runs first, so the button
        // starts visible until setShowVoice(false) is called.
        mVoiceBtn.visibility = if (showVoiceButton) VISIBLE else GONE
        mVoiceBtn.setOnClickListener {
            if (!canComment) {
                "您已被禁言".toast()
            } else if (!XSBCoreApplication.getInstance().isLogin) {
                JumpUtils.activityJump(context, R.string.loginregister_bridge_path)
            } else {
                mInputListener?.requestPermission()
            }
        }
    }
}
