/*
 * Process-wide registry of in-flight ApiCalls grouped by tag, so that one cancel(tag) reaches
 * every call registered under it; all map access is synchronized on the single instance.
 */
package com.core.network;

import com.core.network.api.ApiCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按 tag 记录进行中的请求, 以便页面关闭时一起取消.
 */
public final class ApiCallManager {

    private static final ApiCallManager INSTANCE = new ApiCallManager();

    private final Map<Object, List<ApiCall>> calls = new HashMap<>();

    public static ApiCallManager get() {
        return INSTANCE;
    }

    public synchronized void add(Object tag, ApiCall call) {
        if (tag == null || call == null) return;
        List<ApiCall> list = calls.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            calls.put(tag, list);
        }
        list.add(call);
    }

    public synchronized void remove(Object tag, ApiCall call) {
        if (tag == null) return;
        List<ApiCall> list = calls.get(tag);
        if (list != null) {
            list.remove(call);
            // The tag is dropped once its list is empty, so the map keeps no stale keys; a call
            // added twice loses one occurrence per remove.
            if (list.isEmpty()) calls.remove(tag);
        }
    }

    /**
     * 取消该 tag 下所有的请求
     */
    public void cancel(Object tag) {
        List<ApiCall> list;
        synchronized (this) {
            list = tag == null ? null : calls.remove(tag);
        }
        if (list != null) {
            for (ApiCall call : list) {
                // cancel() runs outside the lock on a list already taken out of the map, so a
                // later remove for these calls finds nothing.
                call.cancel();
            }
        }
    }
}
