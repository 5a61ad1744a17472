/*
 * Password login screen: the phone field is prefilled from the launching intent, and every login
 * action (password button, each third-party platform, OA) passes through showAgreementDialog
 * before it runs. The shared NeteaseLoginUtils.mPlatformType field is set just before each login:
 * the chosen platform for third-party logins, or null for password login. Results come back
 * through the LoginInterface and OnSendSmsInterface callbacks below. Errors are shown as toasts,
 * phone binding opens a middle activity, and SMS success routes either to code entry or to
 * registration. Activity results are forwarded to UMengTools, so third-party authorization can
 * finish.
 */
package com.pribevan.xsb.loginregister.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.StatusBarUtils
import com.pribevan.umeng_tools.UMengTools
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.utils.LogUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb.loginregister.R
import com.pribevan.xsb.loginregister.constant.Constants
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivityLoginPasswordBinding
import com.pribevan.xsb.loginregister.dialog.AgreementDialog
import com.pribevan.xsb.loginregister.response.LoginResponse
import com.pribevan.xsb.loginregister.utils.ClickTracker
import com.pribevan.xsb.loginregister.utils.KeyBoardUtil
import com.pribevan.xsb.loginregister.utils.LoginInterface
import com.pribevan.xsb.loginregister.utils.LoginModuleRouter
import com.pribevan.xsb.loginregister.utils.MultiInputHelper
import com.pribevan.xsb.loginregister.utils.NeteaseLoginUtils
import com.pribevan.xsb.loginregister.utils.OnSendSmsInterface
import com.pribevan.xsb.loginregister.utils.login
import com.pribevan.xsb.loginregister.utils.thirdPartyLogin
import com.pribevan.xsb.loginregister.utils.userProtocol
import com.pribevan.xsb.loginregister.widget.ThirdLoginView

/**
 * desc   :密码登录
 */
