/*
 * Lets the user enter a six-digit SMS code to log in with a phone number passed in through the
 * intent. initView picks the number, starts the resend countdown and logs in once the PIN field
 * holds six characters. The resend button sends a new code, and a successful send restarts the
 * countdown and reopens the keyboard on the PIN field. Network errors appear as top toasts unless
 * the caller asks for all errors to be handled elsewhere.
 */
package com.pribevan.xsb.loginregister.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.utils.StatusBarUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb.loginregister.R
import com.pribevan.xsb.loginregister.constant.Constants
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivityInputSmsBinding
import com.pribevan.xsb.loginregister.response.LoginResponse
import com.pribevan.xsb.loginregister.utils.ClickTracker
import com.pribevan.xsb.loginregister.utils.KeyBoardUtil
import com.pribevan.xsb.loginregister.utils.LoginInterface
import com.pribevan.xsb.loginregister.utils.NeteaseLoginUtils
import com.pribevan.xsb.loginregister.utils.OnSendSmsInterface
import com.pribevan.xsb.loginregister.utils.loginSms
import com.pribevan.xsb.loginregister.utils.sendSms

/**
 * description：验证码登录
 */
class LoginInputSmsActivity : BaseVBActivity<LoginregisterActivityInputSmsBinding>(), View.OnClickListener,
    LoginInterface, OnSendSmsInterface {
    /**
     * The phone number is shown in the field and used for login, while smsCode only stores the
     * last full PIN.
     */
    private var phoneNum: String? = null
    private var smsCode: String? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The keyboard is hidden first, and super is still called, so the touch keeps reaching the
        // views.
        KeyBoardUtil.onTouchHideKeyboard(currentFocus, ev, this)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 重写网络请求异常方法
     * errCode 错误码
     * msg = 错误信息
     * handleAllError=是否拦截所有网络错误
     */
    override fun generalNetError(errCode: Int, msg: String?, page: Boolean, passport: Boolean, handleAllError: Boolean) {
        // When handleAllError is false, every error code falls into the else branch and its
        // message shows as a top toast; when it is true, nothing is shown here.
        if (!handleAllError) {
            when (errCode) {
            else -> ToastUtils.showTopTextToast(this, msg)
        }
    }
    }

    override fun initView(mViewBinding: LoginregisterActivityInputSmsBinding) {
        StatusBarUtils.setStatusBarHeight(mViewBinding.viewStatusBar)
        mViewBinding.imgClose.setOnClickListener(this)
        mViewBinding.tvSendSms.setOnClickListener(this)
        // Lookup order is register, reset, login, then bind, and the first non-empty extra wins;
        // if all four are missing, the field is set to null.
        phoneNum = intent.getStringExtra(Constants.registerPhoneNum)
        if (TextUtils.isEmpty(phoneNum))
            phoneNum = intent.getStringExtra(Constants.resetPhoneNum)
        if (TextUtils.isEmpty(phoneNum))
            phoneNum = intent.getStringExtra(Constants.loginPhoneNum)
        if (TextUtils.isEmpty(phoneNum))
            phoneNum = intent.getStringExtra(Constants.bindPhoneNum)
        mViewBinding.etPhonenum.setText(phoneNum)
        // The countdown starts on entry, and no code is sent from this screen at this point.
        mViewBinding.tvSendSms.startCountDown()
        mViewBinding.pinEntryBorder.setOnPinEnteredListener { pin ->
            if (pin.length == 6) {
                // Only a full six-character PIN triggers the login call, so shorter entries are
                // ignored.
                smsCode = pin
                loginSms(this@LoginInputSmsActivity, phoneNum, pin, 1)
            }
        }
    }

    override fun onClick(view: View) {
        // Rapid repeated taps are dropped before any action is taken.
        if (ClickTracker.isRapidClick()) return
        when (view.id) {
            R.id.imgClose -> finish()
            R.id.tv_send_sms -> {
                // Old digits are cleared so that the new code is typed into an empty field.
                mViewBinding.pinEntryBorder.clearText()
                // The number is read from the field rather than from phoneNum, so an edited number
                // is the one used.
                val phoneNumber = mViewBinding.etPhonenum.noSpaceText
                //登录页面获取验证码，注册页面获取验证码，找回密码获取验证码
                sendSms(this, phoneNumber, true, false)
            }
        }
    }

    override fun onSendSmsSuccess(phoneNumber: String, isLogin: Boolean) {
        mViewBinding.tvSendSms.startCountDown()
        // After a 1000 ms delay, the soft keyboard is requested for the last child view of the PIN
        // entry.
        mViewBinding.tvSendSms.postDelayed({
            val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(
                mViewBinding.pinEntryBorder.getChildAt(mViewBinding.pinEntryBorder.childCount - 1),
                0
            )
        }, 1000)
    }
}
