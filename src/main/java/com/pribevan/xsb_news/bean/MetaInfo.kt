/*
 * Groups nullable device, app and SDK description strings into one Serializable request object,
 * which VerifyRequest holds as its only field.
 */
package com.pribevan.xsb_news.bean

import com.pribevan.xsb_core_net.basebean.BaseRequest
import java.io.Serializable

data class MetaInfo(
    val apdidToken: String?,
    val appName: String?,
    val appVersion: String?,
    val bioMetaInfo: String?,
    val deviceModel: String?,
    val deviceType: String?,
    val osVersion: String?,
    val sdkVersion: String?,
    val securityVersion: String?,
    val voiceSdkVersion: String?,
    val zimVer: String?,
    ) :BaseRequest(), Serializable{
}