class LoginPasswordActivity : BaseVBActivity<LoginregisterActivityLoginPasswordBinding>(), View.OnClickListener,
    LoginInterface, OnSendSmsInterface {
    /**
     * Created in initView and released in onDestroy; the !! there assumes initView has already
     * run.
     */
    private var mInputHelper: MultiInputHelper? = null
    var phoneNumber:String? = null

    override fun onDestroy() {
        UMengTools.release(this)
        mInputHelper!!.destroy()
        super.onDestroy()
    }

    override fun initView(mViewBinding: LoginregisterActivityLoginPasswordBinding) {
        // The value may be null when the launching intent carries no "phoneNumber" extra.
        phoneNumber = JumpUtils.getString("phoneNumber", this.intent)
        mViewBinding.etName.setText(phoneNumber)
        StatusBarUtils.setStatusBarHeight(mViewBinding.viewStatusBar)
        // The helper receives the login button and, next, the two input fields it watches.
        mInputHelper = MultiInputHelper(mViewBinding.btnLogin)
        mInputHelper!!.addEditTexts(mViewBinding.etName, mViewBinding.etPwd)
        mViewBinding.thirdLoginView.setLoginCallBack(object : ThirdLoginView.LoginCallback {
            override fun onWeiXin() {
                showAgreementDialog {
                    // The platform is stored in the shared field before thirdPartyLogin starts, so
                    // it is already set by the time later login steps run.
                    NeteaseLoginUtils.mPlatformType = PlatformType.WEIXIN
                    thirdPartyLogin(this@LoginPasswordActivity, PlatformType.WEIXIN, 2)
                }
            }

            override fun onDingDing() {
                showAgreementDialog {
                    NeteaseLoginUtils.mPlatformType = PlatformType.DINGDING
                    thirdPartyLogin(this@LoginPasswordActivity, PlatformType.DINGDING, 2)
                }
            }

            override fun onQQ() {
                showAgreementDialog {
                    NeteaseLoginUtils.mPlatformType = PlatformType.QQ
                    thirdPartyLogin(this@LoginPasswordActivity, PlatformType.QQ, 2)
                }
            }

            override fun onWeiBo() {
                showAgreementDialog {
                    NeteaseLoginUtils.mPlatformType = PlatformType.SINA
                    thirdPartyLogin(this@LoginPasswordActivity, PlatformType.SINA, 2)
                }
            }

            // Mobile login and onGetMobileNumber have no behaviour on this screen.
            override fun onMobile() {
            }

            override fun onOA() {
                showAgreementDialog {
                    // OA login hands this activity to the router once the agreement is accepted.
                    LoginModuleRouter.getInstance().sendResult(this@LoginPasswordActivity)
                }
            }

            override fun onGetMobileNumber(isSuccess: Int) {

            }
        })
        mViewBinding.imgClose.setOnClickListener(this)
        mViewBinding.btnLogin.setOnClickListener(this)
        mViewBinding.tvSmsLogin.setOnClickListener(this)
        mViewBinding.tvForgetPwd.setOnClickListener(this)
        // The -1 matches the setNetType(-1) used on the agreement dialog below.
        userProtocol(mViewBinding.llAgree.tvUserProtocol1, -1, "我已阅读并确认同意《用户协议》和《隐私政策》")
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needed so the UMeng third-party SDK receives its authorization result, in addition to
        // the normal super handling.
        UMengTools.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Clears the password first, then the phone field.
     */
    override fun clearPhoneNumber() {
        mViewBinding.etPwd.setText("")
        mViewBinding.etName.setText("")
    }

    override fun onSendSmsSuccess(phoneNumber: String, isLogin: Boolean) {
        LogUtils.log("----------onSendSmsSuccess----------->$phoneNumber---->$isLogin")
        val bundle = Bundle()
        bundle.putString(Constants.loginPhoneNum, phoneNumber)
        // When isLogin is true, the SMS code page opens with request code 100, so its result
        // returns to onActivityResult. When it is false, the register page opens without a request
        // code.
        if (isLogin) {
            JumpUtils.activityJump(
                this,
                R.string.loginregister_login_inputsms_path,
                bundle,
                100
            )
        } else {
            JumpUtils.activityJump(
                this,
                R.string.loginregister_login_register_path,
                bundle
            )
        }
    }

    override fun onClick(v: View) {
        // The rapid-click guard runs before the id switch, so it covers every clickable view on
        // this screen.
        if (ClickTracker.isRapidClick())//防止快频点击
            return
        when (v.id) {
            R.id.imgClose -> finish()
            R.id.tv_sms_login -> LoginModuleRouter.getInstance().startLoginMain(this)
            R.id.btn_login -> showAgreementDialog {
                // Resetting the field to null keeps a platform left over from an earlier
                // third-party attempt from staying set during password login.
                NeteaseLoginUtils.mPlatformType = null
                startLogin()
            }
            R.id.tv_forget_pwd -> {
                val bundle = Bundle()
                // The reset page receives the phone text as currently typed, read through
                // noSpaceText.
                bundle.putString(Constants.resetDialogPhoneNum, mViewBinding.etName.noSpaceText)
                JumpUtils.activityJump(
                    this,
                    R.string.loginregister_login_reset_password_path, bundle
                )
            }
            else -> {
            }
        }
    }

    private fun startLogin() {
        // The phone is read through noSpaceText, while the password is passed exactly as typed,
        // with no trimming.
        login(this,mViewBinding.etName.noSpaceText,mViewBinding.etPwd.text.toString())
    }

    /**
     * 检测协议的选择
     */
    private fun showAgreementDialog(check: () -> Unit) {
        // When the box is already ticked, the action runs at once and no dialog appears.
        if (mViewBinding.llAgree.cbAgree.isChecked) {
            check()
        } else {
            AgreementDialog(this) {
                // The action runs inside the dialog's confirm callback, before the checkbox is
                // ticked. Dismissing the dialog any other way runs nothing.
                check()
                mViewBinding.llAgree.cbAgree.isChecked = true
            }
                .apply {
                    setNetType(-1)
                    setAllText("请阅读并同意《用户协议》和《隐私政策》后进行登录")
                }
                .show()
        }
    }

    override fun generalNetError(
        errCode: Int,
        msg: String?,
        page: Boolean,
        passport: Boolean,
        handleAllError: Boolean
    ) {
        // Only msg is shown; errCode and the three flags are ignored here.
        ToastUtils.showTextToast(this, msg)
    }

    override fun toBindPhone(loginType: Int, bundle: Bundle) {
        val intent = Intent()
        // Records this activity's canonical class name under loginRegisterFrom in the caller's
        // bundle. The bind page then starts with request code 10.
        bundle.putString(
            Constants.loginRegisterFrom,
            this@LoginPasswordActivity::class.java.canonicalName
        )
        intent.putExtras(bundle)
        intent.setClass(this, NeteaseBindPhoneMiddleActivity::class.java)
        startActivityForResult(intent, 10)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Gives the keyboard helper the current focus and the event before normal dispatch, so a
        // touch can hide the keyboard.
        KeyBoardUtil.onTouchHideKeyboard(currentFocus, ev, this)
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard is requested again after returning from any other
        // page.
        KeyBoardUtil.showSoftKeyboardDelayed(this)
    }
}
