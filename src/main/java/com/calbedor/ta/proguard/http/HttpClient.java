/*
 * Each post opens a connection, writes the whole body with a fixed length, reads the status and
 * body text into a Response, then disconnects. The blocking overload passes IOException to its
 * caller. The callback overload starts a fresh thread per call and reports through the callback on
 * that thread, not on the caller's thread.
 */
package com.calbedor.ta.proguard.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;

/**
 * Posts request bodies over HttpURLConnection, either on the calling thread or on a new one with a
 * callback.
 */
public class HttpClient {

    /**
     * Milliseconds, applied separately to connecting and to each read, so one request can take
     * longer than 15 s in total.
     */
    private static final int TIMEOUT = 15000;

    public interface Callback {
        void onFailed(Exception e);

        void onResponse(HttpURLConnection httpConnection, Response response) throws JSONException;
    }

    public HttpClient() {
    }

    public Response post(String url, Map<String, String> headers, RequestBody body) throws IOException {
        HttpURLConnection connection = open(url, headers, body);
        try {
            return read(connection);
        } finally {
            connection.disconnect();
        }
    }

    public void post(final String url, final Map<String, String> headers, final RequestBody body, final Callback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = open(url, headers, body);
                    Response response = read(connection);
                    // An exception thrown by onResponse, such as JSONException, is caught below,
                    // so onFailed can run after onResponse for the same request.
                    if (callback != null) callback.onResponse(connection, response);
                } catch (Exception e) {
                    if (callback != null) callback.onFailed(e);
                } finally {
                    if (connection != null) connection.disconnect();
                }
            }
        }, "TaHttp").start();
    }

    private HttpURLConnection open(String url, Map<String, String> headers, RequestBody body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The charset is always appended; a caller header named Content-Type, set below, replaces
        // this value.
        connection.setRequestProperty("Content-Type", body.getContentType() + "; charset=utf-8");
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Null values are skipped rather than sent as empty headers.
                if (header.getValue() != null) connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        byte[] content = body.getContent().getBytes("UTF-8");
        // The length is the UTF-8 byte count, not the character count, e.g. "é" counts 2; it must
        // match the bytes written.
        connection.setFixedLengthStreamingMode(content.length);
        OutputStream out = connection.getOutputStream();
        try {
            out.write(content);
        } finally {
            // Closing the stream finishes the request body, so read can then ask for the response.
            out.close();
        }
        return connection;
    }

    private static Response read(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        // getInputStream throws for codes of 400 and above, so their body comes from the error
        // stream; when that is null, text stays null.
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        String text = null;
        if (in != null) {
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) buffer.write(chunk, 0, n);
                // Decoding only after all chunks are in keeps a multi-byte character intact when
                // it straddles a 4096-byte chunk.
                text = buffer.toString("UTF-8");
            } finally {
                in.close();
            }
        }
        return new Response(code, connection.getResponseMessage(), text);
    }
}
