/*
 * Carries app, device, OS and SDK metadata as nullable strings for a verification request; it
 * extends BaseRequest and is Serializable.
 */
package com.pribevan.xsb_mine.request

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
    val zimVer: String?
): BaseRequest(), Serializable
