/*
 * The entry point for SDK calls: each record or send method checks its input and hands a Runnable
 * to a fixed pool of four threads, so callers do not wait on storage or network. The
 * RequestContext that carries configuration, IMEI, account and location is reassigned from
 * RequestContext helper methods whenever those change. Each storage runnable receives the
 * reference current when it is created. Configuration changes are also passed to the session
 * handler, so upload thresholds follow them.
 */
package com.calbedor.ta.proguard;

import android.content.Context;
import android.text.TextUtils;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.entity.TRSUserAccount;
import com.calbedor.ta.proguard.runnables.AppEventStorageRunnable;
import com.calbedor.ta.proguard.runnables.CorrelationWithOtherRunnable;
import com.calbedor.ta.proguard.runnables.PageEventStorageRunnable;
import com.calbedor.ta.proguard.runnables.SendDeviceIdRunnable;
import com.calbedor.ta.proguard.runnables.SendWMDeviceIdRunnable;
import com.calbedor.ta.proguard.runnables.UserAccountChangedRunnable;
import com.calbedor.ta.proguard.utils.Logger;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 消息分发器
 *
 */
public class TaDispatcher implements TAService {

    private RequestContext globalVariable;
    private ExecutorService executor;

    /**
     * Both arguments are required, and a missing one throws a checked Exception before any field
     * is set.
     */
    TaDispatcher(Context context, TAConfigure configure) throws Exception {
        if (context == null) {
            throw new Exception("context == null.");
        }
        if (configure == null) {
            throw new Exception("configure is empty.");
        }
        this.globalVariable = new RequestContext(context, configure);
        // Four worker threads run tasks at the same time, so two events recorded in quick
        // succession may reach the database in a different order from the calls.
        executor = Executors.newFixedThreadPool(4);
        Services.getSessionHandler().onConfigure(configure);
    }

    @Override
    public void applyConfigure(TAConfigure configure) {
        if (configure == null) {
            return;
        }
        // Only a non-empty self device id triggers a send, and it is passed as the second argument
        // with null as the first.
        if (!TextUtils.isEmpty(configure.selfDeviceId())) {
            executor.execute(new SendDeviceIdRunnable(null, configure.selfDeviceId()));
        }
    }

    @Override
    public void onConfigure(TAConfigure configure) {
        // Replaces the shared context with one built from the new configuration; storage tasks
        // already queued keep the previous context.
        globalVariable = RequestContext.withImei(this.globalVariable, configure);
        Services.getSessionHandler().onConfigure(configure);
    }

    /**
     * 发送唯一id给服务端 @param deviceId @param phoneNumber
     */
    @Override
    public void setSelfDeviceId(String deviceId, String phoneNumber) {
        // The send is skipped when phoneNumber is empty, even if deviceId is set.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        executor.execute(new SendDeviceIdRunnable(deviceId, phoneNumber));
    }

    /**
     * 发送WM设备id给服务端
     */
    @Override
    public void updateDeviceId(String uuid, TAController.Action action) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        executor.execute(new SendWMDeviceIdRunnable(uuid, action));
    }

    /**
     * 关联其他平台 关联信息
     */
    @Override
    public void setCorrelation(String deviceId, String phoneNumber, Map<String, String> idMap) {
        // phoneNumber may be empty here; only deviceId and a non-empty idMap are required.
        if (TextUtils.isEmpty(deviceId) || idMap == null || idMap.isEmpty()) {
            return;
        }
        executor.execute(new CorrelationWithOtherRunnable(deviceId, phoneNumber, idMap));
    }

    /**
     * 记录事件
     */
    @Override
    public void recordEvent(TRSAppEvent trsAppEvent) {
        if (trsAppEvent == null) {
            return;
        }
        Logger.i("dispatch app event data. [" + trsAppEvent.toString() + "]");
        executor.execute(new AppEventStorageRunnable(globalVariable, trsAppEvent));
    }

    /**
     * 记录事件
     */
    @Override
    public void recordOperation(PageEventData event) {
        // event must be non-null, because toString is called on the caller's thread before
        // dispatch.
        Logger.i("dispatch page event data.[" + event.toString() + "]");
        // Passes a duration of zero, which PageEventStorageRunnable writes as dur.
        executor.execute(new PageEventStorageRunnable(globalVariable, event, 0));
    }

    /**
     * 记录事件
     */
    @Override
    public void recordOperationWithDuration(PageEventData event, long duration) {
        Logger.i("dispatch page event data.[" + event.toString() + "] dur:" + duration);
        executor.execute(new PageEventStorageRunnable(globalVariable, event, duration));
    }

    /**
     * 用户变化
     */
    @Override
    public void recordAccountEvent(TRSAccountEventType eventType, TRSUserAccount userAccount) {
        if (eventType == null) {
            return;
        }
        // LOGIN and MODIFY both attach the account to the context and queue a report of it. LOGOUT
        // only clears the account from the context and queues nothing.
        switch (eventType) {
            case LOGIN:
            case MODIFY:
                globalVariable = RequestContext.withAccount(this.globalVariable, userAccount);
                executor.execute(new UserAccountChangedRunnable(userAccount));

                break;
            case LOGOUT:
                globalVariable = RequestContext.withAccount(this.globalVariable, (TRSUserAccount) null);
                break;
        }
    }

    @Override
    public void onLocation(double latitude, double longitude) {
        // The location is stored as a two-element array with latitude first.
        globalVariable = RequestContext.withLocation(this.globalVariable, new double[]{latitude, longitude});
    }

}
