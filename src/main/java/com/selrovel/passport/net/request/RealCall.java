/*
 * Runs one Request over HttpURLConnection on the shared ThreadPool. enqueue wraps the work in a
 * FutureTask whose runnable gets this object both as the call and as the executor. execute
 * performs the I/O, folds any new cookies into ZbPassport's config and builds a Response2 from the
 * whole body. All three callback sites go through deliver, which posts to the main thread and
 * checks the canceled flag there, just before the callback runs.
 */
package com.selrovel.passport.net.request;

import android.os.Handler;
import android.os.Looper;

import com.selrovel.passport.ZbPassport;
import com.selrovel.passport.net.interfaces.ApiCallback2;
import com.selrovel.passport.net.interfaces.Call;
import com.selrovel.passport.net.interfaces.RequestExecutor;
import com.selrovel.passport.response.Response2;
import com.selrovel.passport.response.ResponseBody;
import com.selrovel.passport.task.HttpClient2;
import com.selrovel.passport.task.RequestRunnable;
import com.selrovel.passport.task.ThreadPool;
import com.selrovel.passport.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

/**
 * 用 HttpURLConnection 执行请求; 服务器下发的 cookie 存入 ZbConfig, 之后的请求带上。
 * 结果在主线程回调, 已取消的请求不回调。
 */
public class RealCall implements Call, RequestExecutor {

    private final HttpClient2.Config config;
    private final Request request;
    /**
     * Volatile because cancel is called from the caller's thread and read on the main thread in
     * deliver. Setting it never stops I/O that is already under way.
     */
    private volatile boolean canceled;

    public RealCall(HttpClient2.Config config, Request request) {
        this.config = config;
        this.request = request;
    }

    @Override
    public void enqueue(final ApiCallback2 callback) {
        // done also runs after a normal completion, but reports nothing in that case.
        ThreadPool.getInstance().execute(new FutureTask<Void>(new RequestRunnable(this, callback, this), null) {
            @Override
            protected void done() {
                // The pool cancels a task it refuses; the callback then hears of the failure.
                if (isCancelled()) {
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(-1, "request rejected");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void execute(RealCall call, final ApiCallback2 callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.readTimeout);
            connection.setRequestMethod(request.method);
            // The stored cookie is set first, so a Cookie entry in request.headers replaces it.
            String cookie = ZbPassport.getZbConfig() == null ? null : ZbPassport.getZbConfig().getCookie();
            if (cookie != null && cookie.length() > 0) connection.setRequestProperty("Cookie", cookie);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.contentType);
                OutputStream out = connection.getOutputStream();
                out.write(request.body);
                out.close();
            }
            // This sends the request and waits for the status line; the connect and read timeouts
            // above limit that wait.
            final int code = connection.getResponseCode();
            List<String> setCookies = new ArrayList<String>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // The status-line entry has a null key, which equalsIgnoreCase rejects. Set-Cookie
                // values are collected whatever the case of the header name.
                if ("Set-Cookie".equalsIgnoreCase(field.getKey()) && field.getValue() != null) {
                    setCookies.addAll(field.getValue());
                }
            }
            if (!setCookies.isEmpty() && ZbPassport.getZbConfig() != null) {
                ZbPassport.getZbConfig().setCookie(mergeCookies(ZbPassport.getZbConfig().getCookie(), setCookies));
            }
            // For codes of 400 and above the body comes from the error stream. That stream can be
            // null, which leaves the body empty.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) bytes.write(buffer, 0, n);
                in.close();
            }
            final Response2 response = new Response2.Builder().setCode(code)
                    .setMessage(connection.getResponseMessage())
                    .setData(new ResponseBody(bytes.toByteArray())).build();
            deliver(new Runnable() {
                @Override
                public void run() {
                    // Only 200 counts as success: a 201 or 204 reaches onFailure with the body
                    // text as its message.
                    if (code == HttpURLConnection.HTTP_OK) {
                        callback.onSuccess(response);
                    } else {
                        callback.onFailure(code, response.getData().asString());
                    }
                }
            });
        } catch (final Exception e) {
            // A malformed URL, a timeout or an I/O error all end here with code -1, and the
            // message may be null.
            LogUtil.log("请求失败: " + e);
            deliver(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(-1, e.getMessage());
                }
            });
        } finally {
            // Runs on every path after the body has been read into memory, so the posted callback
            // never touches the connection.
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Keeps one name=value per cookie name; a later value wins but keeps the earlier position. For
     * example, stored a=1; b=2 plus Set-Cookie b=3; Path=/ gives a=1; b=3. Everything after the
     * first semicolon of a Set-Cookie is dropped.
     */
    private static String mergeCookies(String stored, List<String> setCookies) {
        Map<String, String> cookies = new LinkedHashMap<String, String>();
        List<String> pairs = new ArrayList<String>();
        if (stored != null) pairs.addAll(Arrays.asList(stored.split(";")));
        for (String setCookie : setCookies) {
            if (setCookie != null) pairs.add(setCookie.split(";")[0]);
        }
        for (String pair : pairs) {
            pair = pair.trim();
            if (pair.length() == 0) continue;
            int eq = pair.indexOf('=');
            // A pair without '=' is keyed by its whole text.
            cookies.put(eq < 0 ? pair : pair.substring(0, eq).trim(), pair);
        }
        StringBuilder merged = new StringBuilder();
        for (String pair : cookies.values()) {
            if (merged.length() > 0) merged.append("; ");
            merged.append(pair);
        }
        return merged.toString();
    }

    private void deliver(final Runnable result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Checked when the posted task runs. A cancel made after the response arrived but
                // before this runs still suppresses the callback, including the rejection report.
                if (!canceled) result.run();
            }
        });
    }
}
