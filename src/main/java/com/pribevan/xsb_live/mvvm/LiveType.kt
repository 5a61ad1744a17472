/*
 * Integer codes for the live layout: portrait or landscape video or audio, plus landscape
 * image-text.
 */
package com.pribevan.xsb_live.mvvm

object LiveType {
    const val VERTICAL_VIDEO = 0        // 竖屏视频
    const val VERTICAL_AUDIO = 1        // 竖屏音频
    const val HORIZONTAL_VIDEO = 2      // 横屏视频
    const val HORIZONTAL_AUDIO = 3      // 横屏音频
    const val HORIZONTAL_IMAGE_TEXT = 4 // 横屏图文
}
