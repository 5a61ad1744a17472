/*
 * Integer codes for the live room's light, dark and middle themes.
 */
package com.pribevan.xsb_live.mvvm

object LiveTheme {
    const val THEME_LIGHT = 0       // 浅色主题
    const val THEME_DARK = 1        // 暗色主题
    const val THEME_MIDDLE = 2      // 中间色
}
