package com.pribevan.xsb.loginregister.utils

import com.pribevan.mvp.view.IBaseView

/**
 * Callbacks used while sending SMS captchas.
 */
interface OnSendSmsInterface : IBaseView {
    /**
     * 通用的网络请求错误
     *
     * @param errCode 错误码
     * @param msg     需要返回的错误信息
     * @param page    是否是页面的网络请求
     */
    fun generalNetError(errCode: Int, msg: String?, page: Boolean, passport: Boolean, handleAllError: Boolean)

    /**
     * @param phoneNumber 手机号码
     * @param isLogin     true 当前是登录的验证码，false 当前是非登录使用的类型
     */
    fun onSendSmsSuccess(phoneNumber: String, isLogin: Boolean)

    /**
     * The default body does nothing, so implementers override it only when needed.
     */
    fun clearPhoneNumber() {}
}
