/*
 * Stand-in for Shuwen analytics, a vendor SDK no registry serves (its member names are the SDK's
 * own). Its collection service is not reachable here, so events are only written to the log.
 */
package com.shuwen.analytics;

import android.util.Log;

import java.util.Map;

public class SHWAnalytics {
    private SHWAnalytics() {
    }

    /** Records an event of the given type with its values; immediate asks for it to be sent at once. */
    public static void C(String eventType, Map<String, String> values, boolean immediate) {
        Log.d("SHWAnalytics", "event " + eventType + " " + values + (immediate ? " (immediate)" : ""));
    }
}
