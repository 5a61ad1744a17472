/*
 * Stand-in for the Aliyun SLS Android log producer (aliyun-log-android-sdk, with native parts),
 * which no registry serves: the outcome of adding or sending logs, with its numeric code.
 */
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    LOG_PRODUCER_OK(0),
    LOG_PRODUCER_INVALID(1),
    LOG_PRODUCER_SEND_UNAUTHORIZED(6);

    private final int code;

    LogProducerResult(int code) {
        this.code = code;
    }

    /** The result of a numeric code; unknown codes are LOG_PRODUCER_INVALID. */
    public static LogProducerResult fromInt(int code) {
        for (LogProducerResult result : values()) {
            if (result.code == code) {
                return result;
            }
        }
        return LOG_PRODUCER_INVALID;
    }

    public boolean isLogProducerResultOk() {
        return this == LOG_PRODUCER_OK;
    }
}
