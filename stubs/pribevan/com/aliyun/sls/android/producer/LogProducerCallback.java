/*
 * Stand-in for the Aliyun SLS Android log producer (aliyun-log-android-sdk, with native parts),
 * which no registry serves: hears how a batch of logs
 * was sent.
 */
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
