package com.dravator.client.callback;

/**
 * 异步返回当前用户 id 给 H5
 */
public interface O2OAsyncUIDCallback {
    void setUserId(String userId);
}
