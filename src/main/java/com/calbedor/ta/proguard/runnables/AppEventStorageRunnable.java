/*
 * A storage task for an app event: it wraps the held TRSAppEvent in an AppEventData map.
 * BaseStorageRunnable.run then adds the common parameters, saves the map and notifies the session
 * handler. The request context passed to data() is not used to build the map.
 */
package com.calbedor.ta.proguard.runnables;

import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.proguard.AppEventData;
import com.calbedor.ta.proguard.RequestContext;

import java.util.Map;

/**
 * app事件保存线程，保存到DatabaseStorage中
 *
 */
public class AppEventStorageRunnable extends BaseStorageRunnable{

    private TRSAppEvent mTRSAppEvent;

    public AppEventStorageRunnable(RequestContext globalVariables,TRSAppEvent trsAppEvent) {
        super(globalVariables);
        mTRSAppEvent=trsAppEvent;
    }

    @Override
    protected Map<String, Object> data(RequestContext requestContext) {
        return new AppEventData(mTRSAppEvent);
    }
}
