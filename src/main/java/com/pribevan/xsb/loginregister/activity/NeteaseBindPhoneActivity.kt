/*
 * Handles a third-party login that still needs a phone number: it first tries the one-tap mobile
 * path and falls back to BindPhoneNumberActivity. initView reads the uid, access token, auth type,
 * login type and source from the intent, builds a NeteaseLoginUtils with a pre-mobile listener,
 * and calls initQuickLogin(true) 100 ms later. If the number is found, onLogin asks onePass for a
 * token and sends it to oneKeyLogin. A returned phone number goes to bindPassportWithPhone. Every
 * error path calls turnToBindPhone instead. Progress dialogs prefer yiDunActivity while it is
 * alive, and finish and onDestroy drop the references the helper holds.
 */
package com.pribevan.xsb.loginregister.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.ProgressDialogUtils
import com.pribevan.mvp.widget.CustomProgressDialog
import com.pribevan.utils.LogUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication
import com.pribevan.xsb.loginregister.constant.Constants
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivityNeteaseBindPhoneMiddleBinding
import com.pribevan.xsb.loginregister.request.LoginRequest
import com.pribevan.xsb.loginregister.response.LoginResponse
import com.pribevan.xsb.loginregister.utils.LoginInterface
import com.pribevan.xsb.loginregister.utils.NeteaseLoginUtils
import com.pribevan.xsb.loginregister.utils.bindPassportWithPhone
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

class NeteaseBindPhoneActivity : BaseVBActivity<LoginregisterActivityNeteaseBindPhoneMiddleBinding>(), LoginInterface {
    var neteaseLoginUtils: NeteaseLoginUtils? = null

    var loginType = 1

    /**
     * 三方登录返回的唯一键
     */
    var uid: String? = null

    var accessToken: String? = null

    var auth_type:Int = 0

    /**
     * 注册来源
     */
    var from: String? = null
    /**
     * Returns the current helper, which is null once onDestroy has run.
     */
    override fun getNetLoginUtils(): NeteaseLoginUtils? = neteaseLoginUtils
    var smsCode: String? = null //短信登录时的验证码
    var netType = 0

    /**
     * Clicks the helper's imageView so that its own click handler runs. It does nothing if the
     * helper or the view is null. NeteaseBindPhoneMiddleActivity calls this.
     */
    fun close() {
        LogUtils.m("--------NeteaseBindPhoneActivity----close--------->")
        neteaseLoginUtils?.imageView?.performClick()
    }


    /**
     * The dialog is kept between calls so that showProgressDialog can hand it back to
     * ProgressDialogUtils, and disMissProgress can close it.
     */
    var currentDialog: CustomProgressDialog? = null


    /**
     * Also closes currentDialog, because showProgressDialog may have put it on yiDunActivity
     * instead of using the base dialog.
     */
    override fun disMissProgress() {
        super.disMissProgress()
        ProgressDialogUtils.disProgressDialog(currentDialog)
    }

    override fun showProgressDialog(progressMsg: String?) {
        // The dialog goes on yiDunActivity only if it exists and is neither destroyed nor
        // finishing. Otherwise the base class shows it on this activity.
        if (neteaseLoginUtils?.yiDunActivity != null && neteaseLoginUtils?.yiDunActivity?.isDestroyed != true && neteaseLoginUtils?.yiDunActivity?.isFinishing != true) {
            currentDialog = ProgressDialogUtils.showProgressDialog(
                neteaseLoginUtils?.yiDunActivity,
                currentDialog,
                progressMsg,
                true
            )
        } else {
            super.showProgressDialog(progressMsg)
        }
    }

