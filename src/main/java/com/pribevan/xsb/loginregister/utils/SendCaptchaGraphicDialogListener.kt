/*
 * Handles the graphic captcha dialog that comes before an SMS code is sent. Refresh loads a new
 * captcha image, the left button closes the dialog, and the right button requests an SMS for
 * phoneNum with the typed captcha. On success the OnSendSmsInterface is told the number and
 * whether the code is for login, and then the dialog closes. On failure only a toast appears and
 * the dialog stays open.
 */
package com.pribevan.xsb.loginregister.utils

import android.text.TextUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb.loginregister.widget.XSBGraphicDialog
import com.selrovel.core.common.glide.GlideApp
import com.selrovel.passport.ZbPassport
import com.selrovel.passport.listener.ZbGraphicListener
import com.selrovel.passport.listener.ZbResultListener

class SendCaptchaGraphicDialogListener(private val zbGraphicDialog: XSBGraphicDialog, private val phoneNum: String, private var onSendSmsInterface: OnSendSmsInterface,private val isLogin:Boolean) : XSBGraphicDialog.OnDialogClickListener {
    override fun onRefreshImage() {
        ZbPassport.getGraphics(object :ZbGraphicListener{
            override fun onSuccess(bytes: ByteArray?) {
                if (bytes != null) {
                    // Disk caching is off so each refresh shows the newly fetched image.
                    GlideApp.with(onSendSmsInterface.myContext).load(bytes)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(
                                    zbGraphicDialog.getGraphicImageView())
                }
            }

            override fun onFailure(errorCode: Int, errorMessage: String) {
                onSendSmsInterface.generalNetError(errorCode, errorMessage, false, true, true)
            }
        })
    }

    override fun onLeftClick() {
        if (zbGraphicDialog.isShowing) zbGraphicDialog.dismiss()
    }

    override fun onRightClick() {
        // Rapid repeat taps and an empty captcha both return, so no request is sent in those
        // cases.
        if (ClickTracker.isRapidClick()){
            return
        }
        if (TextUtils.isEmpty(zbGraphicDialog.getCaptchaEditText().text.toString())) {
            return
        }
        ZbPassport.sendCaptcha(phoneNum,zbGraphicDialog.getCaptchaEditText().text.toString(),object :ZbResultListener{
            override fun onSuccess() {
                onSendSmsInterface.onSendSmsSuccess(phoneNum,isLogin)
                if (zbGraphicDialog.isShowing) zbGraphicDialog.dismiss()
            }

            override fun onFailure(errorCode: Int, errorMessage: String) {
                ToastUtils.showTopTextToast(onSendSmsInterface.myContext,errorMessage)
            }
        })
    }

}
