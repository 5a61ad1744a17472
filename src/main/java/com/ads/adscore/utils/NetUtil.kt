/*
 * Reports network details about the device: the connection type (Wi-Fi, 2G to 5G, none), a MAC
 * address read in a way chosen by API level, the first non-loopback IP address, and the Wi-Fi IP,
 * MAC and SSID. Every lookup starts from the object returned by AdsManager.getApp(), so that must
 * be available before any member is called. getNetType resolves Wi-Fi through ConnectivityManager
 * and sends every other case to getMobileNetType, which maps the TelephonyManager code through
 * convert2CusNetType. The object keeps no mutable state: each call queries the system services
 * again, and the MAC and IP getters turn errors into fixed fallback strings.
 */
package com.ads.adscore.utils

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission

import com.ads.adscore.manager.AdsManager
import com.ads.adscore.model.NetType

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Enumeration
import java.util.Locale

/**
 * 网络工具类
 *
 */
internal object NetUtil {
    private val TAG = NetUtil::class.java.simpleName

    /**
     * Maps a TelephonyManager network type code to NetType; for example NETWORK_TYPE_HSPAP gives
     * TYPE_3G and NETWORK_TYPE_NR gives TYPE_5G, while any code not listed falls to TYPE_OTHER_G.
     */
    private fun convert2CusNetType(netWorkType: Int): NetType {
        when (netWorkType) {
            // 19: LTE 载波聚合
            TelephonyManager.NETWORK_TYPE_LTE, 19 -> return NetType.TYPE_4G
            TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> return NetType.TYPE_2G
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPAP -> return NetType.TYPE_3G
            TelephonyManager.NETWORK_TYPE_NR -> return NetType.TYPE_5G
            // UNKNOWN is reported as no network rather than as another generation.
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> return NetType.TYPE_NONE
            else -> return NetType.TYPE_OTHER_G
        }
    }

    /**
     * 获取设备的mac地址
     */
    private val macAddresss: String?
        get() {
            var mac: String?
            try {
                // Only the first line is read, and `use` closes the reader even if readLine
                // throws; an empty file gives null, which is why this property is nullable.
                mac = BufferedReader(FileReader(File("/sys/class/net/wlan0/address"))).use { it.readLine() }
            } catch (e: IOException) {
                e.printStackTrace()
                // Only IOException is caught here; a missing or unreadable file gives the all-zero
                // fallback.
                mac = "00:00:00:00:00:00"
            }

            return mac
        }

    //android 6.0以前的获取Mac的方法
    private val macDefault: String
        get() {
            // `as?` yields null when the Wi-Fi service is absent, which returns the fallback
            // before connectionInfo is touched.
            val wm = AdsManager.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                ?: return "00:00:00:00:00:00"
            var info: WifiInfo?
            try {
                info = wm.connectionInfo
            } catch (e: Exception) {
                info = null
                e.printStackTrace()
            }

            if (null == info) {
                return "00:00:00:00:00:00"
            }
            var macAddr = info.macAddress
            // TextUtils.isEmpty covers both null and "", so only a real value is uppercased, with
            // Locale.ROOT so the device locale cannot change the result.
            if (!TextUtils.isEmpty(macAddr)) {
                macAddr = macAddr.uppercase(Locale.ROOT)
            }
            return macAddr
        }

    /**
     * 从 wlan0 网卡读取MAC地址
     */
    private val macFromHardware: String
        get() {
            try {
                // Collections.list copies the enumeration into a list so it can be iterated; any
                // exception in the loop ends in the fallback below.
                val all = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif in all) {
                    // Only the interface named wlan0 (any case) is used; all others are skipped.
                    if (!nif.name.equals("wlan0", ignoreCase = true)) continue

                    val macBytes = nif.hardwareAddress

                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        // Each byte becomes two uppercase hex digits and a colon; a negative byte
                        // is formatted as its unsigned value, so bytes 0x02 and -1 give "02:FF:".
                        res1.append(String.format("%02X:", b))
                    }

                    // Drops the trailing colon ("02:FF:" becomes "02:FF"); an empty address array
                    // yields "", not the fallback.
                    if (res1.length > 0) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    // Returns on the first wlan0 match, whatever its content.
                    return res1.toString()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Reached when no wlan0 interface exists or an exception was caught.
            return "00:00:00:00:00:00"
        }

