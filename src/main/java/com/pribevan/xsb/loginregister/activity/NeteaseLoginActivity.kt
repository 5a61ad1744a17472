/*
 * Runs the one-tap phone login and the third-party logins. initView shows a progress dialog,
 * builds NeteaseLoginUtils with a button callback and a number-prefetch listener, then calls
 * initQuickLogin(true). A successful prefetch leads to onLogin, which asks onePass for a token and
 * sends it to oneKeyLogin through CreateTaskFactory. Each failure is reported under event 1020 and
 * falls back to LoginMainActivity. Third-party buttons first pass the agreement gate in
 * showAgreementDialog. finish() closes the SDK windows and clears the references held by
 * neteaseLoginUtils, and onDestroy then drops the helper itself.
 */
package com.pribevan.xsb.loginregister.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.tormenix.xsb_permissions.PermissionsUtils
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.utils.ProgressDialogUtils
import com.pribevan.mvp.widget.CustomProgressDialog
import com.pribevan.umeng_tools.UMengTools
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.utils.LogUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication
import com.pribevan.xsb.loginregister.constant.Constants
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivityNeteaseLoginActivityBinding
import com.pribevan.xsb.loginregister.dialog.AgreementDialog
import com.pribevan.xsb.loginregister.request.LoginRequest
import com.pribevan.xsb.loginregister.utils.LoginInterface
import com.pribevan.xsb.loginregister.utils.LoginModuleRouter
import com.pribevan.xsb.loginregister.utils.NeteaseLoginUtils
import com.pribevan.xsb.loginregister.utils.getUMengOAuthListener
import com.pribevan.xsb.loginregister.utils.uMengOAuthLogin
import com.pribevan.xsb.loginregister.widget.ThirdLoginView
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

/**
 * 网易易盾、一键登录、三方登录 的页面
 */
class NeteaseLoginActivity : BaseVBActivity<LoginregisterActivityNeteaseLoginActivityBinding>(), LoginInterface {

    /**
     * Created in initView and set to null in onDestroy, so callbacks that can arrive later reach
     * it through safe calls.
     */
    var neteaseLoginUtils: NeteaseLoginUtils? = null

    /**
     * Dialog shown on yiDunActivity; it is passed back into ProgressDialogUtils on each show and
     * dismissed in disMissProgress together with the base dialog.
     */
    var currentDialog: CustomProgressDialog? = null

    companion object {
        /**
         * Compared with the request code in onActivityResult; only an OK result under this code
         * finishes the page.
         */
        const val LOGIN_READ_PHONE_STATE_BUTTON = 9102//请求读取本机信息权限
    }

