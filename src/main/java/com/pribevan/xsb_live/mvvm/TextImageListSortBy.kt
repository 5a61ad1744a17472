/*
 * Sort-direction codes for the image-text live list, reverse or forward.
 */
package com.pribevan.xsb_live.mvvm

object TextImageListSortBy {
    const val SORT_INVERT = 0       // 倒序
    const val SORT_POSITIVE = 1     // 正序
}
