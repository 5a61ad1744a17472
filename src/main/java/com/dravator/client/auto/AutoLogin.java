/*
 * Gets a logged-in page address for the in-app web pages in two ways. loginTmy posts the user's id
 * and token with the target URL to an authentication endpoint on a shared OkHttp client. On both
 * the failure and the response path it posts a URL to the callback on the main thread: the
 * server's URL on success, otherwise the original. loginZG builds the address locally by appending
 * every entry of a JSON object as a query parameter.
 */
package com.dravator.client.auto;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dravator.client.ClientUtils;
import com.dravator.client.log.Logger;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 第三方平台免登：用 App 的用户身份换取 H5 的登录地址
 */
public final class AutoLogin {

    /**
     * 云商城服务地址（scheme://host[:port]），由 App 设置；未设置时用页面地址自身的域名
     */
    public static String server;

    /**
     * One client with 10-second connect and whole-call timeouts serves every call, so a server
     * that hangs ends in onFailure after about that long.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * 云商城免登：把 userId、token 和要打开的地址交给商城的认证接口，回调登录后的地址；
     * 认证失败时回调原地址（以未登录状态打开）
     */
    public static void loginTmy(Context context, String userId, String token, String url, Function1<String, String> callback) {
        Uri uri = Uri.parse(url);
        // Without server, the base is the page URL's scheme and host joined by ://, with any port
        // and path dropped.
        String base = server != null ? server : uri.getScheme() + "://" + uri.getHost();
        // A null id or token is sent as an empty field instead of being passed to the form builder
        // as null.
        FormBody body = new FormBody.Builder()
                .add("userId", userId == null ? "" : userId)
                .add("token", token == null ? "" : token)
                .add("redirectUrl", url)
                .build();
        Request request = new Request.Builder().url(base + "/" + ClientUtils.O2O_AUTH_PATH_CJY).post(body).build();
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.error("loginTmy: " + e.getMessage());
                // Posting to the main handler keeps the callback off OkHttp's background thread.
                main.post(() -> callback.invoke(url));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String loadUrl = url;
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    JSONObject data = json.optJSONObject("data");
                    // Success needs code 0, a data object and a non-empty data.url; a missing code
                    // reads as -1 and fails.
                    if (json.optInt("code", -1) == 0 && data != null && data.optString("url").length() > 0) {
                        loadUrl = data.optString("url");
                    } else {
                        Logger.error("loginTmy: " + json.optString("msg"));
                    }
                } catch (Exception e) {
                    Logger.error("loginTmy: " + e.getMessage());
                }
                // Copied into an effectively final local so the lambda can capture it.
                String result = loadUrl;
                main.post(() -> callback.invoke(result));
            }
        });
    }

    /**
     * 子贵免登地址：在 baseUrl 后拼上用户信息参数
     */
    public static String loginZG(JsonObject params, String baseUrl) {
        // Query parameters already in baseUrl are kept, and each entry is appended after them.
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            JsonElement value = entry.getValue();
            // Null and JSON-null values become empty parameters; a nested object or array value
            // makes getAsString throw.
            builder.appendQueryParameter(entry.getKey(), value == null || value.isJsonNull() ? "" : value.getAsString());
        }
        return builder.build().toString();
    }
}
