/*
 * Context helpers that copy plain text to the clipboard, read back the first clip item's text, and
 * format a color resource as alpha-first hex; no state is shared between calls.
 */
@file:JvmName("CommonExtKt")

package com.pribevan.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color

/**
 * 复制内容至剪切板
 */
fun Context.copyToClipBoard(content : String){
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip( ClipData.newPlainText("content", content))
}

/**
 * 获取剪切板内容
 */
fun Context.getClipBoard() : String? {
    val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val primaryClip = cmb.primaryClip
    // Yields null when there is no clip or an empty one; only the first item's text is read.
    if (primaryClip != null && primaryClip.itemCount>0){
        return  primaryClip.getItemAt(0)?.text?.toString()
    }
    return  null
}

/**
 * 获取16进制颜色值
 */
fun Context.getColorHex(id: Int): String {
    val mStringBuffer = StringBuffer()
    val color = resources.getColor(id)
    mStringBuffer.append("#")
    // Alpha leads and each channel is two lowercase digits, so opaque red gives "#ffff0000".
    mStringBuffer.append("%02x".format(Color.alpha(color)))
    mStringBuffer.append("%02x".format(Color.red(color)))
    mStringBuffer.append("%02x".format(Color.green(color)))
    mStringBuffer.append("%02x".format(Color.blue(color)))
    return mStringBuffer.toString()
}