    override fun initView(binding: LoginregisterActivityNeteaseLoginActivityBinding?) {
        // neteaseLoginUtils is still null here, so showProgressDialog falls through to the base
        // class dialog.
        this.showProgressDialog("正在跳转到登录...")

        // 初始化
        neteaseLoginUtils = NeteaseLoginUtils(this, object : ThirdLoginView.LoginCallback {
            // Each third-party handler runs only after agreement, stores its platform in the
            // static NeteaseLoginUtils.mPlatformType, then starts OAuth on yiDunActivity, which
            // may be null.
            override fun onWeiXin() {
                showAgreementDialog {
                    NeteaseLoginUtils.mPlatformType = PlatformType.WEIXIN
                    uMengOAuthLogin(
                        neteaseLoginUtils?.yiDunActivity,
                        PlatformType.WEIXIN,
                        getUMengOAuthListener(
                            this@NeteaseLoginActivity,
                            PlatformType.WEIXIN,
                            2
                        )
                    )
                }
            }

            override fun onQQ() {
                showAgreementDialog {
                    NeteaseLoginUtils.mPlatformType = PlatformType.QQ
                    uMengOAuthLogin(
                        neteaseLoginUtils?.yiDunActivity,
                        PlatformType.QQ,
                        getUMengOAuthListener(
                            this@NeteaseLoginActivity,
                            PlatformType.QQ,
                            2
                        )
                    )
                }
            }

            override fun onDingDing() {
                showAgreementDialog {
                    NeteaseLoginUtils.mPlatformType = PlatformType.DINGDING
                    uMengOAuthLogin(
                        neteaseLoginUtils?.yiDunActivity,
                        PlatformType.DINGDING,
                        getUMengOAuthListener(
                            this@NeteaseLoginActivity,
                            PlatformType.DINGDING,
                            2
                        )
                    )
                }
            }

            override fun onWeiBo() {
                showAgreementDialog {
                    NeteaseLoginUtils.mPlatformType = PlatformType.SINA
                    uMengOAuthLogin(
                        neteaseLoginUtils?.yiDunActivity,
                        PlatformType.SINA,
                        getUMengOAuthListener(
                            this@NeteaseLoginActivity,
                            PlatformType.SINA,
                            2
                        )
                    )
                }
            }

            // Does not log in; it only tells the user to use the one-tap button.
            override fun onMobile() {//一键登陆
                ToastUtils.showTextToast(baseContext, "请点击一键登录按钮")
            }

            // Once agreement is given, the result goes back through LoginModuleRouter instead of
            // an OAuth flow.
            override fun onOA() {
                showAgreementDialog {
                    LoginModuleRouter.getInstance().sendResult(this@NeteaseLoginActivity)
                }
            }

            override fun onGetMobileNumber(isSuccess: Int) {

            }

        }, object : QuickLoginPreMobileListener {
            // Prefetch worked, so onLogin starts the token request before the progress dialog
            // closes.
            override fun onGetMobileNumberSuccess(yd_token: String, msg: String) {
                LogUtils.log("----------------onGetMobileNumberSuccess-----------》$yd_token----->$msg")
                this@NeteaseLoginActivity.onLogin()
                this@NeteaseLoginActivity.disMissProgress()
            }

            // Prefetch failed: the dialog closes, the failure is reported, and the user is sent to
            // the regular login page.
            override fun onGetMobileNumberError(yd_token: String, msg: String) {
                LogUtils.log("----------------onGetMobileNumberError-----------》$yd_token----->$msg")
                this@NeteaseLoginActivity.disMissProgress()
                this@NeteaseLoginActivity.reportOneKeyLoginError(yd_token, msg, "预取号失败")
                toLoginMainActivity()
            }
        })
        // After a permission grant, onRequestPermissionsResult calls this again with false.
        this.neteaseLoginUtils?.initQuickLogin(true)

        binding?.imgClose?.setOnClickListener {//关闭登录页
            this@NeteaseLoginActivity.finish()
        }
    }

