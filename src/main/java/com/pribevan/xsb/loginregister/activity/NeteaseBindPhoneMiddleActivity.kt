/*
 * A short-lived hand-off screen that runs three lifecycleScope coroutines, ordered only by their
 * delays. At 200 ms it closes the first NeteaseBindPhoneActivity and the first
 * NeteaseLoginActivity found in the AppManager stack. At 700 ms it forwards its own intent extras
 * to toBindPhoneActivity with mode 2. At 1000 ms it finishes itself, with a loading dialog shown
 * in the meantime.
 */
package com.pribevan.xsb.loginregister.activity

import androidx.lifecycle.lifecycleScope
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.utils.AppManager
import com.pribevan.mvp.utils.StatusBarUtils
import com.pribevan.xsb.loginregister.constant.Constants
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivityNeteaseBindPhoneMiddleBinding
import com.pribevan.xsb.loginregister.utils.toBindPhoneActivity
import kotlinx.coroutines.delay

/**
 * 中转页：关闭 NeteaseBindPhoneActivity、NeteaseLoginActivity，再跳转绑定手机号页面
 */
class NeteaseBindPhoneMiddleActivity : BaseVBActivity<LoginregisterActivityNeteaseBindPhoneMiddleBinding>() {
    override fun initView(mViewBinding: LoginregisterActivityNeteaseBindPhoneMiddleBinding?) {
        lifecycleScope.launchWhenStarted {
            delay(200)
            // Only the first matching activity is closed, because of the break.
            for (activity in AppManager.getActivityStack()) {
                if (activity.javaClass ==NeteaseBindPhoneActivity::class.java){
                    (activity as? NeteaseBindPhoneActivity)?.close()
                    break
                }
            }
            for (activity in AppManager.getActivityStack()) {
                if (activity.javaClass ==NeteaseLoginActivity::class.java){
                    (activity as? NeteaseLoginActivity)?.close()
                    break
                }
            }
        }
        StatusBarUtils.setStatusBarHeight(mViewBinding?.viewStatusBar)
        showProgressDialog("加载中...")
        lifecycleScope.launchWhenStarted {
            delay(700)
            // intent.extras returns a copy, so the same bundle must be passed on
            val extras = intent.extras
            // The source is overwritten with NeteaseLoginActivity's canonical name, whatever the
            // caller sent.
            extras?.putString(Constants.loginRegisterFrom,NeteaseLoginActivity::class.java.canonicalName)
            toBindPhoneActivity(this@NeteaseBindPhoneMiddleActivity,2,extras)
        }
        // Finishing comes 300 ms after the forward, so the next screen has already been requested.
        lifecycleScope.launchWhenStarted {
            delay(1000)
            finish()
        }
    }
}
