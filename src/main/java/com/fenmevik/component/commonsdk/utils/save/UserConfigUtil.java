/*
 * Stores string and int settings in the private SharedPreferences file "user_config". Every getter
 * and setter reaches it through Utils.getApp, so none of them work before Utils.init. Missing
 * string values read as an empty string.
 */
package com.fenmevik.component.commonsdk.utils.save;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenmevik.component.commonsdk.utils.Utils;

/**
 * 用户相关的本地配置 (登录凭证, 字号, 搜索历史, 已同意的隐私协议版本, 推送 ClientId), 存在 SharedPreferences 中
 */
public final class UserConfigUtil {
    private static final String FILE = "user_config";
    private static final String TOKEN = "token";
    private static final String TOKEN2 = "token2";
    private static final String SESSION_ID = "session_id";
    private static final String TEXT_SIZE = "user_text_size";
    private static final String HISTORY_TAG = "history_tag";
    private static final String PRIVACY_VERSION = "privacy_version";
    private static final String CLIENT_ID = "client_id";

    private UserConfigUtil() {
    }

    /**
     * Looked up on each call. Android returns the same cached instance for the same file name.
     */
    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return sp().getString(key, "");
    }

    private static void put(String key, String value) {
        // apply writes to disk in the background, but later reads see the new value at once.
        sp().edit().putString(key, value).apply();
    }

    public static String getToken() {
        return get(TOKEN);
    }

    public static void setToken(String token) {
        put(TOKEN, token);
    }

    public static String getToken2() {
        return get(TOKEN2);
    }

    public static void setToken2(String token) {
        put(TOKEN2, token);
    }

    public static String getSessionId() {
        return get(SESSION_ID);
    }

    public static void setSessionId(String sessionId) {
        put(SESSION_ID, sessionId);
    }

    /**
     * 正文字号档位, 默认 1 (标准)
     */
    public static int getUserTextSize() {
        // Returns 1 when the value was never set.
        return sp().getInt(TEXT_SIZE, 1);
    }

    public static void setUserTextSize(int size) {
        // Stored as an int. Reading this key with getString would throw ClassCastException, so
        // each key must keep one type.
        sp().edit().putInt(TEXT_SIZE, size).apply();
    }

    public static String getHistoryTag() {
        return get(HISTORY_TAG);
    }

    public static void setHistoryTag(String json) {
        // The text is stored as given and is not parsed here.
        put(HISTORY_TAG, json);
    }

    /**
     * 已同意的隐私协议版本, 从未同意时为空串
     */
    public static String getPrivacyVersion() {
        // An empty string means the user has never agreed, so callers compare it against the
        // current version.
        return get(PRIVACY_VERSION);
    }

    public static void setPrivacyVersion(String version) {
        put(PRIVACY_VERSION, version);
    }

    public static String getClientId() {
        return get(CLIENT_ID);
    }

    public static void setClientId(String clientId) {
        put(CLIENT_ID, clientId);
    }
}
