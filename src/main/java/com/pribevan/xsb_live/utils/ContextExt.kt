/*
 * Context helpers for dp conversion, screen size and opening this app's system settings page. Also
 * builds a user-agent string that joins app, device, OS, locale and channel fields with
 * semicolons.
 */
package com.pribevan.xsb_live.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.config.MyDeviceInfo
import java.util.Locale

/**
 * Scales by display density, e.g. 8 dp at density 2.0 gives 16.0 px.
 */
fun Context.dp2Px(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun Context.dp2PxInt(dp: Int)
        = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

/**
 *打开应用详情的设置界面
 */
fun Context.gotoSetting() {
    val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
    // The package: URI tells the settings screen which app's details to show.
    localIntent.data = Uri.fromParts("package", packageName, null)
    startActivity(localIntent)
}

/**
 * Context 获取屏幕高度
 */
fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * 获取屏幕的宽度px
 */
fun Context.screenWidth(): Int {
    val dm = resources.displayMetrics
    return dm.widthPixels
}

/**
 * user agent：APP名称;APP版本号;设备ID;设备型号;系统平台;系统版本号;语言;渠道*
 */
fun userAgent(): String {
    // Fields come from the core application and device info. The app name and version are appended
    // without a separator between them.
    val userAgent = StringBuffer()
    if (XSBCoreApplication.getInstance().appName != null) {
        userAgent.append(XSBCoreApplication.getInstance().appName)
    }
    if (XSBCoreApplication.getInstance().appVersion != null) {
        userAgent.append(XSBCoreApplication.getInstance().appVersion).append(";")
    }
    userAgent.append(MyDeviceInfo.getDeviceId()).append(";")
    userAgent.append(MyDeviceInfo.getDeviceName()).append(";")
    userAgent.append("Android;")
    userAgent.append(MyDeviceInfo.getOsVersion()).append(";")
    if (XSBCoreApplication.getInstance().language != null) {
        userAgent.append(Locale.getDefault().language).append(";")
    }
    // The channel is appended last with no separator, and an empty or null channel is skipped.
    if (!TextUtils.isEmpty(XSBCoreApplication.getInstance().channel)) {
        userAgent.append(XSBCoreApplication.getInstance().channel)
    }
    var resultStr = userAgent.toString()
    // Drops one trailing semicolon, e.g. when the channel was skipped and the string ends after
    // the OS or language field.
    if (resultStr.endsWith(";")) {
        resultStr = resultStr.substring(0, resultStr.length - 1)
    }
    return resultStr
}
