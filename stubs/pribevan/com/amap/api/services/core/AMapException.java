// Stand-in for the AMap search SDK (com.amap.api:search): the result codes of a search.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The search service did not answer. */
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1804;
}
