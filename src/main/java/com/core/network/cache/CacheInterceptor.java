/*
 * Applies a per-request cache policy header and an optional max-age header to OkHttp cache
 * directives, then marks every response cacheable for the resulting number of seconds. An empty
 * policy falls back to CachePolicy's default, and the cache time comes from ApiManager's config
 * unless the header overrides it.
 */
package com.core.network.cache;

import android.text.TextUtils;

import com.core.network.ApiConfig;
import com.core.network.ApiManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    /**
     * Shared max-stale directive built from the config's cache time, created once on first use and
     * then reused.
     */
    private static CacheControl sCacheControl = null;

    public CacheInterceptor(){
    }

    private static final CacheControl defaultCache() {
        if (sCacheControl == null) {
            synchronized (CacheInterceptor.class){
                if(sCacheControl == null){
                    sCacheControl = new CacheControl.Builder()
                            .maxStale(ApiManager.getApiConfig().getCacheTime(), TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return sCacheControl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String policy = request.header(CachePolicy.headerKey());
        if(TextUtils.isEmpty(policy)){
            policy = CachePolicy.defaultValue();
        }
        ApiConfig apiConfig = ApiManager.getApiConfig();
        int cacheTime = apiConfig.getCacheTime();
        // The header overrides the config time only if it parses as an integer of zero or more:
        // "60" gives 60 seconds, while "-5" or "abc" keep the config value.
        String maxAges = request.header(CachePolicy.maxAgeKey());
        if(!TextUtils.isEmpty(maxAges)){
            try {
                int mCacheTime = Integer.parseInt(maxAges);
                if(mCacheTime >= 0){
                    cacheTime = mCacheTime;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // no_cache, and cache_no_network while online, force the network; cache_only, and
        // cache_no_network offline, accept stale cache up to cacheTime seconds, reusing the shared
        // control when cacheTime equals the config value; other policies leave the request and its
        // custom headers as they are.
        if (TextUtils.equals(policy, "no_cache") ||
                (TextUtils.equals(policy, "cache_no_network") && ApiManager.isAvailable())) {
            // no_cache 不读取缓存
            // cache_no_network 在有网络时也不读取缓存
            request = request.newBuilder()
                    .removeHeader(CachePolicy.headerKey())
                    .removeHeader(CachePolicy.maxAgeKey())
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();
        } else if (TextUtils.equals(policy, "cache_only") ||
                (TextUtils.equals(policy, "cache_no_network") && !ApiManager.isAvailable())) {
            // 允许使用缓存时间内的过期缓存
            // cache_no_network,有网络的话，走上面的，所以走到这，就一定是无网络的情况了
            request = request.newBuilder()
                    .removeHeader(CachePolicy.headerKey())
                    .removeHeader(CachePolicy.maxAgeKey())
                    .cacheControl(cacheTime == apiConfig.getCacheTime() ? defaultCache() : new CacheControl.Builder()
                            .maxStale(cacheTime, TimeUnit.SECONDS)
                            .build())
                    .build();
        }

        return chain.proceed(request)
                .newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, max-age=" + cacheTime)
                .build();
    }

}
