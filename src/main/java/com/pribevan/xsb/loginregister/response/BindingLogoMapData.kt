package com.pribevan.xsb.loginregister.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 账号已绑定的登录方式
 */
@Parcelize
data class BindingLogoMapData(
    val phone_number: Boolean?,
    val weChat: Boolean?,
    val qq: Boolean?,
    val weibo: Boolean?,
    val dingTalk: Boolean?
) : Parcelable
