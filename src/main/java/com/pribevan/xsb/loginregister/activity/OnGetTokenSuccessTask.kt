/*
 * Handles the server's reply to a one-tap login token. The success method hands the response on as
 * a one-tap login. The failure method hides the progress, shows the message and opens the main
 * login screen.
 */
package com.pribevan.xsb.loginregister.activity

import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb.loginregister.response.LoginResponse
import com.pribevan.xsb.loginregister.utils.ONE_CLICK_LOGIN_TYPE
import com.pribevan.xsb_core_net.annotation.MvpNetResult

/**
 * 易盾一键登录取到 token 后业务后台登录的结果: 成功按一键登录处理, 失败转到验证码登录
 */
class OnGetTokenSuccessTask(private val activity: NeteaseLoginActivity) : NetCallBack() {

    @MvpNetResult
    fun onOneKeyLoginSuccess(response: LoginResponse?) {
        activity.loginSuccess(response, ONE_CLICK_LOGIN_TYPE)
    }

    @MvpNetResult(isSuccess = false)
    fun onOneKeyLoginFail(msg: String?, code: Int) {
        activity.disMissProgress()
        ToastUtils.showTextToast(activity, msg)
        activity.toLoginMainActivity()
    }
}
