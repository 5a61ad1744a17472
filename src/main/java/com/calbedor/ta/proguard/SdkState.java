/*
 * Process-wide holder of the values fixed at SDK startup (URL, app key, mp id, channel, device id
 * and the application context), plus the lazily built DeviceInfoMap. init fills the single
 * instance once, and later init calls leave the stored values unchanged. getInstance returns null
 * until init runs. fillCommonParams copies the shared values and device info into a caller's
 * parameter map.
 */
package com.calbedor.ta.proguard;

import android.content.Context;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.proguard.utils.IDUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public class SdkState
{

    public static SdkState getInstance()
    {
        return instance;
    }

    String getUrl()
    {
        return url;
    }

    public long getMpId()
    {
        return mpId;
    }

    String getAppKey()
    {
        return appKey;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public DeviceInfoMap getDeviceInfo()
    {
        return deviceInfo;
    }

    public String getChannel()
    {
        return channel;
    }

    /**
     * Held through a WeakReference, so this returns null if the referenced context has been
     * collected.
     */
    public Context getContext()
    {
        return contextRef.get();
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    static void init(Context context, TAConfigure configure)
    {
        synchronized(SdkState.class)
        {
            // Only the first call creates and fills the instance. The class lock keeps two
            // concurrent calls from both doing so.
            if(instance == null)
            {
                instance = new SdkState();
                instance.deviceId = IDUtils.getTADeviceId(context);
                instance.contextRef = new WeakReference<>(context.getApplicationContext());
                instance.appKey = configure.appKey();
                instance.mpId = configure.mpId();
                instance.url = configure.url();
                instance.channel = configure.channel();
            }
        }
    }

    public static void fillCommonParams(Map<String, Object> params)
    {
        if(params == null) {
            return;
        }
        params.put("mpId", Long.valueOf(instance.mpId));
        params.put("uuid", instance.deviceId);
        params.put("ak", instance.appKey);
        params.put("channel", instance.channel);
        // Device info is collected lazily on first use
        synchronized(DeviceInfoMap.class)
        {
            // Locked on DeviceInfoMap.class so that concurrent callers build the map only once.
            // Every later call reuses that same map.
            if(instance.deviceInfo == null)
            {
                instance.deviceInfo = new DeviceInfoMap(instance.getContext());
            }
        }

        // Merged after the four shared fields, so a device key equal to one of them would
        // overwrite it. The keys DeviceInfoMap currently writes do not overlap with them.
        params.putAll(instance.deviceInfo);
    }

    private DeviceInfoMap deviceInfo;
    private String appKey;
    private long mpId;
    private String url;
    private String deviceId;
    private String channel;
    private WeakReference<Context> contextRef;
    
    private static SdkState instance;

}
