/*
 * Stand-in for Umeng share and OAuth (com.umeng.umsdk:share-*), which no registry serves; the app
 * ids of the platforms, as the app registers them.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, Platform> configs = new EnumMap<>(SHARE_MEDIA.class);

    private PlatformConfig() {
    }

    public interface Platform {
        SHARE_MEDIA getName();
    }

    public static class APPIDPlatform implements Platform {
        private final SHARE_MEDIA media;
        public String appId;
        public String appkey;
        public String redirectUrl;

        public APPIDPlatform(SHARE_MEDIA media) {
            this.media = media;
        }

        @Override
        public SHARE_MEDIA getName() {
            return media;
        }
    }

    /** The platform's settings; one with no app id when the app registered none. */
    public static synchronized Platform getPlatform(SHARE_MEDIA media) {
        Platform platform = configs.get(media);
        if (platform == null) {
            platform = new APPIDPlatform(media);
            configs.put(media, platform);
        }
        return platform;
    }

    public static void setWeixin(String appId, String appSecret) {
        set(SHARE_MEDIA.WEIXIN, appId, appSecret, null);
        set(SHARE_MEDIA.WEIXIN_CIRCLE, appId, appSecret, null);
    }

    public static void setQQZone(String appId, String appKey) {
        set(SHARE_MEDIA.QQ, appId, appKey, null);
        set(SHARE_MEDIA.QZONE, appId, appKey, null);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        set(SHARE_MEDIA.SINA, appKey, appSecret, redirectUrl);
    }

    public static void setDing(String appId) {
        set(SHARE_MEDIA.DINGTALK, appId, null, null);
    }

    private static void set(SHARE_MEDIA media, String appId, String appKey, String redirectUrl) {
        APPIDPlatform platform = (APPIDPlatform) getPlatform(media);
        platform.appId = appId;
        platform.appkey = appKey;
        platform.redirectUrl = redirectUrl;
    }
}
