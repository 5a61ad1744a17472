// Stand-in for App A's backend (see StubServer): one request, its parameters (query and form body) and the ways
// to answer it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    private static final Gson GSON = new Gson();
    private final HttpExchange exchange;
    private final String baseUrl;
    private final Map<String, String> params = new LinkedHashMap<>();
    private String body = "";
    private byte[] bytes = new byte[0];

    Request(HttpExchange exchange, String baseUrl) throws IOException {
        this.exchange = exchange;
        this.baseUrl = baseUrl;
        parse(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            bytes = out.toByteArray();
            body = new String(bytes, StandardCharsets.UTF_8);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(body);
        }
    }

    private void parse(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    public boolean is(String method, String path) {
        return method.equals(method()) && path.equals(path());
    }

    /** A query or form parameter, or "" when absent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public Map<String, String> params() {
        return params;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The raw body (a JSON body of @Body requests). */
    public String body() {
        return body;
    }

    /** The raw body's bytes (the files of a multipart body). */
    public byte[] bytes() {
        return bytes;
    }

    /** An absolute URL on this server for a path on it ("/oss"); other URLs unchanged. */
    public String absolute(String url) {
        return url != null && url.startsWith("/") ? baseUrl + url : url;
    }

    /** {"code": 200, "msg": "success", "data": data} */
    public void ok(JsonElement data) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "success");
        out.add("data", data);
        json(200, out);
    }

    /** {"code": code, "msg": msg}, with HTTP status 200 as the app's backend does for its own errors. */
    public void fail(int code, String msg) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        json(200, out);
    }

    public void json(int status, JsonElement json) throws IOException {
        send(status, "application/json; charset=utf-8", GSON.toJson(withAddresses(json)).getBytes(StandardCharsets.UTF_8));
    }

    /** A copy of an answer in which each path of this server's files ("/files/a.png") is its full address. */
    private JsonElement withAddresses(JsonElement json) {
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString() && json.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(absolute(json.getAsString()));
        } else if (json.isJsonArray()) {
            JsonArray out = new JsonArray();
            json.getAsJsonArray().forEach(e -> out.add(withAddresses(e)));
            return out;
        } else if (json.isJsonObject()) {
            JsonObject out = new JsonObject();
            json.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), withAddresses(e.getValue())));
            return out;
        }
        return json;
    }

    public void send(int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
