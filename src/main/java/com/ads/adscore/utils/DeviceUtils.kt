/*
 * Collects device and environment attributes: identifiers, telephony data, screen metrics, locale
 * and build properties. Most readers fetch the application context from AdsManager.getApp() on
 * each call and return fresh values, with no shared state. getIMEI and getIMSI(subId) catch
 * exceptions and fall back to null or an empty string, and several readers use 0 for unknown, so
 * callers must treat these values as missing.
 */
package com.ads.adscore.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.ads.adscore.manager.AdsManager

import java.lang.reflect.Method
import java.util.Locale
import java.util.UUID

object DeviceUtils {

    private val TAG = DeviceUtils::class.java.simpleName

    @JvmStatic
    fun getAndroidId(): String {
        return Settings.System.getString(
            AdsManager.getApp().contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * Returns null when the service is missing or is not a TelephonyManager, so callers can skip
     * telephony reads.
     */
    private fun getTelephonyManager(): TelephonyManager? {
        val obj = AdsManager.getApp().getSystemService(Context.TELEPHONY_SERVICE)
        return if (obj is TelephonyManager) {
            obj
        } else null
    }

    //是否是模拟器，1代表是，0代表不是
    @SuppressLint("QueryPermissionsNeeded")
    private fun isEmulator(): Int {
        val buildFingerPrint = Build.FINGERPRINT
        val obj = AdsManager.getApp().getSystemService(Context.TELEPHONY_SERVICE)
        val telephonyManager = if (obj is TelephonyManager) obj else null
        val operatorName =
            telephonyManager?.networkOperatorName?.lowercase(Locale.getDefault()) ?: ""
        // A single matching heuristic marks an emulator: a fingerprint containing vbox or
        // test-keys or starting with generic, a known SDK model or product name, a listed
        // manufacturer string, a generic brand and device, or an operator name of android.
        val isEmulator =
            (Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("vbox")
                    || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("test-keys")
                    || buildFingerPrint.startsWith("generic")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk" == Build.PRODUCT
                    || "android" == operatorName)

        //根据是否可以拨号判断是否是真机 or 模拟器
        if (!isEmulator) {
            val intent = Intent()
            intent.data = Uri.parse("tel:" + "123456")
            intent.action = Intent.ACTION_DIAL
            // Only reached when no heuristic matched: a device with no activity able to handle a
            // dial intent for a tel URI counts as an emulator (1), otherwise 0.
            return if (intent.resolveActivity(AdsManager.getApp().packageManager) == null)
                1
            else
                0
        }
        return 1
    }

    //是否有通话功能，有可能是手机 有可能是平板安装了手机卡
    private fun isPhone(): Boolean {
        val obj = AdsManager.getApp().getSystemService(Context.TELEPHONY_SERVICE)
        val tm = if (obj is TelephonyManager) obj else null
        // Any phone type other than PHONE_TYPE_NONE counts, so a tablet with telephony also
        // returns true.
        return tm != null && tm.phoneType != TelephonyManager.PHONE_TYPE_NONE
    }

    private fun isTabletDevice(): Int {
        // Masks screenLayout down to its size bits; LARGE and XLARGE both compare at or above
        // LARGE and yield 1.
        return if ((AdsManager.getApp().resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)
            >= Configuration.SCREENLAYOUT_SIZE_LARGE
        ) {
            1
        } else {
            0
        }
    }

    fun getAndroidVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    /**
     * 0 : Unknown
     * 1 : Mobile
     * 2 : Tablet
     * @return
     */
    fun getDeviceType(): Int {
        // Telephony is tested before screen size, so a large tablet with a phone radio reports 1,
        // and only non-phone devices reach the tablet check.
        return if (isPhone()) {
            1
        } else {
            if (isTabletDevice() == 1) 2 else 0
        }
    }

    @SuppressLint("HardwareIds")
    fun getIMEI(): String? {
        val telephonyManager = getTelephonyManager()
        var imei: String? = null
        // Read only through Q; on later versions, or without a TelephonyManager, null is returned.
        // Any exception from deviceId, such as a SecurityException without phone-state permission,
        // is printed and leaves null.
        if (telephonyManager != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            try {
                imei = telephonyManager.deviceId
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return imei
    }

    @SuppressLint("HardwareIds")
    fun getIMSI(): String? {
        var imsi: String? = null
        // From Q on, slots 0 and 1 are read through the subId overload. Slot 0's value is used
        // when present, otherwise slot 1's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val activeSubscriptionInfoListFirstIMSI = getIMSI(0)
            val activeSubscriptionInfoListSecondIMSI = getIMSI(1)
            if (!activeSubscriptionInfoListFirstIMSI.isNullOrEmpty() || !activeSubscriptionInfoListSecondIMSI.isNullOrEmpty()) {
                if (activeSubscriptionInfoListFirstIMSI.isNullOrEmpty()) {
                    imsi = activeSubscriptionInfoListSecondIMSI
                } else {
                    imsi = activeSubscriptionInfoListFirstIMSI
                }
            }
            // getIMSI(subId) returns an empty string on failure, so both slots empty leaves imsi
            // null here.
            return imsi
        } else {
            val telephonyManager = getTelephonyManager()
            // Below Q the default subscription is read directly with no try block, so exceptions
            // from this call propagate to the caller.
            imsi = telephonyManager?.subscriberId
        }
        return imsi
    }

    fun getIMSI(subId: Int): String? {
        val telephonyManager = getTelephonyManager()
        var imsi: String? = null
        try {
            //在类中找到getSubscriberId()对应的Method
            val c = Class.forName("android.telephony.TelephonyManager")
            //调用getSubscriberId(int subId)获取IMSI
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                val getSubIDs: Method = c.getMethod("getSubscriberId", Int::class.javaPrimitiveType)
                // A null telephonyManager makes invoke throw for this instance method, and the
                // catch turns that into an empty result.
                val subObject = getSubIDs.invoke(telephonyManager, subId)
                subObject?.let {
                    if (subObject is String) {
                        imsi = subObject
                    }
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                val getSubIDs: Method = c.getMethod("getSubscriberId", java.lang.Long.TYPE)
                val subObject = getSubIDs.invoke(telephonyManager, subId.toLong())
                subObject?.let {
                    if (subObject is String) {
                        imsi = subObject
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null maps to an empty string, so this overload never returns null.
        return imsi ?: ""
    }

    fun getOrientation(): Int {
        var orientation = 0
        // Portrait maps to 1, landscape to 2, and any other value, such as ORIENTATION_UNDEFINED,
        // to 0.
        if (AdsManager.getApp().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientation = 1
        } else if (AdsManager.getApp().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = 2
        }
        return orientation
    }

    fun getPixDensity(): Float {
        return AdsManager.getApp().resources.displayMetrics.density
    }

    fun getPixDpi(): Int {
        return AdsManager.getApp().resources.displayMetrics.densityDpi
    }

    fun getPixHeight(): Int {
        // Height and width come from the app resources' display metrics, so they swap when the
        // orientation changes.
        return AdsManager.getApp().resources.displayMetrics.heightPixels
    }

    fun getPixWidth(): Int {
        return AdsManager.getApp().resources.displayMetrics.widthPixels
    }

    fun getSimOperatorByMnc(): Int {
        val obj = AdsManager.getApp().getSystemService(Context.TELEPHONY_SERVICE)
        val tm = if (obj is TelephonyManager) obj else null
        val operator: String? = tm?.simOperator
        // A missing TelephonyManager or a null operator string gives 0.
        if (operator == null) {
            return 0
        }
        // Returns the operator string as an Int only for the five listed codes; for example
        // "46001" gives 46001, and any other string gives 0.
        return when (operator) {
            "46000" -> {
                46000
            }
            "46002" -> {
                46002
            }
            "46001" -> {
                46001
            }
            "46003" -> {
                46003
            }
            "46007" -> {
                46007
            }
            else -> {
                0
            }
        }
    }

    fun getSystemLanguage(): String {
        // Returns only the language code of the default locale, for example en for en_US.
        return Locale.getDefault().language
    }

    fun getSystemLanguageList(): Array<Locale> {
        // Lists every locale the runtime supports, not the languages the user has chosen.
        return Locale.getAvailableLocales()
    }

    fun getSystemModel(): String {
        return Build.MODEL
    }

    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun getUUID(): String {
        // Yields a new random value on each call, so it cannot identify the device across calls.
        return UUID.randomUUID().toString()
    }

    fun getUniquePsuedoID(): String? {
        // Builds a digit string of "35" followed by one digit per Build field, each the field's
        // length mod 10; for example a MODEL of length 12 contributes 2.
        var m_szDevIDShort = "35" +
            Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 +
                Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 +
                Build.TYPE.length % 10 +
                Build.USER.length % 10 //13 digits

        var serial: String? = null
        try {
            // Reading SERIAL by reflection turns a null value into the text null through the
            // second toString; on success the method returns at once from the two hash codes.
            serial = Build::class.java.getField("SERIAL").get(null)?.toString().toString()

            return UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (e: Exception) {
            // Only reached when the SERIAL field lookup throws; the Android ID is then used, or
            // the literal serial if that is empty.
            serial = getAndroidId()
            serial = if (TextUtils.isEmpty(serial)) "serial"
            else serial
        }

        // The prefix hash becomes the UUID's high bits and the serial hash its low bits, so the
        // same build fields and serial always give the same result.
        return UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
    }

    fun getUserAgent(): String {
        // Falls back to an empty string when the http.agent property is unset.
        return System.getProperty("http.agent") ?: ""
    }
}
