/*
 * Recognises scanned links meant for the points mall.
 */
package com.pribevan.scanner.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * 扫码结果处理
 */
public class ScannerResultHandlerUtils {

    /**
     * 扫到的是积分商城的链接时, 返回可作为参数传递的(编码后的)链接; 否则返回 null
     */
    public static String getIntegralUrl(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        Uri uri = Uri.parse(result.trim());
        String scheme = uri.getScheme();
        // Only http and https links qualify; a missing scheme is null and fails both checks.
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return null;
        }
        String host = uri.getHost() == null ? "" : uri.getHost();
        String path = uri.getPath() == null ? "" : uri.getPath();
        // These are case-sensitive substring tests; for example, the path /integral/list passes.
        // The trimmed link is percent-encoded so it can travel as a single parameter value.
        if (host.contains("duiba") || path.contains("integral")) {
            return Uri.encode(result.trim());
        }
        return null;
    }
}
