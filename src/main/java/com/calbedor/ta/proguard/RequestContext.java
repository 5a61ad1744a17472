/*
 * Per-request user data (account, location and a device code) that fillParams adds to an event's
 * parameter map. The private copy constructor copies all three fields, so each with* method
 * changes one field while the other two carry over. withImei instead returns the given instance
 * unchanged when configure is null.
 */
package com.calbedor.ta.proguard;

import android.content.Context;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.entity.TRSUserAccount;
import com.calbedor.ta.proguard.utils.DeviceUtils;

import java.util.Map;

// Each with* method returns a modified copy instead of changing the given instance.
public class RequestContext
{

    RequestContext(Context context, TAConfigure configure)
    {
        // With IMEI collection disabled the code is an empty string rather than null, so
        // fillParams writes an empty mc value.
        imei = configure.obtainIMEIEnabled() ? DeviceUtils.getImei(context) : "";
    }

    static RequestContext withAccount(RequestContext current, TRSUserAccount account)
    {
        RequestContext context = new RequestContext(current);
        context.account = account;
        return context;
    }

    private RequestContext(RequestContext current)
    {
        // A null source gives an empty context whose imei stays null, so fillParams then puts a
        // null mc.
        if (current == null)
        {
            return;
        }
        else
        {
            account = current.account;
            location = current.location;
            imei = current.imei;
            return;
        }
    }

    /**
     * The array reference is stored as given. fillParams reads index 0 as latitude and index 1 as
     * longitude, so the array must hold at least two values.
     */
    static RequestContext withLocation(RequestContext current, double location[])
    {
        RequestContext context = new RequestContext(current);
        context.location = location;
        return context;
    }

    static RequestContext withImei(RequestContext current, TAConfigure configure)
    {
        if (configure == null)
        {
            return current;
        }
        else
        {
            RequestContext context = new RequestContext(current);
            // Reads the device code through the application context held by SdkState, not a
            // caller-supplied context, so SdkState.init must have run first.
            context.imei = configure.obtainIMEIEnabled() ? DeviceUtils.getImei(SdkState.getInstance().getContext())
                    : "";
            return context;
        }
    }

    /**
     * Account fields are written only when an account is set, and coordinates only when a location
     * is set; mc is written regardless. A null context leaves the map untouched.
     */
    public static void fillParams(RequestContext context, Map<String, Object> params)
    {
        if (context == null)
        {
            return;
        }
        if (context.account != null)
        {
            params.put("uid", context.account.uid());
            params.put("se_un", context.account.name());
        }
        if (context.location != null)
        {
            params.put("lat", context.location[0]);
            params.put("lng", context.location[1]);
        }
        params.put("mc", context.imei);
    }

    private TRSUserAccount account;
    private double location[];
    private String imei;
}
