/*
 * Object-to-JSON conversion in both directions through one default-configured Gson shared by all
 * callers.
 */
package com.fenmevik.component.commonsdk.utils;

import com.google.gson.Gson;

public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        // Null or empty input returns null, and malformed JSON throws JsonSyntaxException.
        return GSON.fromJson(json, cls);
    }
}
