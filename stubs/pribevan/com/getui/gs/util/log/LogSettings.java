/*
 * Stand-in for the Getui GS analytics SDK (com.getui.gs), which no registry serves: the SDK's log
 * level (an android.util.Log priority).
 */
package com.getui.gs.util.log;

import android.util.Log;

public class LogSettings {
    private static final LogSettings INSTANCE = new LogSettings();

    public int level = Log.WARN;

    public static LogSettings getInstance() {
        return INSTANCE;
    }
}
