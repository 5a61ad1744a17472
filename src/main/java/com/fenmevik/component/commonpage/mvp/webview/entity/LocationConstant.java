/*
 * Keeps latitude and longitude as static strings that all callers share and change; both are null
 * until assigned.
 */
package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * 获取上次定位位置管理类
 */
public class LocationConstant {

    //用户位置
    public static String lat;
    public static String lon;
}
