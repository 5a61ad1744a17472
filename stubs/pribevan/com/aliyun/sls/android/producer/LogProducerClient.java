/*
 * Stand-in for the Aliyun SLS Android log producer (aliyun-log-android-sdk, with native parts),
 * which no registry serves: takes logs into the local
 * buffer (at most the config's persistent log count; the oldest go first). The SLS service is not
 * reachable from here, so nothing is sent and the send callback is never called.
 */
package com.aliyun.sls.android.producer;

import java.util.ArrayDeque;
import java.util.Deque;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private final Deque<Log> buffer = new ArrayDeque<>();

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    /** Adds a log; flush asks for it to be sent at once. */
    public synchronized LogProducerResult addLog(Log log, int flush) {
        if (log == null) {
            return LogProducerResult.LOG_PRODUCER_INVALID;
        }
        buffer.addLast(log);
        while (buffer.size() > Math.max(1, config.getPersistentMaxLogCount())) {
            buffer.removeFirst();
        }
        return LogProducerResult.LOG_PRODUCER_OK;
    }
}