    /**
     * 获取设备HOST IP
     *
     * @param useIPv4 true-返回的IP类型是IPv4的;false-IPv6
     */
    fun getIPAddress(useIPv4: Boolean = true): String {
        // Walks interfaces and their addresses in the order the system lists them and returns the
        // first non-loopback address of the requested family, so with several active interfaces
        // the first one listed wins.
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (netInterface in interfaces) {
                val addresses = Collections.list(netInterface.inetAddresses)
                for (address in addresses) {
                    // Unlike getPhoneIp, link-local addresses are not skipped here.
                    if (!address.isLoopbackAddress) {
                        val sAddr = address.hostAddress
                        if (sAddr != null) {
                            val isIPv4 = sAddr.indexOf(':') < 0

                            if (useIPv4) {
                                if (isIPv4)
                                    return sAddr
                            } else {
                                if (!isIPv4) {
                                    val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                    // Example: "fe80::1a2b%wlan0" becomes "FE80::1A2B".
                                    return if (delim < 0)
                                        sAddr.uppercase(Locale.getDefault())
                                    else
                                        sAddr.substring(0, delim).uppercase(Locale.getDefault())
                                }
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        // Returned when nothing matches or an exception occurred, also when IPv6 was requested.
        return "0.0.0.0"
    }

    /**
     * 获取设备的mac地址
     */
    fun getMacAddress(): String? {
        // Below API 23 the address comes from WifiManager, on API 23 from the sysfs file, and from
        // API 24 on from the wlan0 network interface; the result is nullable because the sysfs
        // path can yield null.
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> macDefault
            Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> macAddresss
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> macFromHardware
            else -> "00:00:00:00:00:00"
        }
    }

    /**
     * 获取当前的网络类型
     */
    @SuppressLint("MissingPermission")
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    @Throws(SecurityException::class)
    fun getNetType(): NetType? {
        // Before API 23 a missing ConnectivityManager returns TYPE_NONE directly; from API 23 it
        // leaves netCap null, which returns TYPE_NONE as well.
        val connectivity =
            AdsManager.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        var networkInfo: NetworkInfo? = null
        var netCap: NetworkCapabilities? = null
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            networkInfo = connectivity?.activeNetworkInfo ?: return NetType.TYPE_NONE
            if (ConnectivityManager.TYPE_WIFI == networkInfo.type) {
                return NetType.TYPE_WIFI
            }
        } else {
            val network = connectivity?.activeNetwork
            netCap = connectivity?.getNetworkCapabilities(network)
            // Only NET_CAPABILITY_INTERNET is checked, so a network that is not yet validated
            // still counts as connected.
            if (netCap == null || !isNetConnected(netCap)) {
                return NetType.TYPE_NONE
            }

            if (isWifi(netCap)) {
                return NetType.TYPE_WIFI
            }
        }
        // Every active network that is not Wi-Fi, for example Ethernet, lands here, so the result
        // comes from the cellular data type even when the active transport isn't cellular.
        return getMobileNetType()
    }

    /**
     * 获取移动网络类型
     */
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    @Throws(SecurityException::class)
    private fun getMobileNetType(): NetType {
        // A missing telephony service gives TYPE_NONE.
        val mgr =
            AdsManager.getApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                ?: return NetType.TYPE_NONE

        val netType: Int
        // From API 24 the data connection type is read, before that the general network type; a
        // SecurityException from either is passed to the caller, as declared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            netType = mgr.dataNetworkType
        } else {
            netType = mgr.networkType
        }
        return convert2CusNetType(netType)
    }

    val wifiIp: Int?
        @SuppressLint("HardwareIds")
        get() {
            val wifiManager = AdsManager.getApp().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as? WifiManager
            val wifiInfo = wifiManager?.connectionInfo
            return wifiInfo?.ipAddress
        }

    // 获取Mac 地址
    @get:SuppressLint("HardwareIds")
    val wifiMAC: String?
        get() {
            // Unlike macDefault, the value is returned as reported, with no uppercasing and no
            // fallback; null when the service or connection info is missing.
            val wifiManager = AdsManager.getApp().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as? WifiManager
            val wifiInfo = wifiManager?.connectionInfo
            return wifiInfo?.macAddress
        }

    // 获取 Wifi SSID
    val wifiSsid: String?
        get() {
            // For a named network WifiInfo reports the SSID wrapped in double quotes.
            val wifiManager = AdsManager.getApp().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as? WifiManager
            val wifiInfo = wifiManager?.connectionInfo
            return wifiInfo?.ssid
        }

    /**
     * Picks the IP helper by transport; before API 23 only the network type is checked, from API
     * 23 the network must also be validated. Cellular is tested before Wi-Fi, so a network with
     * both transports goes to getPhoneIp.
     */
    @Throws(SocketException::class)
    fun checkCurrentNetworkType() {
        val cm =
            AdsManager.getApp().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //判断手机网络类型
            val networkInfo = cm.activeNetworkInfo ?: return
            when (networkInfo.type) {
                ConnectivityManager.TYPE_MOBILE -> getPhoneIp()
                ConnectivityManager.TYPE_WIFI -> getWIFIIp()
                else -> {
                }
            }
        } else {
            //判断手机网络类型
            val net = cm.activeNetwork ?: return
            val netWorkState = cm.getNetworkCapabilities(net)
            if (netWorkState != null && netWorkState.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                //表示网络可用
                when {
                    netWorkState.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> getPhoneIp()
                    netWorkState.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> getWIFIIp()
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 是否为移动数据网络
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun isCellular(netCap: NetworkCapabilities): Boolean {
        val cellular = netCap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        val message = "连接到的是移动数据网络：$cellular"

        return cellular
    }

    /**
     * 是否为WIFI网络
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun isWifi(netCap: NetworkCapabilities): Boolean {
        val wifi = netCap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val message = "连接到 Wifi网络：$wifi| -------------------------"

        return wifi
    }

    /**
     * 是否已经可用的网络
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun isNetConnected(netCap: NetworkCapabilities): Boolean {
        // Capability only; whether the network was validated is not checked here.
        val netCapBool = netCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val message = "是否已经连接到网络：$netCapBool"
        return netCapBool
    }

    /**
     * 网络的连通性，用于判断是否外网
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun isNetValidated(netCap: NetworkCapabilities): Boolean {
        val validated = netCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        return validated
    }

    /**
     * Scans interfaces in system order and stops at the first address that is neither loopback nor
     * link-local; a SocketException from the interface lookup reaches the caller.
     */
    @Throws(SocketException::class)
    fun getPhoneIp() {
        val en = NetworkInterface.getNetworkInterfaces()
        // The label lets the inner break leave both loops at once.
        outer@ while (en.hasMoreElements()) {
            val netInterface = en.nextElement()
            val inetAddresses: Enumeration<InetAddress> = netInterface.inetAddresses
            while (inetAddresses.hasMoreElements()) {
                val inetAddress = inetAddresses.nextElement()
                if (!inetAddress.isLoopbackAddress && !inetAddress.isLinkLocalAddress) {
                    val mobileIp = "checkCurrentNetworkType: mobileIp=${inetAddress.hostAddress}"
                    break@outer
                }
            }
        }
    }

    fun getWIFIIp() {
        // 默认为结果
        var wifiInfo : Any? = null

        // Below API 29 the IP is read from WifiManager; from API 29 it comes from the active
        // network's transport info.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 如果需要兼容到10 以下，由于 `transportInfo` 方法在10 以上才有，这里兼容处理
            val wifiManager = AdsManager.getApp().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as? WifiManager
            val ip = wifiManager?.connectionInfo?.ipAddress
            val wifiIp = "checkCurrentNetworkType: wifiIp=$ip"
        } else {
            //需要使用10 最新的方法
            val connectMgr =  AdsManager.getApp().applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            val activeNetInfo: Network? = connectMgr?.activeNetwork
            // `let` keeps getNetworkCapabilities from being called with a null network.
            val netCapInfo = activeNetInfo?.let { connectMgr.getNetworkCapabilities(it) }
            // transportInfo is a WifiInfo only when the active network is Wi-Fi; otherwise the
            // cast gives null and no IP is read.
            wifiInfo = netCapInfo?.transportInfo as? WifiInfo
            val ipAddress = (wifiInfo as? WifiInfo)?.ipAddress
            if (wifiInfo != null) {
                val wifiIpStr = "checkCurrentNetworkType: wifiIp=$ipAddress"
            }
        }
    }
}
