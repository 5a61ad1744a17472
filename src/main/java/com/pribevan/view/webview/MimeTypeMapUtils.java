/*
 * Works out a MIME type for a URL: names ending in .ttf, .woff2 or .woff map to font/ttf, and
 * anything else is reduced to its extension and looked up in the SDK's MimeTypeMap.
 */
package com.pribevan.view.webview;

import android.text.TextUtils;

import com.tencent.smtt.sdk.MimeTypeMap;

public class MimeTypeMapUtils {
    public static String getFileExtension(String url) {
        String noQuery = url.toLowerCase();

        if (!TextUtils.isEmpty(noQuery)) {
            int index = noQuery.lastIndexOf('#');

            // Only a '#' after position 0 is cut; the same holds for '?' below.
            if (index > 0) {
                noQuery = noQuery.substring(0, index);
            }
        }

        if (!TextUtils.isEmpty(noQuery)) {
            int index = noQuery.lastIndexOf('?');

            if (index > 0) {
                noQuery = noQuery.substring(0, index);
            }
        }

        if (!TextUtils.isEmpty(noQuery)) {
            int index = noQuery.lastIndexOf('/');

            if (index >= 0) {
                noQuery = noQuery.substring(index + 1);
            }
        }

        if (!noQuery.isEmpty()) {
            int dotPos = noQuery.lastIndexOf('.');

            if (dotPos >= 0) {
                return noQuery.substring(dotPos + 1);
            }
        }

        return "";
    }

    public static String getMimeTypeByExtension(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    public static String getMimeTypeFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            String mimeType = null;
            // 字体文件统一返回font/ttf
            if (url.endsWith(".ttf")) {
                mimeType = "font/ttf";
            } else if (url.endsWith(".woff2")) {
                mimeType = "font/ttf";
            } else if (url.endsWith(".woff")) {
                mimeType = "font/ttf";
            } else {
                String extension = getFileExtension(url);
                mimeType = getMimeTypeByExtension(extension);
            }
            return mimeType;
        }
    }
}
