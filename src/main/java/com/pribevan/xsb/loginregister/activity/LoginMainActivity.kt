/*
 * Runs the phone-number login screen. The send-SMS button and the third-party buttons of
 * ThirdLoginView all pass through showAgreementDialog before doing anything. The SMS path then
 * calls the shared checkAndSendSms helper, which reports back through onSendSmsSuccess; that
 * method starts the button countdown and opens either the SMS-code screen with request code 100 or
 * the registration screen. Third-party taps store the chosen platform in
 * NeteaseLoginUtils.mPlatformType and hand off to thirdPartyLogin, and every activity result is
 * also forwarded to UMengTools. A feature-switch request in initView stores the password-login
 * flag as an application tag, and initView reads that tag to show or hide the password-login
 * entry.
 */
package com.pribevan.xsb.loginregister.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.StatusBarUtils
import com.pribevan.umeng_tools.UMengTools
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.utils.LogUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb.loginregister.R
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication
import com.pribevan.xsb.loginregister.constant.Constants
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivitySmsLoginBinding
import com.pribevan.xsb.loginregister.dialog.AgreementDialog
import com.pribevan.xsb.loginregister.response.AppFeatureSwitchResponse
import com.pribevan.xsb.loginregister.response.LoginResponse
import com.pribevan.xsb.loginregister.utils.ClickTracker
import com.pribevan.xsb.loginregister.utils.KeyBoardUtil
import com.pribevan.xsb.loginregister.utils.LoginInterface
import com.pribevan.xsb.loginregister.utils.LoginModuleRouter
import com.pribevan.xsb.loginregister.utils.LoginRegisterDataTracer
import com.pribevan.xsb.loginregister.utils.NeteaseLoginUtils
import com.pribevan.xsb.loginregister.utils.OnSendSmsInterface
import com.pribevan.xsb.loginregister.utils.thirdPartyLogin
import com.pribevan.xsb.loginregister.utils.userProtocol
import com.pribevan.xsb.loginregister.widget.ThirdLoginView
import com.pribevan.xsb_core_net.NetGoCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import kotlinx.coroutines.launch

