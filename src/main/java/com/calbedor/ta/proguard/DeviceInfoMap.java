/*
 * Snapshot of device, network and app properties, collected once at construction into a map keyed
 * by short names such as nt, ov and sw. SdkState builds it lazily and merges it into the common
 * parameters. The values therefore reflect the moment of first use and are not refreshed. A null
 * context yields an empty map.
 */
package com.calbedor.ta.proguard;

import android.content.Context;
import android.os.Build;

import com.calbedor.ta.proguard.utils.AndroidSDKVersionMap;
import com.calbedor.ta.proguard.utils.AppUtils;
import com.calbedor.ta.proguard.utils.DeviceUtils;
import com.calbedor.ta.proguard.utils.NetUtils;

import java.util.HashMap;
import java.util.Locale;

public class DeviceInfoMap extends HashMap<String, Object>
        implements EventKeys
{

    DeviceInfoMap(Context context)
    {
        if (context == null)
        {
            return;
        }
        else
        {
            put("nt", NetUtils.getNetworkType(context));
            put("ip", NetUtils.getIp(context));
            put("carrier", NetUtils.getCarrier(context));
            put("os", "Android");
            // Stores whatever AndroidSDKVersionMap maps the numeric API level to, rather than the
            // raw number.
            put("ov", AndroidSDKVersionMap.getInstance().get(android.os.Build.VERSION.SDK_INT));
            put("sv", "2.0.6");
            put("sw", DeviceUtils.getDisplayWidth());
            put("sh", DeviceUtils.getDisplayHeight());
            Locale locale = DeviceUtils.getCurrentLocale(context);
            put("lang", locale.getLanguage());
            put("country", locale.getCountry());
            put("an", AppUtils.getApplicationName(context));
            put("av", AppUtils.getVersionName(context));
            put("bid", AppUtils.getAppPackageName(context));
            put("tz", AppUtils.getTimeZone());
            put("jb", DeviceUtils.isRooted());
            put("dm", Build.MODEL);
            return;
        }
    }
}
