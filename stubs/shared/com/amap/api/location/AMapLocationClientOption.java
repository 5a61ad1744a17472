// Stand-in for the AMap location SDK (com.amap.api:location): how a client locates (see AMapLocationClient).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        /** The device's GPS and network fixes. */
        Hight_Accuracy
    }

    private long interval = 2000;
    private boolean gpsFirst;
    private boolean mockEnable = true;
    private boolean needAddress = true;

    /** The one mode there is: the device's GPS, network and fused fixes. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    /** Milliseconds between two fixes while the client is started. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** The GPS fix before the others, when the device has one. */
    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    /** False: a fix from a mock provider is refused. */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    /** True: a fix carries the address of its point (city, district, ...). */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** The SDK's own cache of fixes; this stand-in keeps none (each fix is the device's last known location). */
    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        return this;
    }

    long getInterval() {
        return interval;
    }

    boolean isGpsFirst() {
        return gpsFirst;
    }

    boolean isMockEnable() {
        return mockEnable;
    }

    boolean isNeedAddress() {
        return needAddress;
    }
}
