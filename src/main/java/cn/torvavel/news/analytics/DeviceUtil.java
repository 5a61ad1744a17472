/*
 * Supplies device details for analytics. One method returns the first non-loopback IPv4 address
 * found, or null when there is none or any exception occurs. The other returns a UUID-formatted id
 * built from build-field lengths and ANDROID_ID.
 */
package cn.torvavel.news.analytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * 埋点用的设备信息
 */
public class DeviceUtil {

    /**
     * 本机第一个非回环 IPv4 地址，没有时为 null
     */
    public static String getHostIP() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 由设备型号信息和 ANDROID_ID 生成的稳定伪 id
     */
    public static String getUniquePsuedoID(Context context) {
        // The expression starts with a String, so each length % 10 is appended as one digit rather
        // than summed; lengths 12, 6, 8, 7, 9 and 15 give "35268795".
        String devIDShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Without an ANDROID_ID the fixed word is hashed instead, so such devices share an id
        // whenever their six length digits match.
        String serial = androidId == null ? "serial" : androidId;
        return new UUID(devIDShort.hashCode(), serial.hashCode()).toString();
    }
}
