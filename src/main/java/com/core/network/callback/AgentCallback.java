/*
 * Result callback whose onError takes the error type before the message.
 */
package com.core.network.callback;

public interface AgentCallback<T> {

    void onSuccess(T data);
    void onError(int errorType, String error);
    void onCancel();
}