    /**
     * If the shared checkbox is already ticked, the action runs at once. Otherwise it runs when
     * the dialog is confirmed, and the box is then ticked so later taps skip the dialog. When
     * neteaseLoginUtils is null, the check fails and the dialog is always shown.
     */
    fun showAgreementDialog(checked: () -> Unit) {
        if (neteaseLoginUtils?.agreeProtocolLayoutBinding?.cbAgree?.isChecked == true) {
            checked.invoke()
        } else {
            // Prefers the SDK activity as the dialog host and falls back to this activity.
            val mActivity = neteaseLoginUtils?.yiDunActivity ?: this@NeteaseLoginActivity
            AgreementDialog(mActivity) {
                checked.invoke()
                neteaseLoginUtils?.agreeProtocolLayoutBinding?.cbAgree?.isChecked = true
            }.apply {
                setNetType(-1)
                setAllText("请阅读并同意《用户协议》和《隐私政策》后进行登录")
            }.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the current READ_PHONE_STATE state is checked, whatever the requestCode. If it is
        // granted, quick login is set up again; if not, the user goes to the regular login page.
        // The !! throws if neteaseLoginUtils was already cleared.
        if (PermissionsUtils.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            neteaseLoginUtils!!.initQuickLogin(false)
        } else {
            this@NeteaseLoginActivity.disMissProgress()
            toLoginMainActivity()
        }
    }

    /**
     * Gives LoginInterface callers the current helper, which is null after onDestroy.
     */
    override fun getNetLoginUtils(): NeteaseLoginUtils? {
        return neteaseLoginUtils
    }

    fun onLogin() {
        // With no oneLogin there is nothing to start, so the page closes without opening the
        // fallback login page.
        if (neteaseLoginUtils?.oneLogin == null) {
            this@NeteaseLoginActivity.disMissProgress()
            finish()
            return
        }
        // The null check above covers oneLogin, but the !! still throws if neteaseLoginUtils
        // is cleared in onDestroy between that check and this call.
        neteaseLoginUtils!!.oneLogin!!.onePass(object : QuickLoginTokenListener {
            // Order on token failure: open the fallback page, close the one-tap window, dismiss
            // progress, report the error, show the SDK message.
            override fun onGetTokenError(yd_token: String, msg: String) {
                this@NeteaseLoginActivity.toLoginMainActivity()
                neteaseLoginUtils?.oneLogin?.quitActivity()//关闭一键登录的窗口
                this@NeteaseLoginActivity.disMissProgress()
                reportOneKeyLoginError(yd_token, msg, "获取token失败")
                ToastUtils.showTextToast(this@NeteaseLoginActivity, "一键登录失败: $msg")
            }

            // The SDK token and the access code travel together in one LoginRequest.
            // OnGetTokenSuccessTask, bound to this activity, handles the oneKeyLogin response.
            override fun onGetTokenSuccess(yd_token: String, accessCode: String) {
                LogUtils.log("---------onGetTokenSuccess------YDToken---->$yd_token")
                val mRequest = LoginRequest()
                mRequest.yd_token = yd_token
                mRequest.mobile_access_token = accessCode
                CreateTaskFactory.createTask(
                    OnGetTokenSuccessTask(this@NeteaseLoginActivity),
                    LoginRegisterApplication.getApi().oneKeyLogin(mRequest), 0
                )
            }

        })
    }

    /**
     * Sends the token, the SDK message and a stage label ("预取号失败" for prefetch or "获取token失败" for
     * token) to the core application as event 1020.
     */
    private fun reportOneKeyLoginError(token: String, msg: String, desc: String) {
        XSBCoreApplication.getInstance().doSomething(
            1020,
            mapOf("token" to token, "errorMsg" to msg, "desc" to desc)
        )
    }

    /**
     * The overridden finish() runs here too, so opening the fallback page also closes the SDK
     * windows.
     */
    fun toLoginMainActivity() {
        startActivity(Intent(this.applicationContext, LoginMainActivity::class.java))
        finish()
    }

    /**
     * Every network error is handled the same way: dismiss progress and show the message. The
     * page, passport and handleAllError flags are ignored.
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
     * Adds this class's canonical name to the caller's bundle under Constants.loginRegisterFrom
     * before opening the bind-phone step with request code 10.
     */
    override fun toBindPhone(loginType: Int, bundle: Bundle) {
        val intent = Intent()
        bundle.putString(
            Constants.loginRegisterFrom,
            NeteaseLoginActivity::class.java.canonicalName
        );
        intent.putExtras(bundle)
        intent.setClass(this, NeteaseBindPhoneMiddleActivity::class.java)
        startActivityForResult(intent, 10)
    }

    override fun showProgressDialog(progressMsg: String?) {
        // The SDK activity hosts the dialog only while it exists and is neither destroyed nor
        // finishing; in any other case the base dialog is used.
        if (neteaseLoginUtils?.yiDunActivity != null && neteaseLoginUtils?.yiDunActivity?.isDestroyed == false && neteaseLoginUtils?.yiDunActivity?.isFinishing == false) {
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

    override fun disMissProgress() {
        // Both dialogs are dismissed because either host may have shown one.
        super.disMissProgress()
        ProgressDialogUtils.disProgressDialog(currentDialog)
    }

    override fun onDestroy() {
        // UMeng is released before super.onDestroy, and the helper references are cleared only
        // afterwards.
        UMengTools.release(this)
        super.onDestroy()
        neteaseLoginUtils?.yiDunActivity = null
        neteaseLoginUtils = null
        LogUtils.log("-------NeteaseLoginActivity----onDestroy------>")
    }

    override fun finish() {
        // Calls made after the activity is destroyed return without doing anything.
        if (isDestroyed)
            return
        // The global QuickLogin instance loses its UI config and window first. Then the helper's
        // own one-tap window and SDK activity are closed before their references are set to null.
        QuickLogin.getInstance()?.apply {
            setUnifyUiConfig(null)
            quitActivity()//关闭一键登录的窗口
        }
        neteaseLoginUtils?.apply {
            imageView = null
            oneLogin?.quitActivity()//关闭一键登录的窗口
            yiDunActivity?.finish()//关闭加载SDK的窗口
            yiDunActivity = null
            oneLogin = null
            activity = null
        }
        super.finish()
        LogUtils.log("-------NeteaseLoginActivity----finish------>")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOGIN_READ_PHONE_STATE_BUTTON && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Clicks the helper's imageView; this does nothing once finish() has set imageView to null.
     */
    fun close() {
        LogUtils.log("--------NeteaseLoginActivity----close--------->")
        neteaseLoginUtils?.imageView?.performClick()
    }

}