    override fun initView(mBinding: LoginregisterActivityNeteaseBindPhoneMiddleBinding) {
        loginType = JumpUtils.getInt(Constants.loginType, intent)
        LogUtils.m("----------NeteaseBindPhoneActivity----initView----->$loginType")

        uid = JumpUtils.getString(Constants.uid, intent)
        accessToken =JumpUtils.getString(Constants.accessToken, intent)
        auth_type = JumpUtils.getInt(Constants.type, intent)

        from = JumpUtils.getString(Constants.loginRegisterFrom, intent)
        // On success, onLogin runs before the dialog is closed. On failure, the flow goes straight
        // to the bind-phone screen.
        neteaseLoginUtils = NeteaseLoginUtils(this, null, object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(YDToken: String, mobile: String) {
                onLogin()
                disMissProgress()
            }

            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                disMissProgress()
                turnToBindPhone()
            }
        })
        // Any earlier oneLogin is quit and cleared before the delayed initQuickLogin call.
        neteaseLoginUtils?.oneLogin?.quitActivity()
        neteaseLoginUtils?.oneLogin = null
        // The re-initialisation is posted to the main looper with a 100 ms delay.
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.postDelayed({
            neteaseLoginUtils?.initQuickLogin(true)
        }, 100)
        // The close button calls finish, so the QuickLogin teardown in the finish override runs
        // too.
        mBinding.imgClose.setOnClickListener { finish() }
    }

    /**
     * 进行登录操作
     */
    fun onLogin() {
        // With no oneLogin this falls back to the bind-phone screen. The safe call below then
        // skips onePass because oneLogin is null.
        if (neteaseLoginUtils?.oneLogin == null) {
            disMissProgress()
            turnToBindPhone()
        }
        neteaseLoginUtils?.oneLogin?.onePass(object : QuickLoginTokenListener {
            override fun onGetTokenError(YDToken: String, msg: String) {
                ToastUtils.showTextToast(this@NeteaseBindPhoneActivity, msg)
                disMissProgress()
                turnToBindPhone()
            }


            override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                disMissProgress()
                // The request carries only the token and the access code from onePass.
                val request = LoginRequest()
                request.yd_token = YDToken
                request.mobile_access_token = accessCode
                // The @MvpNetResult(isSuccess = false) method takes the failure result and
                // @MvpNetResult() takes the success result.
                CreateTaskFactory.createTask(object : NetCallBack() {
                    @MvpNetResult(isSuccess = false)
                    fun onLoginFail(msg: String?, code: Int):Unit {
                        ToastUtils.showTextToast(this@NeteaseBindPhoneActivity, msg)
                        disMissProgress()
                    }
                    @MvpNetResult()
                    fun onLoginSuccess(response: LoginResponse?):Unit {
                        // A success response with a null or empty phone_number is handled as a
                        // failure with code 0.
                        val mobile_number = response?.account?.phone_number
                        if (TextUtils.isEmpty(mobile_number)) {
                            onLoginFail("一键获取手机号失败", 0)
                        } else {
                            // Binds the third-party account to the phone number, passing the uid,
                            // auth_type and accessToken read in initView.
                            bindPassportWithPhone(
                                this@NeteaseBindPhoneActivity,
                                loginType,
                                mobile_number,
                                YDToken,
                                uid,
                                authType = auth_type,
                                accessToken
                            )
                        }
                    }
                }, LoginRegisterApplication.getApi().oneKeyLogin(request), 0)
            }
        })
    }

    /**
     * Drops the helper and its activity reference after the base cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        neteaseLoginUtils?.yiDunActivity = null
        neteaseLoginUtils = null
    }

    /**
     * Hands the same third-party values to BindPhoneNumberActivity with autoRegister set to true.
     * The source is added only when it is non-null.
     */
    fun turnToBindPhone() {
        val intent1 = Intent(this, BindPhoneNumberActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean(Constants.autoRegister, true)
        bundle.putString(Constants.uid, uid)
        bundle.putInt(Constants.type, auth_type)
        bundle.putString(Constants.accessToken, accessToken)
        if (from != null) {
            bundle.putString(Constants.loginRegisterFrom, from)
        }
        bundle.putInt(Constants.loginType, loginType)
        intent1.putExtras(bundle)
        startActivityForResult(intent1, 9102)
        // Quits the one-tap UI and finishes this activity, and the finish override then clears the
        // helper.
        neteaseLoginUtils?.oneLogin?.quitActivity()

        finish()
    }

    /**
     * Every general network error only closes the progress dialog and shows the message. The page,
     * passport and handleAllError flags are not used.
     */
    override fun generalNetError(
        errCode: Int,
        msg: String?,
        page: Boolean,
        passport: Boolean,
        handleAllError: Boolean
    ) {
        disMissProgress()
        ToastUtils.showTextToast(this, msg)
    }

    /**
     * Clears the UI config and quits the shared QuickLogin instance, then the helper's oneLogin
     * and yiDunActivity. The nulled fields stop the helper holding activities after this one is
     * gone.
     */
    override fun finish() {
        QuickLogin.getInstance()?.also {
            it.setUnifyUiConfig(null)
            it.quitActivity()
        }
        neteaseLoginUtils?.oneLogin?.quitActivity()
        neteaseLoginUtils?.yiDunActivity?.finish()
        neteaseLoginUtils?.imageView = null
        neteaseLoginUtils?.yiDunActivity = null
        neteaseLoginUtils?.oneLogin = null
        neteaseLoginUtils?.activity = null
        super.finish()
    }
}
