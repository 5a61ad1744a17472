/*
 * Debug logging through Timber with a tag given on each call.
 */
package com.fenmevik.component.commonsdk.utils.log;

import timber.log.Timber;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, String message) {
        Timber.tag(tag).d(message);
    }
}
