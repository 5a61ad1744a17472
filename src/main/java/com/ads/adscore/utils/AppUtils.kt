/*
 * Reads facts about the host app and its install through the application context from
 * AdsManager.getApp(): its display label, package name and version name, plus the version of a
 * vendor app store picked by RomUtils flags. Each call queries the package manager again, so
 * nothing is cached. getAppStoreVersion turns any lookup failure into an empty string.
 */
package com.ads.adscore.utils

import com.ads.adscore.manager.AdsManager

object AppUtils {

    private var TAG: String = "AppUtils"

    fun getAppName(): String {
        // Resolves the label resource id from this package's info through the app's resources, so
        // the name follows the current locale; it relies on the manifest label being a string
        // resource.
        return AdsManager.getApp()
            .getString(
                AdsManager.getApp().packageManager.getPackageInfo(
                    AdsManager.getApp().packageName, 0
                ).applicationInfo.labelRes
            )
    }

    fun getAppBundle(): String {
        return AdsManager.getApp().packageManager.getPackageInfo(
            AdsManager.getApp().packageName, 0
        ).packageName
    }

    fun getAppId() {

    }

    fun getAppVer(): String {
        return AdsManager.getApp().packageManager
            .getPackageInfo(AdsManager.getApp().packageName, 0).versionName
    }

    fun getAppStoreVersion(): String {
        try {
            var version = ""
            // The first matching RomUtils flag picks which store package to query, so a device
            // with several flags set uses the earliest branch. With no match, no lookup runs and
            // the result is empty. A store package that is not installed makes getPackageInfo
            // throw, and the catch returns an empty string.
            version = if (RomUtils.isHuaweiDevice) {
                AdsManager.getApp().packageManager.getPackageInfo("com.huawei.hwid", 0).versionName
            } else if (RomUtils.isOnePlusDevice) {
                AdsManager.getApp().packageManager.getPackageInfo("com.heytap.market", 0).versionName
            } else if (RomUtils.isVivoDevice) {
                AdsManager.getApp().packageManager.getPackageInfo("com.bbk.appstore", 0).versionName
            } else if (RomUtils.isOppoDevice) {
                AdsManager.getApp().packageManager.getPackageInfo("com.oppo.market", 0).versionName
            } else if (RomUtils.isXiaomiDevice) {
                AdsManager.getApp().packageManager.getPackageInfo("com.xiaomi.market", 0).versionName
            } else if (RomUtils.isSanXinDevice) {
                AdsManager.getApp().packageManager.getPackageInfo("com.sec.android.app.samsungapps", 0).versionName
            } else if (RomUtils.isMeiZuDevice) {
                AdsManager.getApp().packageManager.getPackageInfo("com.meizu.mstore", 0).versionName
            } else ""

            return version
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
}
