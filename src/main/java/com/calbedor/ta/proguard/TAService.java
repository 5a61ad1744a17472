/*
 * Operations of the SDK's recording service. It receives configuration and location updates
 * through the listener interfaces it extends, and records account events, app events and page
 * operations, with or without an explicit duration. It also sets device ids and correlation
 * values, and updateDeviceId takes a TAController.Action along with the id.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.entity.TRSUserAccount;

import java.util.Map;

public interface TAService
    extends ConfigListener, LocationListener
{

    public abstract void applyConfigure(TAConfigure configure);

    public abstract void recordAccountEvent(TRSAccountEventType eventType,
            TRSUserAccount account);

    public abstract void recordEvent(TRSAppEvent event);

    public abstract void recordOperation(PageEventData eventData);

    public abstract void recordOperationWithDuration(PageEventData eventData,
                                                     long duration);

    public abstract void updateDeviceId(String deviceId, TAController.Action action);

    public abstract void setSelfDeviceId(String selfDeviceId, String deviceCode);

    public abstract void setCorrelation(String key, String value, Map<String, String> expand);
}
