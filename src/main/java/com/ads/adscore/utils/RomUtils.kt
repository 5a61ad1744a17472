package com.ads.adscore.utils

import android.os.Build

/**
 * Rom 判断工具类
 *
 */
object RomUtils {

    /**
     * 华为手机
     */
    val isHuaweiDevice: Boolean
        get() = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)

    /**
     * 小米手机
     */
    val isXiaomiDevice: Boolean
        get() = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    /**
     * 三星手机
     */
    val isSanXinDevice: Boolean
        get() = Build.MANUFACTURER.equals("Samsung", ignoreCase = true)

    /**
     * 荣耀手机
     */
    val isHonorDevice: Boolean
        get() = Build.MANUFACTURER.equals("HONOR", ignoreCase = true)

    /**
     * OPPO手机
     */
    val isOppoDevice: Boolean
        get() = Build.MANUFACTURER.equals("OPPO", ignoreCase = true)

    /**
     * vivo手机
     */
    val isVivoDevice: Boolean
        get() = Build.MANUFACTURER.equals("vivo", ignoreCase = true)

    /**
     * 魅族手机
     */
    val isMeiZuDevice: Boolean
        get() = Build.MANUFACTURER.equals("meizu", ignoreCase = true)

    /**
     * 一加手机
     */
    val isOnePlusDevice: Boolean
        get() = Build.MANUFACTURER.equals("OnePlus", ignoreCase = true)

    /**
     * realme 手机
     */
    val isRealmeDevice: Boolean
        get() = Build.MANUFACTURER.equals("realme", ignoreCase = true)
}
