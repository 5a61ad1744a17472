/*
 * Rejects clicks that repeat too quickly, tracked per call site. checkRapidClick walks the current
 * stack to find the first frame after ClickTracker's own frames, and keys that caller on its class
 * name plus line number. It compares the time since that key's last accepted click with the
 * interval. Timestamps live in an LRU cache of up to 15 soft references. If no caller frame is
 * found, one shared static timestamp is used instead. obtainTrackerRef polls a reference queue
 * before allocating a new tracker.
 */
package com.pribevan.xsb.loginregister.utils;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LruCache;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

/**
 * 当前组件中控制快速点击
 */

public class ClickTracker {
    /**
     * Default window in milliseconds for isRapidClick.
     */
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Shared fallback timestamp, read and written only when no caller frame is found.
     */
    private static long lastClickTime;
    private static final int MAX_CACHE_SIZE = 15;
    /**
     * Counts entries, so at most 15 call sites are kept; adding a 16th evicts the least recently
     * used one.
     */
    private static final LruCache<String, SoftReference<ClickTracker>> trackerCache = new LruCache<>(MAX_CACHE_SIZE);
    private static ReferenceQueue<ClickTracker> recycleQueue = new ReferenceQueue<>();

    private long timestamp;

    protected ClickTracker(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns null for a null caller, a key that is absent, or an entry whose soft reference has
     * been cleared.
     */
    private static ClickTracker findTracker(String caller) {
        if (caller == null) return null;
        SoftReference<ClickTracker> reference = trackerCache.get(caller);
        if (reference != null && reference.get() != null)
            return reference.get();
        return null;
    }

    public static boolean isRapidClick() {
        return checkRapidClick(MIN_CLICK_INTERVAL);
    }

    /**
     * Example with duration 500: a click at 1000 ms is stored and returns false. One at 1300 ms
     * returns true and leaves 1000 stored. One at 1600 ms returns false and stores 1600.
     */
    public static boolean checkRapidClick(long duration) {
        long now = SystemClock.uptimeMillis();
        String clickStackName = null;
        String canonicalName = ClickTracker.class.getName();
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            boolean getTracker = false;
            // Skips frames until the first ClickTracker frame, then takes the first frame from any
            // other class. This passes over both isRapidClick and checkRapidClick, so the frame
            // found is the real caller.
            for (StackTraceElement st : stackTrace) {
                if (getTracker) {
                    if (!canonicalName.equals(st.getClassName())) {
                        // The key joins class name and line number. Calls from different lines of
                        // one class are timed separately, while every call from one line shares a
                        // key.
                        clickStackName = st.getClassName() + st.getLineNumber();
                        break;
                    }
                } else {
                    if (canonicalName.equals(st.getClassName())) {
                        getTracker = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(clickStackName)) {
            // Fallback path: a rejected click leaves lastClickTime unchanged, so the window is
            // measured from the last accepted click.
            if (now - lastClickTime < duration) {
                return true;
            } else {
                lastClickTime = now;
            }
        } else {
            ClickTracker tracker = findTracker(clickStackName);
            if (tracker != null && now - tracker.getTimestamp() < duration) {
                return true;
            }
            // Stores a fresh soft reference carrying the current time. Rejected clicks return
            // before this, so their times are never recorded.
            trackerCache.put(clickStackName, obtainTrackerRef(tracker, now));
        }
        return false;
    }

    /**
     * With no existing tracker, polls recycleQueue and uses the polled object only if its
     * reference still returns one; otherwise it allocates a new tracker. Every new reference is
     * registered on recycleQueue.
     */
    private static SoftReference<ClickTracker> obtainTrackerRef(ClickTracker tracker, long now) {
        if (tracker == null) {
            Reference<? extends ClickTracker> reference = recycleQueue.poll();
            if (reference != null)
                tracker = reference.get();
        }
        if (tracker == null) {
            tracker = new ClickTracker(now);
        } else {
            tracker.setTimestamp(now);
        }
        return new SoftReference<>(tracker, recycleQueue);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
