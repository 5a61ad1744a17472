package com.core.network.api;

import androidx.annotation.NonNull;

/**
 * 请求前过滤器.
 */
public interface ApiPreFilter {

    /**
     * 过滤请求.
     *
     * @param api
     * @return true表示允许请求，false表示过滤,拦截掉了,不请求
     */
    boolean onFilter(@NonNull ApiTask api);
}
