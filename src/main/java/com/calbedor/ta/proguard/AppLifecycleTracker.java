/*
 * Turns activity lifecycle callbacks into app-level startup, resume and suspend events. It counts
 * started activities: going from zero to one means the app came to the foreground, and going from
 * one back to zero means it went to the background. Each event is first offered to an optional
 * ApplicationEventListener and then always passed to the EventListener sink given at construction.
 * Open and total visit counts persist in shared preferences. getSessionInfo combines them with the
 * startup time and device id into the session string attached to events.
 */
package com.calbedor.ta.proguard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.calbedor.ta.ApplicationEventListener;
import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.entity.TRSLaunchMode;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.SharedPrefsUtils;
import com.calbedor.ta.proguard.utils.Utils;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * Tracks the application's life cycle and records the necessary events.
 * </p>
 */
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private Context appContext;
    private ApplicationEventListener eventListener;

    private TRSLaunchMode launchMode;

    /**
     * Number of startups, persisted under openCountKey and incremented only when a startup event
     * is recorded.
     */
    private int openCount;
    /**
     * Activity starts since the last detected exit; kept only in memory, so it starts from 0 in
     * every process.
     */
    private int sessionVisitCount;
    /**
     * Activity starts across all sessions, persisted under sumVisitCountKey.
     */
    private int sumVisitCount;

    private long startupTime;
    /**
     * Times of the latest activity start and the latest move to the background; their difference
     * decides between a resume and a new startup.
     */
    private volatile long foregroundTime, backgroundTime;
    private boolean quitWhenStackEmpty;
    /**
     * Number of activities currently started; incremented in the finally block of
     * onActivityStarted, so it advances even if event handling throws.
     */
    private volatile int startedCount;
    private final String openCountKey = "openCount", sumVisitCountKey = "sumVisitCount";

    /**
     * True until the first activity start, and set back to true by onAllActivitiesGone, which
     * forces the next foreground move to record a startup.
     */
    private volatile boolean isColdStart = true;
    /**
     * Cleared by any activity creation, so the delayed exit check only acts if no new activity
     * appeared after the task root was destroyed.
     */
    private volatile boolean taskRootDestroyed = false;
    private EventListener eventSink;
    private volatile Handler handler = new Handler();
    /**
     * Per-activity event counter handed out by nextSequence and reset to 0 at every activity
     * start.
     */
    private AtomicInteger sequence;

    /**
     * Registers for callbacks on the Application and loads the persisted counters. All three
     * timestamps start equal, so the first background gap is 0; the cold-start flag is what makes
     * the first start a startup.
     */
    AppLifecycleTracker(Context context, boolean quitWhenAllExit, EventListener eventListener) {
        appContext = context.getApplicationContext();
        this.quitWhenStackEmpty = quitWhenAllExit;
        registerLifecycleCallbacks(context);
        openCount = SharedPrefsUtils.getIntegerPreference(appContext, openCountKey, 0);
        sessionVisitCount = 0;
        sumVisitCount = SharedPrefsUtils.getIntegerPreference(appContext, sumVisitCountKey, 0);
        startupTime = foregroundTime = backgroundTime = System.currentTimeMillis();
        sequence = new AtomicInteger(0);
        this.eventSink = eventListener;
    }

    private void incrementOpenCount() {
        SharedPrefsUtils.setIntegerPreference(appContext, openCountKey, ++openCount);
    }

    private void incrementVisitCount() {
        // Runs on every activity start, not only on foreground moves, so both counters count
        // screens shown. sumVisitCount is written back on each call.
        sessionVisitCount += 1;
        SharedPrefsUtils.setIntegerPreference(appContext, sumVisitCountKey, ++sumVisitCount);
    }

    @Override
    public void onActivityCreated(Activity activity, android.os.Bundle bundle) {
        taskRootDestroyed = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            incrementVisitCount();
            // Restarting at 0 means nextSequence numbers events within the current activity.
            sequence.set(0);
            // Updated on every activity start, so the suspend duration later runs from the most
            // recent activity start, not from the first foreground move.
            foregroundTime = System.currentTimeMillis();
            if (startedCount == 0) {
                Logger.i("app went to foreground");
                // Example: background at 10 000 ms and foreground at 45 000 ms gives 35 000 ms,
                // over the 30 000 ms limit, so a startup is recorded instead of a resume.
                boolean longTimeGoBack = isBackgroundTooLong(foregroundTime, backgroundTime);
                String activityName = getActivityClassName(activity);
                if (!isColdStart && !longTimeGoBack) {
                    Logger.i("app resume from background, should record resume event.");
                    dispatchEvent(activity, new TRSAppEvent("bas_resume",
                            launchMode, getSessionInfo(), foregroundTime, activityName, 0));
                } else {
                    Logger.i("app launched or run more than 30s in background, should record startup event.");
                    incrementOpenCount();
                    startupTime = foregroundTime;

                    // The default mode reflects whether the startup followed a long background
                    // stay; a TRSLaunchMode extra in the launching Intent overrides it when
                    // present.
                    this.launchMode = longTimeGoBack ? TRSLaunchMode.FROM_BACKGROUND : TRSLaunchMode.DEFAULT;
                    TRSLaunchMode mode = getLaunchModeFromIntent(activity);
                    this.launchMode = mode == null ? launchMode : mode;

                    dispatchEvent(activity, new TRSAppEvent("bas_startup",
                            launchMode, getSessionInfo(), foregroundTime, activityName, 0));
                }
            }
        } catch (Exception e) {
            Logger.w("onActivityStarted error.", e);
        } finally {
            // In finally so the cold-start flag clears and the counter advances even when
            // recording failed; otherwise startedCount would fall out of step with the decrements
            // in onActivityStopped.
            isColdStart = false;
            ++startedCount;
        }
    }

    /**
     * True only when the gap is strictly greater than 30 000 ms; exactly 30 seconds still counts
     * as a resume.
     */
    private boolean isBackgroundTooLong(long fore, long back) {
        long duration = fore - back;
        return (duration) > 30 * 1000;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            // Only reaching 0 counts as going to the background; when switching activities the
            // next one starts before the previous one stops, so the count stays above 0.
            --startedCount;
            if (startedCount == 0) {
                Logger.i("app went to background");
                backgroundTime = System.currentTimeMillis();
                long duration = (backgroundTime - foregroundTime);
                String activityName = getActivityClassName(activity);
                dispatchEvent(activity, new TRSAppEvent("bas_suspend",
                        launchMode, getSessionInfo(), backgroundTime, activityName, duration));
            }
        } catch (Exception e) {
            Logger.w("onActivityStopped() error.", e);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, android.os.Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(final Activity activity) {
        try {
            // Only destroying the task's root activity can mean the app exited. The 300 ms delay
            // gives a new activity time to be created; its onActivityCreated clears
            // taskRootDestroyed, and the exit handling is then skipped.
            if (activity.isTaskRoot()) {
                taskRootDestroyed = true;
                // With quitting on an empty stack disabled, the flag is still set, but no exit is
                // ever recorded, so isColdStart stays false after the first start.
                if (!quitWhenStackEmpty) {
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (taskRootDestroyed) {
                            onAllActivitiesGone();
                        }
                    }
                }, 300);
            }
        } catch (Exception e) {
            Logger.w("onActivityDestroyed() error.", e);
        }
    }

    private void registerLifecycleCallbacks(Context context) {
        if (context == null) {
            return;
        }
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Reads a TRSLaunchMode extra stored under the class's simple name. Returns null when the
     * activity, its Intent or the extra is missing, or when the extra has another type, so the
     * caller keeps its default.
     */
    private TRSLaunchMode getLaunchModeFromIntent(Activity activity) {
        if (activity == null) return null;
        try {
            Intent intent = activity.getIntent();
            if (intent == null) return null;
            Serializable serializable = intent.getSerializableExtra(TRSLaunchMode.class.getSimpleName());
            return (serializable instanceof TRSLaunchMode) ? (TRSLaunchMode) serializable : null;
        } catch (Exception e) {
            Logger.w("getLaunchModeFromActivity()", e);
        }
        return null;
    }

    void setEventListener(ApplicationEventListener listener) {
        eventListener = listener;
    }

    /**
     * The listener may return a replacement event, which is used only when it equals the original;
     * any other return value, including null, is ignored. The sink in the finally block receives
     * the event even if the listener throws.
     */
    private void dispatchEvent(Activity activity, TRSAppEvent event) {
        Logger.i("record event---type:" + event.type()
                + " launchMode: " + event.launchMode()
                + " session:" + event.session());
        try {
            if (eventListener != null) {
                TRSAppEvent returnedEvent = eventListener.onEvent(activity, event);
                if (event.equals(returnedEvent)) {
                    event = returnedEvent;
                }
            }
        } catch (Exception e) {
            Logger.w("catch exception when call ApplicationEventListener#onEvent().", e);
        } finally {
            if (eventSink != null) {
                eventSink.onEvent2(event);
            }
        }
    }

    /**
     * 停止所有Activity之后，即应用程序彻底退出后调用
     */
    private void onAllActivitiesGone() {
        // Resetting these makes the next foreground move record a startup and restarts the
        // per-session visit count; the persisted counters stay as they are.
        Logger.i("there is no living activity, app has exited.");
        isColdStart = true;
        sessionVisitCount = 0;
    }

    /**
     * Falls back to an empty name if the component lookup throws, so the event is still recorded.
     */
    private String getActivityClassName(Activity activity) {
        try {
            return activity.getComponentName().getShortClassName();
        } catch (Exception e) {
            Logger.w("getActivityComponentName()", e);
        }
        return "";
    }

    /**
     * Joins the formatted startup time, openCount, sessionVisitCount, sumVisitCount and device id
     * with underscores; for example, counts 3, 5 and 42 give the middle part _3_5_42_.
     */
    synchronized String getSessionInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.formatTaTime(startupTime));
        sb.append("_").append(openCount)
                .append("_").append(sessionVisitCount)
                .append("_").append(sumVisitCount)
                .append("_").append(SdkState.getInstance().getDeviceId());
        return sb.toString();
    }

    /**
     * Returns the current value and then increments, so the first event after an activity start
     * gets 0.
     */
    int nextSequence() {
        return sequence.getAndIncrement();
    }
}
