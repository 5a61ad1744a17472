/*
 * Stand-in for the Aliyun SLS Android log producer (aliyun-log-android-sdk, with native parts),
 * which no registry serves: one log entry, a set of
 * named fields.
 */
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        content.put(key, value);
    }

    public Map<String, String> getContent() {
        return content;
    }
}
