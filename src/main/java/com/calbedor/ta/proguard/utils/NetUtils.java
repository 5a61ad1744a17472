/*
 * Static network facts: connection type, carrier name and the device's IPv4 address.
 * getNetworkType and getIp return fixed strings instead of throwing.
 */
package com.calbedor.ta.proguard.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class NetUtils
{
    private NetUtils()
    {
    }

    /**
     * WIFI, MOBILE, ... or "NONE" without a connection.
     */
    @SuppressLint("MissingPermission")
    public static String getNetworkType(Context context)
    {
        try
        {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // A network that exists but is not connected also gives NONE; otherwise the type name
            // is returned, e.g. WIFI.
            return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
        }
        catch (Exception e)
        {
            // Failures, such as a SecurityException without network-state permission, give
            // UNKNOWN, which keeps them apart from NONE.
            return "UNKNOWN";
        }
    }

    public static String getCarrier(Context context)
    {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // There is no catch here, so an exception from the system service reaches the caller; the
        // name can be empty, e.g. with no SIM.
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /**
     * The first non-loopback IPv4 address of this device.
     */
    public static String getIp(Context context)
    {
        try
        {
            // Interfaces are taken in the order the system lists them, so with Wi-Fi and mobile
            // both up, the result depends on that order.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                for (InetAddress address : Collections.list(ni.getInetAddresses()))
                {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address)
                    {
                        return address.getHostAddress();
                    }
                }
            }
        }
        catch (Exception ignored)
        {
        }
        // No match, or any failure, including a null interface list passed to Collections.list,
        // ends here with "".
        return "";
    }
}
