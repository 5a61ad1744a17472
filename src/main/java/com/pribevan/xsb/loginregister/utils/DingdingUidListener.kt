/*
 * Receives the result of fetching a third-party uid. A non-null UidInfo is handed to checkThird
 * together with the current auth type and the login type. A null result or a failure hides the
 * progress indicator and shows a toast.
 */
package com.pribevan.xsb.loginregister.utils

import com.pribevan.utils.ToastUtils
import com.selrovel.passport.Entity.UidInfo
import com.selrovel.passport.listener.ZbGetUidListener
import java.util.concurrent.atomic.AtomicReference

class DingdingUidListener(private val loginInterface: LoginInterface, private val authType: AtomicReference<Int?>, private val loginType: Int) : ZbGetUidListener {
    /**
     * @Description 获取openId成功回调
     *
     * @param uidInfo
     */
    override fun onSuccess(uidInfo: UidInfo?) {
        if (uidInfo != null) {
            // authType is read only when the callback runs and must hold a non-null value by then,
            // or !! throws.
            checkThird(loginInterface, uidInfo.uid, "123456", authType.get()!!, loginType)
        } else {
            loginInterface.disMissProgress()
            ToastUtils.showTextToast(loginInterface.myContext, "授权登录失败")
        }
    }

    /**
     * @Description 获取openId失败回调
     *
     * @param errorCode
     * @param errorMessage
     */
    override fun onFailure(errorCode: Int, errorMessage: String) {
        loginInterface.disMissProgress()
        ToastUtils.showTextToast(loginInterface.myContext, errorMessage)
    }

}
