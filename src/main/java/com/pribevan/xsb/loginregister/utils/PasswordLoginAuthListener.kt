/*
 * Handles the result of a phone-and-password login through ZbPassport. On success, the code from a
 * non-null AuthInfo goes to loginNet. On failure, the error code picks the response: a prompt that
 * leads to the reset-password page, a graphic captcha dialog that retries loginCustom, a wrong
 * account or password toast, or the shared generalNetError handler. The phone number and password
 * passed to the constructor are reused by both the reset jump and the captcha retry.
 */
package com.pribevan.xsb.loginregister.utils

import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.view.dialog.XSBDialog
import com.pribevan.xsb.loginregister.R
import com.pribevan.xsb.loginregister.constant.Constants
import com.pribevan.xsb.loginregister.widget.XSBGraphicDialog
import com.selrovel.core.common.glide.GlideApp
import com.selrovel.passport.Entity.AuthInfo
import com.selrovel.passport.ZbPassport
import com.selrovel.passport.listener.ZbAuthListener
import com.selrovel.passport.listener.ZbGraphicListener

class PasswordLoginAuthListener(val loginInterface: LoginInterface, private val phoneNum: String?, private val password: String?) : ZbAuthListener {
    override fun onFailure(errorCode: Int, errorMessage: String) {
        // Progress is hidden before the when, so the reset prompt and the captcha dialog open with
        // no progress indicator; the other branches hide it again.
        loginInterface.disMissProgress()
        when (errorCode) {
            100014 -> {
                //老版本登录，需要重置密码才能登录
                val deleteDialog = XSBDialog.create(loginInterface.myContext, "新版本系统安全防护已升级\n请重置密码后进行密码登录", "", "取消", "去重置密码")

                //设置deleteDialog的事件
                deleteDialog.setOnDialogClickListener { dialog, isPositive ->
                    if (isPositive) {
                        val bundle = Bundle()
                        // The phone number goes to the reset page under
                        // Constants.resetDialogPhoneNum; if phoneNum is null, a null string is
                        // stored.
                        bundle.putString(Constants.resetDialogPhoneNum, phoneNum)
                        JumpUtils.activityJump(loginInterface.myContext, R.string.loginregister_login_reset_password_path, bundle)
                        if (dialog.isShowing) dialog.dismiss()
                    } else {
                        if (dialog.isShowing) dialog.dismiss()
                    }
                }.show()
            }
            200004 -> {
                //触发图形验证码
                val dialog = XSBGraphicDialog(loginInterface.myContext)
                var dialogBuilder = XSBGraphicDialog.Builder()
                dialogBuilder.setTitle("请输入验证码").setRightText("确认").setOnDialogClickListener(object : XSBGraphicDialog.OnDialogClickListener {
                    override fun onRefreshImage() {
                        // Each refresh fetches new image bytes and loads them with disk caching
                        // off, so Glide never shows an earlier captcha from its disk cache; null
                        // bytes leave the current image in place.
                        ZbPassport.getGraphics(object : ZbGraphicListener {
                            override fun onSuccess(inputStream: ByteArray?) {
                                if (inputStream != null) {
                                    GlideApp.with(loginInterface.myContext).load(inputStream)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(
                                                    dialog.getGraphicImageView())
                                }
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String) {
                                loginInterface.generalNetError(errorCode, errorMessage, false, true, true)
                            }
                        })
                    }

                    override fun onRightClick() {
                        // Rapid repeat taps and an empty captcha field both return silently
                        // without sending a request or showing progress.
                        if (ClickTracker.isRapidClick()) {
                            return
                        }
                        if (android.text.TextUtils.isEmpty(dialog.getCaptchaEditText().text.toString())) {
                            return
                        }
                        loginInterface.showProgressDialog("正在登录...")
                        // The retry sends the same credentials plus the typed captcha. The dialog
                        // closes only when the retry returns a non-null AuthInfo, so after a
                        // failure it stays open for another attempt.
                        ZbPassport.loginCustom(phoneNum, password, dialog.getCaptchaEditText().text.toString(), object : ZbAuthListener {
                            override fun onSuccess(authInfo: AuthInfo?) {
                                if (authInfo != null) {
                                    if (dialog.isShowing) dialog.dismiss()
                                    // This call uses the same fixed trailing arguments as the
                                    // direct onSuccess path below, so both routes reach loginNet
                                    // the same way.
                                    loginNet(loginInterface, authInfo.code, -1, "", "", 1)

                                } else {
                                    loginInterface.disMissProgress()
                                    ToastUtils.showTextToast(loginInterface.myContext, "登录失败")
                                }
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String) {
                                loginInterface.disMissProgress()
                                loginInterface.generalNetError(errorCode, errorMessage, false, true, true)
                            }
                        })
                    }

                    override fun onLeftClick() {
                        if (dialog.isShowing) dialog.dismiss()
                    }
                })
                dialog.setBuilder(dialogBuilder)
                dialog.show()
            }
            // This branch shows the message as a top toast rather than passing it to
            // generalNetError.
            100004 -> {
                loginInterface.disMissProgress()
                ToastUtils.showTopTextToast(loginInterface.myContext, "账号或密码错误")
            }
            else -> {
                loginInterface.disMissProgress()
                loginInterface.generalNetError(errorCode, errorMessage, false, true, true)
            }

        }
    }

    /**
     * Runs when the first login attempt succeeds without a captcha. Progress stays visible on this
     * path, and only a null AuthInfo hides it here.
     */
    override fun onSuccess(authInfo: AuthInfo?) {
        if (authInfo != null) {
            loginNet(loginInterface, authInfo.code, -1, "", "",1)

        } else {
            loginInterface.disMissProgress()
            ToastUtils.showTextToast(loginInterface.myContext, "登录失败")
        }
    }
}
