/*
 * Tracks visits across process restarts by keeping all visit state in shared preferences rather
 * than in fields. Each lifecycle callback builds a fresh VisitStats, loads the stored values,
 * changes them and writes them back. A resume more than 30 seconds after the last pause starts a
 * new visit and raises the open and total visit counts. Destroying the task root moves the stored
 * end time back, so the next resume counts as new.
 */
package com.calbedor.ta.proguard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.calbedor.ta.proguard.utils.SharedPrefsUtils;

public class PageViewTracker implements Application.ActivityLifecycleCallbacks {
    public static String tag = "PVManager2";
    private Context context;
    private EventListener eventSink;
    /**
     * Number of started activities; the visit check runs only on the start that finds it at 0.
     */
    private volatile int activityDepth;
    private final String visitStartKey = "visitStartTimestamp", visitEndKey = "visitEndTimestamp";
    /**
     * The openCount and sumVisitCount key strings match those used by AppLifecycleTracker.
     */
    private final String startupKey = "startupTimestamp", openCountKey = "openCount";
    private final String startupVisitCountKey = "startupVisiCount", sumVisitCountKey = "sumVisitCount";

    public PageViewTracker(Context context, EventListener eventListener) {
        this.context = context;
        this.eventSink = eventListener;
        registerLifecycleCallbacks(context);
    }


    @Override
    public void onActivityCreated(Activity activity, android.os.Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            if (activityDepth == 0) {
                new VisitStats().onStart(activity);
            }
        } finally {
            // In finally so the depth grows even if the visit check throws, keeping it paired with
            // the decrement in onActivityStopped.
            ++activityDepth;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        new VisitStats().onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        new VisitStats().onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        --activityDepth;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, android.os.Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity.isTaskRoot()) {
            // After 300 ms the stored visit end is moved 30 seconds back, so the next resume is
            // treated as a new visit.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new VisitStats().onTaskRootDestroyed();
                }
            }, 300);
        }
    }

    private void registerLifecycleCallbacks(Context context) {
        if (context == null) {
            return;
        }
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(this);
    }

    public String getVisitInfo() {
        return new VisitStats().loadFromPrefs().toString();
    }

    /**
     * Holds a snapshot of the stored values only for one callback; every instance reads and writes
     * the same preference keys, so no state carries over between instances.
     */
    private class VisitStats {

        long startupTimestamp, visitStartTimestamp, visitEndTimestamp;
        int openCount, startupVisitCount, sumVisitCount;

        private VisitStats saveToPrefs() {
            SharedPrefsUtils.setLongPreference(context, startupKey, startupTimestamp);
            SharedPrefsUtils.setLongPreference(context, visitStartKey, visitStartTimestamp);
            SharedPrefsUtils.setLongPreference(context, visitEndKey, visitEndTimestamp);
            SharedPrefsUtils.setIntegerPreference(context, openCountKey, openCount);
            SharedPrefsUtils.setIntegerPreference(context, startupVisitCountKey, startupVisitCount);
            SharedPrefsUtils.setIntegerPreference(context, sumVisitCountKey, sumVisitCount);
            return this;
        }

        /**
         * Defaults are now for the timestamps and 0 for the counts, so when nothing is stored yet
         * the end time reads as now and the first resume is not a new visit.
         */
        private VisitStats loadFromPrefs() {
            long now = System.currentTimeMillis();
            startupTimestamp = SharedPrefsUtils.getLongPreference(context, startupKey, now);
            visitStartTimestamp = SharedPrefsUtils.getLongPreference(context, visitStartKey, now);
            visitEndTimestamp = SharedPrefsUtils.getLongPreference(context, visitEndKey, now);
            openCount = SharedPrefsUtils.getIntegerPreference(context, openCountKey, 0);
            startupVisitCount = SharedPrefsUtils.getIntegerPreference(context, startupVisitCountKey, 0);
            sumVisitCount = SharedPrefsUtils.getIntegerPreference(context, sumVisitCountKey, 0);
            return this;
        }

        /**
         * On a new visit the values are saved twice: first with the updated counters, then again
         * with the new start time. visitEndTimestamp stays 0 while in the foreground and is set
         * again by onPause.
         */
        void onResume(Activity activity) {
            loadFromPrefs();
            long now = System.currentTimeMillis();
            // 如果是新Visit的话，OpenCount要+1
            if (isNewVisit(activity)) {
                ++openCount;
                startupTimestamp = now;
                startupVisitCount = 0;
                ++sumVisitCount;

                saveToPrefs();
            }

            visitStartTimestamp = now;
            visitEndTimestamp = 0;

            saveToPrefs();
        }

        /**
         * Records when the visit last ended; isNewVisit measures the idle gap from this value.
         */
        void onPause(Activity activity) {
            loadFromPrefs();
            visitEndTimestamp = System.currentTimeMillis();
            saveToPrefs();
        }

        // 应用程序启动之前，至少会走到这个步骤，因此可以在此处进行判断：是新Visit还是原Visit？
        boolean onStart(Activity activity) {
            boolean isNewSession = false;
            loadFromPrefs();
            if (isNewVisit(activity)) {
                isNewSession = true;
            }
            return isNewSession;
        }

        /**
         * true -> new visit, open count will increase.
         * false -> the same visit.
         */
        private boolean isNewVisit(Activity activity) {
            // Example: paused at 100 000 ms and resumed at 131 000 ms gives 31 000 ms, over 30
            // 000, so a new visit; resumed at 120 000 ms it stays the same visit.
            final long now = System.currentTimeMillis();
            long interval = 30 * 1000;
            // 如果当前activity是应用程序的顶点的话，睡眠时间超过了30秒，也算作新的Visit
            if (activity.isTaskRoot()) {
                return now - visitEndTimestamp > interval;
            }
            return now - visitEndTimestamp > interval;
        }

        /**
         * True when more than duration milliseconds have passed since the stored visit start.
         */
        boolean isSessionExpired(long now, long duration) {
            return now - visitStartTimestamp > duration;
        }

        void onTaskRootDestroyed() {
            loadFromPrefs();
            // Subtracting 30 000 ms pushes the next gap past the interval: an end time of 50 000
            // becomes 20 000, so a resume at 50 500 gives 30 500 and counts as new.
            visitEndTimestamp -= 30 * 1000;
            saveToPrefs();
        }

        @Override
        public String toString() {
            return "";
        }
    }
}
