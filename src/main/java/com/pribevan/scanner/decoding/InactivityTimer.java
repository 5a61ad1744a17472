/*
 * Finishes the given activity after five idle minutes. One delayed task on the main looper does
 * this; onActivity reschedules it and shutdown cancels it.
 */
package com.pribevan.scanner.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码界面长时间无操作(5分钟)时自动关闭
 */
public final class InactivityTimer {
    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            activity.finish();
        }
    };

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        // The countdown starts at construction. Unless shutdown is called, the pending task still
        // runs and calls finish.
        onActivity();
    }

    /**
     * 有操作(扫到结果)时重新计时
     */
    public void onActivity() {
        // The old task is removed first, so at most one is ever pending.
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finishTask);
    }
}
