/*
 * Stand-in for Umeng share and OAuth (com.umeng.umsdk:share-*), which no registry serves; the
 * settings (app ids) of the platforms, one per platform.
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
    }

    public static class APPIDPlatform implements Platform {
        public String appId;
    }

    /** The platform's settings; with no app id until one is set. */
    public static synchronized Platform getPlatform(SHARE_MEDIA media) {
        return configs.computeIfAbsent(media, m -> new APPIDPlatform());
    }
}
