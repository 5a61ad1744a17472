/*
 * Live status strings; each value is identical to its constant's name.
 */
package com.pribevan.xsb_live.mvvm

object LiveStatus {
    const val 未开始 = "未开始"
    const val 直播中 = "直播中"
    const val 已结束 = "已结束"
    const val 回放 = "回放"
}
