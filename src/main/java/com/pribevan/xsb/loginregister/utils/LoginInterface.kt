/*
 * Defines the view contract that the login helpers call back into. The default loginSuccess stores
 * the session through handleLoginSuccess, sets RESULT_OK and finishes myContext when it is an
 * Activity, then closes the quick-login page if getNetLoginUtils returns one. loginFail only hides
 * progress and toasts the message.
 */
package com.pribevan.xsb.loginregister.utils

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.os.Bundle
import com.pribevan.mvp.view.IBaseView
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb.loginregister.response.LoginResponse

interface LoginInterface : IBaseView {
    fun getNetLoginUtils(): NeteaseLoginUtils? = null

    fun loginSuccess(response: LoginResponse?, loginType: Int) { //登录成功
        disMissProgress()
        // The passed loginType is handed on to the handler.
        handleLoginSuccess(myContext as? Activity, response, loginType)
        (myContext as? Activity)?.let {
            it.setResult(RESULT_OK)
            it.finish()
        }
        getNetLoginUtils()?.oneLogin?.quitActivity()
    }

    fun loginFail(msg: String?, code: Int, loginType: Int) {
        disMissProgress()
        ToastUtils.showTextToast(myContext, msg)
    }

    fun toBindPhone(loginType: Int, bundle: Bundle) {
        // Casts the implementer itself, not myContext. When the implementer is not an Activity,
        // the target receives null and returns without navigating.
        toBindPhoneActivity(this as? Activity, loginType, bundle)
    }

    fun generalNetError(
        errCode: Int,
        msg: String?,
        page: Boolean,
        passport: Boolean,
        handleAllError: Boolean,
    )
}
