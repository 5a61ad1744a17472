/*
 * Every builder here skips null values and sends the others as String.valueOf text, and file parts
 * get a content type guessed from the file name. BaseTask chooses which builder to call from the
 * ApiType and from whether a converter or JSON body is configured.
 */
package com.core.network.utils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 由参数Map生成 get 地址、post 表单和上传的请求体.
 */
public final class ParamsBuilder {

    private ParamsBuilder() {
    }

    /**
     * 参数拼到地址后面, 值按 utf-8 编码; 空值跳过.
     */
    public static String buildGet(Map<String, Object> params, String url) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        // For example, url a?x=1 with {k: "v w"} gives a?x=1&k=v+w, and url a gives a?k=v+w; keys
        // are appended without encoding.
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // If every value is null, nothing is appended and the url comes back unchanged.
            if (entry.getValue() == null) continue;
            builder.append(separator).append(entry.getKey()).append('=').append(encode(String.valueOf(entry.getValue())));
            separator = '&';
        }
        return builder.toString();
    }

    /**
     * 表单; 参数里有 File 时改为 multipart.
     */
    public static RequestBody buildPost(Map<String, Object> params) {
        // A single File value among the parameters turns the whole body into multipart; otherwise
        // it is a url-encoded form. The map must not be null.
        for (Object value : params.values()) {
            if (value instanceof File) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getValue() instanceof File) {
                        addFile(builder, entry.getKey(), (File) entry.getValue());
                    } else if (entry.getValue() != null) {
                        builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                return builder.build();
            }
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // An empty map, or one with only null values, gives an empty form body.
        return builder.build();
    }

    /**
     * multipart/form-data: 普通参数 + 文件(参数名 -> 文件路径).
     */
    public static RequestBody buildUpload(Map<String, ?> params, Map<String, String> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        if (files != null) {
            for (Map.Entry<String, String> entry : files.entrySet()) {
                // A null path is skipped; paths are wrapped in File with no check that the file
                // exists.
                if (entry.getValue() != null) {
                    addFile(builder, entry.getKey(), new File(entry.getValue()));
                }
            }
        }
        return builder.build();
    }

    private static void addFile(MultipartBody.Builder builder, String name, File file) {
        // The content type is guessed from the file name, e.g. photo.png gives image/png; unknown
        // names fall back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
        builder.addFormDataPart(name, file.getName(), RequestBody.create(file, mediaType));
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this fallback to the raw value is not expected to
            // run.
            return value;
        }
    }
}
