/*
 * Holds the status code, reason message and body text of one HTTP exchange as HttpClient read
 * them. The body text is null when the server sent no body stream.
 */
package com.calbedor.ta.proguard.http;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A server answer: status code, message and body text. toString() gives it as JSON
 * {"code":..,"message":..,"body":..}, the body parsed when it is JSON.
 */
public class Response {

    private final int code;
    private final String message;
    private final Body body;

    public Response(int code, String message, String body) {
        this.code = code;
        this.message = message;
        this.body = new Body(body);
    }

    public boolean isSuccessful() {
        // Only 2xx counts: 204 is successful, while 304 and 404 are not.
        return code >= 200 && code < 300;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Body body() {
        return body;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("message", message);
            Object value = body.text;
            try {
                // Body text that fails to parse stays as the raw string. A null text or message
                // makes put drop that key, because org.json removes a name that is put with null.
                value = body.text == null ? null : new JSONTokener(body.text).nextValue();
            } catch (JSONException ignored) {
            }
            json.put("body", value);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public static class Body {
        private final String text;

        Body(String text) {
            this.text = text;
        }

        public String string() {
            return text;
        }
    }
}
