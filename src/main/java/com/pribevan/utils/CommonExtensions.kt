/*
 * Provides short extension helpers for dp-to-px conversion, logging, screen size and toasts, each
 * delegating to DensityUtil, LogUtils or ToastUtils. Where no Context is passed, the application
 * instance from XSBCoreApplication is used. The plain dp function is renamed dpOf on the JVM
 * because it would otherwise compile to the same static signature as Float.dp().
 */
package com.pribevan.utils

import android.content.Context
import com.pribevan.xsb_core_net.application.XSBCoreApplication

/**
 * dp转px
 */
fun Float.dp():Int{
    return DensityUtil.dpToPx(XSBCoreApplication.getInstance(),this)
}

/**
 * 打印
 */
fun Any.log(defaultTag:String = "===xsb===", defaultLevel:Int = 3){
    // Logs the value's toString() under the given tag and level.
    LogUtils.print(defaultTag, defaultLevel, this.toString())
}

/**
 * 获取屏幕高度
 */
fun Context.screenHeight():Int{
    return DensityUtil.getScreenHeight(this)
}

/**
 * 获取屏幕宽度
 */
fun Context.screenWidth():Int{
    return DensityUtil.getScreenWidth(this)
}

/**
 * 显示吐司
 */
fun String.toast(context: Context = XSBCoreApplication.getInstance()){
    ToastUtils.showTextToast(context, this)
}

/**
 * 顶部显示吐司
 */
fun String.toastTop(context: Context = XSBCoreApplication.getInstance()){
    ToastUtils.showTopTextToast(context, this)
}

/**
 * dp转px（函数形式）
 */
@JvmName("dpOf")
fun dp(value: Float): Int = value.dp()

/**
 * 提示（函数形式）
 */
fun toast(message: String) = message.toast()
