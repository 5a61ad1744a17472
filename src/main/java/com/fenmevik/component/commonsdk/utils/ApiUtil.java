/*
 * Splits a link into the part before the first '?' and an insertion-ordered map of its query
 * parameters. Both are built once by parse and read through the getters.
 */
package com.fenmevik.component.commonsdk.utils;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 解析链接: 取出地址与查询参数
 */
public final class ApiUtil {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    private ApiUtil(String url) {
        // For example, "a/b?x=1&y=2" keeps url "a/b". Text without '?' is kept whole.
        int query = url.indexOf('?');
        this.url = query < 0 ? url : url.substring(0, query);
    }

    public static ApiUtil parse(String url) {
        ApiUtil api = new ApiUtil(url);
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            // A repeated name gives one map entry holding its first, decoded value. Opaque links
            // such as "mailto:" make getQueryParameterNames throw UnsupportedOperationException.
            api.params.put(name, uri.getQueryParameter(name));
        }
        return api;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        // Returns the live map, so changes a caller makes show up in later reads.
        return params;
    }
}
