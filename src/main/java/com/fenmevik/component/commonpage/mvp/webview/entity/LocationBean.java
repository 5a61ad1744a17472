/*
 * Carries a latitude and longitude as strings with plain getters and setters, so the values pass
 * through unparsed.
 */
package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * H5 与客户端之间传递的位置 (纬度, 经度)
 */
public class LocationBean {
    private String lat;
    private String lon;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
