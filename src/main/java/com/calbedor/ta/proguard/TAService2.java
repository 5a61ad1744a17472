/*
 * Ties the SDK parts together and implements the recorder API. The constructor sets up services,
 * the dispatcher, the lifecycle tracker and the shake detector. Lifecycle events come back through
 * onEvent2 and go on to both the dispatcher and the shake detector. Custom and page events get the
 * tracker's session string before they go to the dispatcher. The recording methods catch and log
 * their own exceptions, so recording failures stay inside the SDK.
 */
package com.calbedor.ta.proguard;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.calbedor.ta.ApplicationEventListener;
import com.calbedor.ta.IRecorder;
import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.entity.TRSUserAccount;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

import java.util.Map;

public class TAService2 implements IRecorder, EventListener, ConfigListener, LocationListener {

    private TAService dispatcher;
    private AppLifecycleTracker lifecycleTracker;
    private PageStateStore pageStore;
    private ShakeDetector shakeDetector;
    private TAConfigure config;

    /**
     * Services.init runs before any other part is built. The tracker gets this instance as its
     * sink, so lifecycle events reach onEvent2; the configuration is applied to the dispatcher
     * last.
     */
    public TAService2(Context context, TAConfigure config) throws Exception {
        Services.init(context, config);
        this.config = config;
        this.dispatcher = new TaDispatcher(context, config);
        this.lifecycleTracker = new AppLifecycleTracker(context, config.asQuitWhenStackEmpty(), this);
        this.shakeDetector = new ShakeDetector(config);
        this.pageStore = new PageStateStore();
        this.dispatcher.applyConfigure(config);
    }

    @Override
    public void onEvent2(TRSAppEvent event) {
        try {
            // Both calls share one try block, so if the dispatcher throws, the shake detector
            // misses that event.
            dispatcher.recordEvent(event);
            shakeDetector.onEvent2(event);
        } catch (Exception e) {
            Logger.w("TAService#onEvent(TRSAppEvent).", e);
        }
    }

    @Override
    public void onConfigure(TAConfigure config) {
        try {
            this.config = config;
            dispatcher.onConfigure(config);
            shakeDetector.onConfigure(config);
        } catch (Exception e) {
            Logger.w("TAService#onConfigureChanged()", e);
        }
    }

    @Override
    public void onEvent(String eventId, Map<String, Object> extras) {
        try {
            // An empty id is turned into an exception so it is logged through the same developer
            // log as other failures.
            if (TextUtils.isEmpty(eventId)) {
                throw new Exception("event code is empty.");
            }
            PageEventData eventData = new PageEventData();
            eventData.putExtras(extras);
            eventData.setVisitTime(System.currentTimeMillis());
            eventData.setEventCode(eventId);
            eventData.setPage(lifecycleTracker.getSessionInfo());
            // Sequence numbers restart at every activity start, so they order events within one
            // activity.
            eventData.setEventNo(lifecycleTracker.nextSequence());
            // A0010 is the code onPageEnd uses for page views; here the page type comes from the
            // se_pt extra, the referrer from the last ended page, and the duration from the se_dur
            // extra.
            if ("A0010".equals(eventId)) {
                eventData.setPageType(Utils.getSafeString(extras, "se_pt"));
                eventData.setRefer(pageStore.getLastPageName());
                dispatcher.recordOperationWithDuration(eventData,
                        eventData.getSafeLong("se_dur"));
            } else {
                dispatcher.recordOperation(eventData);
            }
        } catch (Exception e) {
            Logger.eForDeveloper("MJ record event error.", e);
        }
    }

    @Override
    public void onPageEnd(String pageName, Map<String, Object> extras) {
        try {
            Logger.i("on page end: " + pageName);
            // endPage removes the entry, so a second onPageEnd for the same name finds nothing and
            // only logs.
            PageStateStore.PageEntry pageInfo = pageStore.endPage(pageName);
            if (pageInfo == null) {
                Logger.w("onPageEnd get a null pageInfo,  probably not call onPageStart() method.");
                return;
            }
            long start = pageInfo.startTime;
            if (start <= 0) {
                Logger.w("start timestamp is 0.");
                return;
            }
            // The visit time is the page start and the duration runs from start to now: started at
            // 1 000 and ended at 4 500 gives 3 500 ms.
            long duration = System.currentTimeMillis() - start;
            PageEventData eventData = new PageEventData();
            eventData.setRefer(pageInfo.referrer);
            eventData.setPageType(pageName);
            eventData.putExtras(extras);
            eventData.setEventCode("A0010");
            eventData.setPage(lifecycleTracker.getSessionInfo());
            eventData.setVisitTime(start);
            dispatcher.recordOperationWithDuration(eventData, duration);
        } catch (Exception e) {
            Logger.eForDeveloper("record page end error.", e);
        }
    }

    @Override
    public void onPageStart(String pageName) {
        try {
            Logger.i("on page start: " + pageName);
            pageStore.startPage(pageName);
        } catch (Exception e) {
            Logger.eForDeveloper("record page start error.", e);
        }
    }

    @Override
    public void onLocation(double lat, double lng) {
        try {
            dispatcher.onLocation(lat, lng);
        } catch (Exception e) {
            Logger.w("TAService#onLatLngChanged()", e);
        }
    }

    public TAConfigure getConfigure() {
        return config;
    }

    public void setEventListener(ApplicationEventListener listener) {
        // Forwarded to the tracker, whose dispatchEvent offers each lifecycle event to this
        // listener before the sink.
        if (lifecycleTracker != null) {
            lifecycleTracker.setEventListener(listener);
        }
    }

    public void setSelfDeviceId2(String deviceId, String machineCode) {
        try {
            dispatcher.setSelfDeviceId(deviceId, machineCode);
        } catch (Exception e) {
            Logger.w("setSelfDeviceId(String, String)", e);
        }
    }

    public void setSelfDeviceIdWithAction(String deviceId, TAController.Action action) {
        try {
            dispatcher.updateDeviceId(deviceId, action);
        } catch (Exception e) {
            Logger.w("setSelfDeviceId(String, String)", e);
        }
    }

    public void setCorrelationWithOthers2(String userId, String userName, Map<String, String> extraInfo) {
        try {
            dispatcher.setCorrelation(userId, userName, extraInfo);
        } catch (Exception e) {
            Logger.w("setCorrelationWithOthers()", e);
        }
    }

    /**
     * Checks the preconditions for construction: a non-null context in the main process on the
     * main thread, and a configuration with an app key and a positive mpId. The first failed check
     * throws with its message.
     */
    public static void checkInitEnvironment(Context context, TAConfigure config) throws Exception {
        if (context == null) {
            throw new Exception("context == null");
        }
        if (!Utils.isMainProcess(context)) {
            throw new Exception("you must init SDK in main process.");
        }
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new Exception("you must init SDK in main thread.");
        }
        if (config == null) {
            throw new Exception("TAConfigure == null.");
        }
        if (TextUtils.isEmpty(config.appKey())) {
            throw new Exception("TA appkey is empty.");
        }
        if (config.mpId() <= 0) {
            throw new Exception("TA mpId is not available.");
        }
    }

    @Override
    public void onEvent(TRSAccountEventType eventType, TRSUserAccount hostAccount) {
        try {
            dispatcher.recordAccountEvent(eventType, hostAccount);
        } catch (Exception e) {
            Logger.w("onEvent(TRSAccountEventType, TRSUserAccount)", e);
        }
    }

}
