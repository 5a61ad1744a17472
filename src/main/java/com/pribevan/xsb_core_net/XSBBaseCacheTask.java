/*
 * Raw-typed subclass of XSBBaseTask that only forwards the endpoint, cache key and cache mode to
 * its constructor.
 */
package com.pribevan.xsb_core_net;

import com.pribevan.xsb_core_net.annotation.MvpNetIsCache;

public class XSBBaseCacheTask extends XSBBaseTask {
    public XSBBaseCacheTask(String api, String cacheKey, MvpNetIsCache.CacheMode cacheMode) {
        super(api, cacheKey, cacheMode);
    }
}
