/*
 * Classifies video addresses as empty, on-demand or live, and keeps a shared per-address playback
 * speed map.
 */
package com.pribevan.video;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 视频工具：地址类型（0 空地址，1 点播文件，2 直播流：rtmp、HLS 的 m3u8、flv 流）与各地址的播放倍速
 */
public class Utils {
    /** 每个视频地址选择的播放倍速 */
    public static final Map<String, Float> pathSpeedMap = new HashMap<>();

    public static int getUrlType(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.ROOT);
        if (scheme.startsWith("rtmp") || scheme.startsWith("rtsp") || path.endsWith(".flv")
                || Util.inferContentType(uri) == C.TYPE_HLS) {
            return 2;
        }
        return 1;
    }
}
