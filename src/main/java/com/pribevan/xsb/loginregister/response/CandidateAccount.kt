package com.pribevan.xsb.loginregister.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * description: 用户数据响应值
 */
@Parcelize
data class CandidateAccount(
    val accountId: String?,
    val accountLogo: String?,
    val collectArticleNum: Int?,
    val commentNum: Int?,
    val currentLogin: Boolean?,
    val nickName: String?,
    val userIntegral: Int?,
    val bindingLogoMap: BindingLogoMapData?
) : Parcelable
