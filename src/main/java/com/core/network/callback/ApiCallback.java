/*
 * Main-thread result callback; onError takes the message before the error type.
 */
package com.core.network.callback;

import androidx.annotation.MainThread;

public interface ApiCallback<T> {

    @MainThread
    void onSuccess(T data);

    @MainThread
    void onError(String msg, int errorType);

    @MainThread
    void onCancel();
}
