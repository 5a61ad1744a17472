/*
 * Compresses one image with Luban and relays the outcome to a MyOnCompressListener, which only has
 * success and error callbacks.
 */
package com.tormenix.xsb_richEditText.utils

import android.content.Context
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 图片压缩（Luban），结果交给 MyOnCompressListener
 */
object ImageUtils {
    interface MyOnCompressListener {
        fun onSuccess(file: File?)
        fun onError(e: Throwable?)
    }

    @JvmStatic
    fun compressImage(context: Context, path: String?, listener: MyOnCompressListener) {
        // A null or empty path fails at once through onError, without starting Luban.
        if (path.isNullOrEmpty()) {
            listener.onError(IllegalArgumentException("no image path"))
            return
        }
        // ignoreBy(100) sets Luban's size threshold below which a file is not compressed; onStart
        // is not forwarded.
        Luban.with(context).load(path).ignoreBy(100).setCompressListener(object : OnCompressListener {
            override fun onStart() {}

            override fun onSuccess(file: File?) {
                listener.onSuccess(file)
            }

            override fun onError(e: Throwable?) {
                listener.onError(e)
            }
        }).launch()
    }
}
