/*
 * Task that carries an endpoint name, cache key and cache mode for the core network layer, set
 * through the constructor or chained setters. exe delegates to BaseTask and keeps the returned
 * call for getApiCall.
 */
package com.pribevan.xsb_core_net;

import com.core.network.BaseTask;
import com.core.network.api.ApiCall;
import com.pribevan.xsb_core_net.annotation.MvpNetIsCache;
import com.pribevan.xsb_core_net.basebean.RT;

public class XSBBaseTask<T> extends BaseTask<RT<T>> {

    protected String api;
    protected MvpNetIsCache.CacheMode cacheMode;
    protected String cacheKey;

    public XSBBaseTask(String api, String cacheKey, MvpNetIsCache.CacheMode cacheMode) {
        this.api = api;
        this.cacheKey = cacheKey;
        this.cacheMode = cacheMode;
    }

    /**
     * Null until exe runs, and each later exe replaces it.
     */
    ApiCall apiCall;

    @Override
    public ApiCall exe(Object... params) {
        apiCall = super.exe(params);
        return apiCall;
    }

    @Override
    public ApiCall getApiCall() {
        return apiCall;
    }

    @Override
    public String getApi() {
        return api;
    }

    @Override
    public void onSetupParams(Object... params) {

    }

    public String getCacheKey() {
        return cacheKey;
    }

    public MvpNetIsCache.CacheMode getCacheMode() {
        return cacheMode;
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public XSBBaseTask() {
    }

    public XSBBaseTask setApi(String api) {
        this.api = api;
        return this;
    }

    public XSBBaseTask setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public XSBBaseTask setCacheMode(MvpNetIsCache.CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }
}
