/*
 * Raw ApiCallback plus main-thread onBefore and onAfter hooks.
 */
package com.core.network.callback;

import androidx.annotation.MainThread;

public interface ApiProCallback extends ApiCallback {

    @MainThread
    void onBefore();

    @MainThread
    void onAfter();
}
