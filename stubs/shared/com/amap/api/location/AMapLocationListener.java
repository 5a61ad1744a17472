// Stand-in for the AMap location SDK (com.amap.api:location), whose fixes need its maker's servers: the listener of a client's fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    /** A fix or, with a non-zero error code, the reason there is none; on the main thread. */
    void onLocationChanged(AMapLocation location);
}
