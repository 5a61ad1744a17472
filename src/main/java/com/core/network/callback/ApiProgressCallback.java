/*
 * Progress listener called on a worker thread with a progress value, a total and one of six phase
 * constants.
 */
package com.core.network.callback;

import androidx.annotation.IntDef;
import androidx.annotation.WorkerThread;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ApiProgressCallback {
    int REQUEST_START = 1;
    int REQUEST_PROCESS = 2;
    int REQUEST_END = 3;
    int RESPONSE_START = 4;
    int RESPONSE_PROCESS = 5;
    int RESPONSE_END = 6;

    /**
     * Source-only IntDef restricting the state argument to the six constants, checked by lint, not
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            REQUEST_START,
            REQUEST_PROCESS,
            REQUEST_END,
            RESPONSE_START,
            RESPONSE_PROCESS,
            RESPONSE_END
    })
    @interface ProgressState {
    }

    @WorkerThread
    void onProgress(long progress, long total, @ProgressState int state);
}