class LoginMainActivity : BaseVBActivity<LoginregisterActivitySmsLoginBinding>(), LoginInterface,
    OnSendSmsInterface ,
    View.OnClickListener {

    override fun initView(mViewBinding: LoginregisterActivitySmsLoginBinding) {
        StatusBarUtils.setStatusBarHeight(mViewBinding.viewStatusBar)
        mViewBinding.thirdLoginView.setLoginCallBack(object : ThirdLoginView.LoginCallback {
            override fun onGetMobileNumber(isSuccess: Int) {}
            override fun onMobile() {
                // The mobile option starts the router's login with false and closes this screen,
                // so it is not left underneath.
                LoginModuleRouter.getInstance().startLogin(this@LoginMainActivity, false)
                finish()
            }

            override fun onOA() {
                showAgreementDialog {
                    LoginModuleRouter.getInstance().sendResult(this@LoginMainActivity)
                }
            }

            override fun onWeiXin() {
                showAgreementDialog {
                    // The platform is stored in the shared field before thirdPartyLogin runs, and
                    // each third-party branch below does the same with its own platform.
                    NeteaseLoginUtils.mPlatformType = PlatformType.WEIXIN
                    thirdPartyLogin(this@LoginMainActivity, PlatformType.WEIXIN, 2)
                }
            }

            override fun onQQ() {
                showAgreementDialog {
                    NeteaseLoginUtils.mPlatformType = PlatformType.QQ
                    thirdPartyLogin(this@LoginMainActivity, PlatformType.QQ, 2)
                }
            }

            override fun onDingDing() {
                showAgreementDialog {
                    NeteaseLoginUtils.mPlatformType = PlatformType.DINGDING
                    thirdPartyLogin(this@LoginMainActivity, PlatformType.DINGDING, 2)
                }
            }

            override fun onWeiBo() {
                showAgreementDialog {
                    NeteaseLoginUtils.mPlatformType = PlatformType.SINA
                    thirdPartyLogin(this@LoginMainActivity, PlatformType.SINA, 2)
                }
            }

        })

        // 部分功能开关判断
        val isShowPwdLoginBtn =
            XSBCoreApplication.getInstance().getTag(R.id.password_login, false)
        // The tag is read before the switch request further down updates it, so a value fetched by
        // this screen only takes effect when initView runs again. A missing tag (null) counts as
        // hidden because of the == true check.
        mViewBinding.tvPasswordLogin.visibility = if (isShowPwdLoginBtn == true) View.VISIBLE else View.GONE

        mViewBinding.etPhonenum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both calls are driven by the current length. Typing "1" enables the countdown
                // and passes false to setDelayDisenable; clearing the field back to length 0
                // disables it and passes true.
                mViewBinding.tvSendSms.setEnableCountDown((s?.length ?: 0) >= 1)
                mViewBinding.tvSendSms.setDelayDisenable((s?.length ?: 0) == 0)
            }
        })
        // doSomething(1007) is requested only while no host id tag is stored yet.
        if (XSBCoreApplication.getInstance().getTag(R.id.txz_hostId, false) == null) {
            XSBCoreApplication.getInstance().doSomething(1007)
        }
        userProtocol(mViewBinding.llAgree.tvUserProtocol1, -1,"我已阅读并确认同意《用户协议》和《隐私政策》")
        mViewBinding.imgClose.setOnClickListener(this)
        mViewBinding.tvSendSms.setOnClickListener(this)
        mViewBinding.tvPasswordLogin.setOnClickListener(this)
        // The coroutine only builds the task; its outcome is delivered to the
        // @MvpNetResult-annotated methods below.
        lifecycleScope.launch {
            val task = LoginRegisterApplication.getApi().functionSwitchers
            CreateTaskFactory.createTask(object :
                NetGoCallBack() {

                @MvpNetResult
                fun onNetSuccess(response: Any?) {
                    val switchResponse = response as AppFeatureSwitchResponse?
                    // 账号密码登录
                    if (switchResponse?.password_login != null) {
                        // The tag is true only when the value converts to 1; any other number
                        // stores false. A null password_login or a null response leaves the tag
                        // unchanged.
                        XSBCoreApplication.getInstance().setTag(R.id.password_login,
                            switchResponse.password_login?.toInt() == 1
                        )
                    }
                }

                // A failure is ignored, so the password-login tag keeps whatever value it had
                // before.
                @MvpNetResult(isSuccess = false)
                fun onFail(msg: String?, code: Int) {
                }
            }, task, 0)
        }
    }

    override fun onClick(view: View) {
        // Taps that ClickTracker reports as rapid are dropped before any branch is chosen.
        if (ClickTracker.isRapidClick()) return
        when (view.id) {
            R.id.imgClose -> {
                finish()
            }

            R.id.tv_send_sms -> {
                showAgreementDialog {
                    // The third-party buttons set this field, so clearing it here stops a platform
                    // left over from an earlier third-party tap from carrying into the SMS flow.
                    NeteaseLoginUtils.mPlatformType = null
                    LoginRegisterDataTracer.trackClick(1, mViewBinding.tvSendSms)
                    checkAndSendSms(mViewBinding.etPhonenum.noSpaceText)
                }
            }

            R.id.tv_password_login -> {
                val bundle: Bundle = bundleOf().apply {
                    // The number is passed trimmed under the "phoneNumber" key so the password
                    // screen can prefill it. The key is only added when the editor text is
                    // non-null.
                    if (mViewBinding.etPhonenum.text != null) {
                        putString(
                            "phoneNumber",
                            mViewBinding.etPhonenum.text.toString().trim()
                        )
                    }
                }
                JumpUtils.activityJump(this, R.string.loginregister_login_password_path, bundle)
            }
        }
    }

    private fun checkAndSendSms(phone: String) {
        // The progress dialog is shown before the shared helper is called with this activity as
        // its callback target.
        showProgressDialog("正在获取...")
        com.pribevan.xsb.loginregister.utils.checkAndSendSms(this, phone)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.i("----------LoginMainActivity---onActivityResult------->" + requestCode + "-->" + resultCode + "-->" + data)
        // Request code 100 matches the jump in onSendSmsSuccess. An OK result with data restarts
        // the countdown using the millisecond value under Constants.time, defaulting to 60000.
        // That default ticks every 1000 ms, which gives 60 ticks.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val timeOutMillis = data.getLongExtra(Constants.time, 60000)
                mViewBinding.tvSendSms.startCountDown(timeOutMillis, 1000)
            }
        }
        // Every result is forwarded to UMengTools, including results for request codes other than
        // 100.
        UMengTools.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onSendSmsSuccess(phoneNumber: String, isLogin: Boolean) {
        LogUtils.i("----------onSendSmsSuccess----------->" + "$phoneNumber---->$isLogin")
        // The countdown starts as soon as sending succeeds, whichever screen is opened next.
        mViewBinding.tvSendSms.startCountDown()
        val bundle = Bundle()
        bundle.putString(Constants.loginPhoneNum, phoneNumber)
        // When isLogin is true, the SMS-code screen is opened for a result with code 100.
        // Otherwise the registration screen is opened without expecting a result.
        if (isLogin) {
            JumpUtils.activityJump(
                this,
                R.string.loginregister_login_inputsms_path,
                bundle,
                100
            )
        } else {
            JumpUtils.activityJump(this, R.string.loginregister_login_register_path, bundle)
        }
    }

    override fun onDestroy() {
        // UMengTools is released and the keyboard is hidden before the base class tears the
        // activity down.
        UMengTools.release(this)
        KeyBoardUtil.hideSoftKeyboard(this)
        super.onDestroy()
    }

    override fun loginSuccess(response: LoginResponse?, loginType: Int) {
        super<LoginInterface>.loginSuccess(response, loginType)
    }

    override fun loginFail(msg: String?, code: Int, loginType: Int) {
        super<LoginInterface>.loginFail(msg, code, loginType)
    }

    override fun toBindPhone(loginType: Int, bundle: Bundle) {
        val intent = Intent()
        // The bundle records this class's canonical name under Constants.loginRegisterFrom for the
        // bind-phone screen. Request code 10 has no branch in onActivityResult here, so only
        // UMengTools sees that result.
        bundle.putString(Constants.loginRegisterFrom, this@LoginMainActivity::class.java.canonicalName)
        intent.putExtras(bundle)
        intent.setClass(this,NeteaseBindPhoneMiddleActivity::class.java)
        startActivityForResult(intent, 10)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch is first offered to the keyboard helper with the currently focused view,
        // then dispatched as usual.
        KeyBoardUtil.onTouchHideKeyboard(currentFocus, ev,this)
        return super.dispatchTouchEvent(ev)
    }

    override fun clearPhoneNumber() {
        mViewBinding.etPhonenum.setText("")
    }

    override fun generalNetError(
        errCode: Int,
        msg: String?,
        page: Boolean,
        passport: Boolean,
        handleAllError: Boolean
    ) {
        // All network errors only show msg as a toast; the page, passport and handleAllError flags
        // are not used.
        ToastUtils.showTextToast(this, msg)
    }

    override fun onResume() {
        super.onResume()
        // The soft keyboard is requested again on each resume, after the base onResume.
        KeyBoardUtil.showSoftKeyboardDelayed(this)
    }

    override fun getNetLoginUtils(): NeteaseLoginUtils? {
        return super.getNetLoginUtils()
    }

    /**
     * 显示协议弹框
     */
    private fun showAgreementDialog(checked: () -> Unit) {
        // If the box is already ticked, the action runs immediately. Otherwise it runs only after
        // the dialog's confirmation, which then ticks the box so later taps skip the dialog.
        if (mViewBinding.llAgree.cbAgree.isChecked) checked() else {
            AgreementDialog(this) {
                checked()
                mViewBinding.llAgree.cbAgree.isChecked = true
            }.apply {
                setNetType(-1)
                setAllText("请阅读并同意《用户协议》和《隐私政策》后进行登录")
                show()
            }
        }
    }

    companion object {
        const val showDialog = "showDialog"

    }

}
