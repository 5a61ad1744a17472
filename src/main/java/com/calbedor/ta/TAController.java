/*
 * Static entry point of the SDK. init creates a TAService2 held in a static field, and most other
 * methods forward to that service. Until an init call succeeds the field is null: each forwarding
 * call does nothing, getCurrentConfigure returns null, and getRecorder returns the IRecorder.EMPTY
 * fallback. Initialization errors, including those thrown by checkInitEnvironment, are caught and
 * logged rather than passed to the app.
 */
package com.calbedor.ta;

import android.content.Context;

import com.calbedor.ta.entity.TRSOperationInfo;
import com.calbedor.ta.proguard.TAService2;
import com.calbedor.ta.proguard.runnables.SendWMDeviceIdRunnable;
import com.calbedor.ta.proguard.utils.Logger;

import java.util.Map;

public class TAController implements ITAConstant
{

    public TAController()
    {
    }

    public static void applyConfigure(TAConfigure configure)
    {
        if (sTaService != null)
        {
            sTaService.onConfigure(configure);
        }
    }

    public static TAConfigure getCurrentConfigure()
    {
        if (sTaService == null)
        {
            return null;
        }
        else
        {
            return sTaService.getConfigure();
        }
    }

    public static IRecorder getRecorder()
    {
        // Returns the running service itself as the recorder, or the fallback while init has not
        // succeeded, so callers never receive null.
        return sTaService != null ? sTaService : IRecorder.EMPTY;
    }

    public static void init(Context context, TAConfigure configure)
    {
        try
        {

            // The environment check runs first, so the service field is only assigned when it
            // passes. If it throws, any previously created service stays in place.
            TAService2.checkInitEnvironment(context, configure);
            // The service receives the application-wide context rather than whatever component
            // context the caller passed in.
            sTaService = new TAService2(context.getApplicationContext(), configure);
        }
        catch (Exception ex)
        {
            Logger.eForDeveloper("TA SDK init error.", ex);
        }
    }

    public static void recordGeneral(TRSOperationInfo operationInfo)
    {
        if (sTaService != null && operationInfo != null)
        {
            sTaService.onEvent(operationInfo.getEventCode(), operationInfo);
        }
    }

    public static void recordGeneralWithDuration(TRSOperationInfo operationInfo)
    {

        if (sTaService == null || operationInfo == null)
        {
            return;
        }

        // A duration of zero or less is treated as not recorded, so calDuration is invoked on the
        // entity before the event is sent. A positive value set by the caller is kept.
        if (operationInfo.getDuration() <= 0L)
        {
            operationInfo.calDuration();
        }
        sTaService.onEvent(operationInfo.getEventCode(), operationInfo);
    }

    public static void reset()
    {
    }

    public static void sendAppSelfDeviceID(String selfDeviceId, String deviceCode)
    {
        if (sTaService != null)
        {
            sTaService.setSelfDeviceId2(selfDeviceId, deviceCode);
        }
    }

    public static void sendAppSelfDeviceID(String deviceCode)
    {
        if (sTaService != null)
        {
            sTaService.setSelfDeviceId2(null, deviceCode);
        }
    }

    public static void setApplicationEventListener(ApplicationEventListener listener)
    {
        if (sTaService != null)
        {
            sTaService.setEventListener(listener);
        }
    }

    public static void setCorrelationWithOthers(String key, String value, Map<String, String> expand)
    {
        if (sTaService != null)
        {
            sTaService.setCorrelationWithOthers2(key, value, expand);
        }
    }

    public static void setDebuggable(boolean debuggable)
    {
        if (sTaService == null)
        {
            return;
        }
        TAConfigure tAConfigure = getCurrentConfigure();
        if (tAConfigure == null)
        {
            return;
        }
        // Rebuilding is skipped when the flag already matches, so no configuration is reapplied
        // needlessly.
        if (debuggable == tAConfigure.debugable())
        {
            return;
        }
        else
        {
            // Copies the whole current configuration through the builder, changes only the debug
            // flag, and hands the result to the service via applyConfigure.
            TAConfigure newConfigure = (new TAConfigure.Builder(getCurrentConfigure())).debugable(debuggable).build();
            applyConfigure(newConfigure);
            return;
        }
    }

    public static void setLocation(double latitude, double longitude)
    {
        if (sTaService != null)
        {
            sTaService.onLocation(latitude, longitude);
        }
    }

    public static void init(Context context)
    {
        try
        {
            // Builds the configuration from manifest meta-data alone; the remaining steps match
            // the two-argument init.
            TAConfigure configure = (new TAConfigure.Builder(context)).build();

            TAService2.checkInitEnvironment(context, configure);
            sTaService = new TAService2(context.getApplicationContext(), configure);
        }
        catch (Exception ex)
        {
            Logger.eForDeveloper("TA SDK init error.", ex);
        }
    }

    /**
     * Starts a new thread on each call, whether or not init has succeeded.
     */
    public static void updateSMDeviceId(String SDeviceId, Action action)
    {
        (new Thread(new SendWMDeviceIdRunnable(SDeviceId, action))).start();
    }

    /**
     * Assigned only by init and null until an init call succeeds; each successful call replaces
     * it.
     */
    private static TAService2 sTaService;

    public static interface Action
    {

        public abstract void call();
    }
}
