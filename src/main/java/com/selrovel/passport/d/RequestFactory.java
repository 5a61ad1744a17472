/*
 * Turns a Builder into a Request: parameters are URL-encoded into either the query string or a
 * form body, and headers are added. headers reads the signature key from the shared ZbPassport
 * config each time it runs, so requests built before that key exists carry no signature. The
 * Builder's TreeMap gives encode and sign the same name order.
 */
package com.selrovel.passport.d;

import android.text.TextUtils;

import com.selrovel.passport.ZbPassport;
import com.selrovel.passport.net.request.Request;
import com.selrovel.passport.task.UrlHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 由接口路径和参数生成请求: create 以 GET 查询串发送参数, createForm 以 POST 表单发送。
 * 用户 token 放在请求头 X-UID-TOKEN; 初始化拿到签名 key 后, 参数按名字排序签名放在 X-SIGNATURE。
 */
public class RequestFactory {

    public static Request create(Builder builder) {
        String query = encode(builder.params);
        // With no parameters the URL gets no trailing question mark.
        String url = UrlHelper.buildUrl(builder.url) + (query.isEmpty() ? "" : "?" + query);
        return new Request(url, "GET", headers(builder), null, null);
    }

    public static Request createForm(Builder builder) {
        byte[] body;
        try {
            // With no parameters the body is an empty array, not null, so RealCall still opens an
            // output stream and sends the content type.
            body = encode(builder.params).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return new Request(UrlHelper.buildUrl(builder.url), "POST", headers(builder),
                "application/x-www-form-urlencoded; charset=utf-8", body);
    }

    private static Map<String, String> headers(Builder builder) {
        Map<String, String> headers = new HashMap<>();
        if (!TextUtils.isEmpty(builder.token)) headers.put("X-UID-TOKEN", builder.token);
        // A null config or an empty key means no X-SIGNATURE header at all, even when a token is
        // sent.
        String key = ZbPassport.getZbConfig() == null ? null : ZbPassport.getZbConfig().getSignatureKey();
        if (!TextUtils.isEmpty(key)) headers.put("X-SIGNATURE", sign(builder.params, key));
        return headers;
    }

    private static String encode(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value drops the whole pair, and sign drops it too, so the signed set
                // matches what is sent.
                if (entry.getValue() == null) continue;
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /**
     * Signs the raw, unencoded values in name order. For a=1 and b=x y with key k it hashes
     * a=1&b=x y&key=k, while the request itself carries b=x+y.
     */
    static String sign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        return PasswordEncryptor.sha256(sb.append("key=").append(key).toString());
    }

    public static class Builder {
        private String url;
        private String token;
        /**
         * Sorted by name, so a repeated param call replaces the earlier value and the order of
         * calls does not matter.
         */
        private final Map<String, String> params = new TreeMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder param(String name, String value) {
            params.put(name, value);
            return this;
        }
    }
}
