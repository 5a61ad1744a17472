/*
 * Stand-in for the Getui GS analytics SDK (com.getui.gs), which no registry serves: the app's ids
 * and the GS server the uploaders post to (baseUrl, set by the app).
 */
package com.getui.gs.config;

public class AppConfig {
    public static String baseUrl;
    public static String appId;
    public static String gtcid;
    public static String pkgName;
    public static String channelId;
    public static String versionName;
}
