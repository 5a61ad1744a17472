// Stand-in for App A's backend (see StubServer): the paths of tip-offs, events, search, TV/radio and the AMap
// weather API (part a-more).
//   GET  /tip/list?page&per_page          published tips ("status" 1), newest first
//   GET  /tip/detail?id                    one tip with its files
//   GET  /user/baoliaos?page&per_page      the caller's own tips (token header), newest first
//   GET  /osspolicy                        an upload policy whose host is this server's /oss
//   POST /oss (multipart: key, ..., file)  keeps the uploaded file's size under its key ("uploads")
//   POST user/fileupload2 (multipart)      keeps the files ("files", served under /files/), answers their URLs
//   POST user/createtip (form)             a new tip of the caller, "status" 0 until published
//   GET  /events?page&per_page, events/{id}, /events/getMySignupList (the caller's, with event_id); POST events/signup
//   GET  search/hot; POST search (form: p, q)     titles of "news" that contain q, 10 a page
//   GET  /lives/mul?type, lives/{id}?type&date    channels of a type in id order; a channel's programme of a day, each
//                                          programme's status from the time now (1 over, 2 on air, 3 to come)
//   GET  columns_new/vod                   the VOD columns
//   GET  /v3/weather/weatherInfo?key&city&extensions=base|all   AMap's weather answer for the city
// Data: "users" {id: {id, token, nickname, mobile}}, "tips" [...], "events" [...], "signups" [...],
// "hot_search" [...], "news" {id: {...}}, "lives" [{id, name, type, logo, comment_id, epg, programs: {date:
// [...]} ("daily": the programme of days without one of their own)}], "vod" [...], "weather" {adcode: {province, city, live: {...}, casts: [...]}}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MoreArea implements Area {
    private static final Pattern PART = Pattern.compile(
            "Content-Disposition: form-data; name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n");

    @Override
    public boolean handle(Request request, Store store) throws IOException {
        String path = request.path();
        String method = request.method();
        if (request.is("GET", "/tip/list")) {
            request.ok(page(request, filter(store.list("tips"), t -> t.get("status").getAsInt() == 1)));
        } else if (request.is("GET", "/tip/detail")) {
            JsonObject tip = find(store.list("tips"), "id", request.param("id"));
            if (tip == null) {
                request.fail(404, "no such tip");
            } else {
                request.ok(tip);
            }
        } else if (request.is("GET", "/user/baoliaos")) {
            JsonObject user = user(request, store);
            if (user == null) {
                request.fail(401, "请先登录");
            } else {
                request.ok(page(request, filter(store.list("tips"), t -> same(t, "user_id", user, "id"))));
            }
        } else if (request.is("GET", "/osspolicy")) {
            JsonObject policy = new JsonObject();
            policy.addProperty("accessid", "stand-in");
            policy.addProperty("host", request.absolute("/oss"));
            policy.addProperty("policy", "stand-in");
            policy.addProperty("signature", "stand-in");
            policy.addProperty("dir", "tips/");
            request.ok(policy);
        } else if (request.is("POST", "/oss")) {
            Map<String, String[]> parts = multipart(request);
            String[] file = parts.get("file");
            if (file == null || !parts.containsKey("key")) {
                request.send(400, "text/plain", new byte[0]);
            } else {
                store.object("uploads").addProperty(parts.get("key")[1], file[1].length());
                request.send(200, "text/plain", new byte[0]);
            }
        } else if (request.is("POST", "/user/fileupload2")) {
            fileUpload(request, store);
        } else if (request.is("POST", "/user/createtip")) {
            createTip(request, store);
        } else if (request.is("GET", "/events/getMySignupList")) {
            JsonObject user = user(request, store);
            if (user == null) {
                request.fail(401, "请先登录");
            } else {
                List<JsonObject> mine = events(request, store);
                mine.removeIf(e -> e.get("is_signup").getAsInt() != 1);
                mine.forEach(e -> e.add("event_id", e.get("id")));
                request.ok(page(request, mine));
            }
        } else if (request.is("GET", "/events")) {
            request.ok(page(request, events(request, store)));
        } else if (request.is("POST", "/events/signup")) {
            signUp(request, store);
        } else if ("GET".equals(method) && path.startsWith("/events/")) {
            JsonObject event = find(events(request, store), "id", path.substring("/events/".length()));
            if (event == null) {
                request.fail(404, "no such event");
            } else {
                request.ok(event);
            }
        } else if (request.is("GET", "/search/hot")) {
            request.ok(store.list("hot_search"));
        } else if (request.is("POST", "/search")) {
            search(request, store);
        } else if (request.is("GET", "/lives/mul")) {
            JsonArray channels = new JsonArray();
            List<JsonObject> ofType = filter(store.list("lives"), c -> c.get("type").getAsString().equals(request.param("type")));
            java.util.Collections.reverse(ofType);   // channels in their order (id ascending)
            for (JsonObject channel : ofType) {
                channel.remove("programs");
                channels.add(channel);
            }
            request.ok(channels);
        } else if ("GET".equals(method) && path.startsWith("/lives/") && !path.equals("/lives/detail")) {
            programme(request, store, path.substring("/lives/".length()));
        } else if (request.is("GET", "/columns_new/vod")) {
            request.ok(store.list("vod"));
        } else if (request.is("GET", "/v3/weather/weatherInfo")) {
            weather(request, store);
        } else {
            return false;
        }
        return true;
    }

    /** The user whose token the request carries (header "token"), or null. */
    static JsonObject user(Request request, Store store) {
        String token = request.header("token");
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Map.Entry<String, JsonElement> e : store.object("users").entrySet()) {
            JsonObject user = e.getValue().getAsJsonObject();
            if (user.has("token") && token.equals(user.get("token").getAsString())) {
                return user;
            }
        }
        return null;
    }

    private static boolean same(JsonObject a, String keyA, JsonObject b, String keyB) {
        return a.has(keyA) && b.has(keyB) && a.get(keyA).getAsString().equals(b.get(keyB).getAsString());
    }

    /** Copies of the records that pass, newest ("id" descending) first. */
    private static List<JsonObject> filter(JsonArray list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            if (keep.test(record)) {
                out.add(record);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed());
        return out;
    }

    private static JsonObject find(List<JsonObject> records, String key, String value) {
        for (JsonObject r : records) {
            if (r.has(key) && r.get(key).getAsString().equals(value)) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        return find(filter(list, r -> true), key, value);
    }

    /** The page "page" (from 1) of "per_page" records (10 when absent). */
    private static JsonArray page(Request request, List<JsonObject> records) {
        int page = number(request.param("page"), 1);
        int size = number(request.param("per_page"), 10);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < records.size() && i < page * size; i++) {
            out.add(records.get(i));
        }
        return out;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The parts of a multipart body: name -> {file name or null, content}. */
    private static Map<String, String[]> multipart(Request request) {
        Map<String, String[]> parts = new java.util.LinkedHashMap<>();
        String type = request.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return parts;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        // one char per byte, so that a file part keeps its bytes; names and text parts are UTF-8
        for (String part : new String(request.bytes(), StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            Matcher m = PART.matcher(part);
            if (m.find()) {
                String content = part.substring(m.end());
                content = content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
                parts.put(m.group(1), m.group(2) == null ? new String[]{null, utf8(content)} : new String[]{utf8(m.group(2)), content});
            }
        }
        return parts;
    }

    private static String utf8(String bytes) {
        return new String(bytes.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private void fileUpload(Request request, Store store) throws IOException {
        if (user(request, store) == null) {
            request.fail(401, "请先登录");
            return;
        }
        JsonArray urls = new JsonArray();
        for (String[] part : multipart(request).values()) {
            if (part[0] != null) {
                String name = "uploads/" + (store.object("uploads").size() + 1) + "-" + part[0];
                store.object("uploads").addProperty(name, part[1].length());
                JsonObject file = new JsonObject();
                file.addProperty("base64", Base64.getEncoder().encodeToString(part[1].getBytes(StandardCharsets.ISO_8859_1)));
                store.put("files", name, file);
                urls.add(request.absolute("/files/" + name));
            }
        }
        if (urls.size() == 0) {
            request.fail(400, "no file");
        } else {
            request.ok(urls);
        }
    }

    private void createTip(Request request, Store store) throws IOException {
        JsonObject user = user(request, store);
        if (user == null) {
            request.fail(401, "请先登录");
            return;
        }
        if (request.param("title").isEmpty() || request.param("content").isEmpty()) {
            request.fail(400, "title and content are needed");
            return;
        }
        JsonArray tips = store.list("tips");
        long id = 1;
        for (JsonElement t : tips) {
            id = Math.max(id, t.getAsJsonObject().get("id").getAsLong() + 1);
        }
        JsonObject tip = new JsonObject();
        tip.addProperty("id", id);
        tip.addProperty("title", request.param("title"));
        tip.addProperty("content", request.param("content"));
        tip.addProperty("user_id", user.get("id").getAsString());
        tip.addProperty("username", user.has("nickname") ? user.get("nickname").getAsString() : "");
        tip.addProperty("create_at", String.valueOf(System.currentTimeMillis() / 1000));
        tip.addProperty("status", 0);
        JsonArray files = new JsonArray();
        String uploads = request.param("uploadfiles");
        for (JsonElement e : uploads.isEmpty() ? new JsonArray() : JsonParser.parseString(uploads).getAsJsonArray()) {
            JsonObject file = new JsonObject();
            file.addProperty("path", e.getAsJsonObject().get("url").getAsString());
            file.addProperty("ext", e.getAsJsonObject().get("type").getAsString());
            files.add(file);
            if (!tip.has("image") && "image".equals(file.get("ext").getAsString())) {
                tip.addProperty("image", file.get("path").getAsString());
            }
        }
        tip.add("files", files);
        tips.add(tip);
        request.ok(new JsonObject());
    }

    /** The events, each with the caller's "is_signup" (1 when a signup of the caller's user or mobile exists). */
    private static List<JsonObject> events(Request request, Store store) {
        JsonObject user = user(request, store);
        List<JsonObject> events = filter(store.list("events"), e -> true);
        for (JsonObject event : events) {
            int signedUp = 0;
            for (JsonElement s : store.list("signups")) {
                JsonObject signup = s.getAsJsonObject();
                if (same(signup, "event_id", event, "id") && user != null
                        && (same(signup, "user_id", user, "id") || same(signup, "mobile", user, "mobile"))) {
                    signedUp = 1;
                }
            }
            event.addProperty("is_signup", signedUp);
        }
        return events;
    }

    private void signUp(Request request, Store store) throws IOException {
        JsonObject event = find(store.list("events"), "id", request.param("event_id"));
        long now = System.currentTimeMillis() / 1000;
        if (event == null) {
            request.fail(404, "no such event");
        } else if (request.param("mobile").length() != 11 || request.param("user_name").isEmpty()) {
            request.fail(400, "mobile and user_name are needed");
        } else if (now < event.get("start_time").getAsLong() || now > event.get("end_time").getAsLong()) {
            request.fail(403, "活动不在报名时间内");
        } else {
            JsonObject signup = new JsonObject();
            request.params().forEach(signup::addProperty);
            JsonObject user = user(request, store);
            if (user != null) {
                signup.addProperty("user_id", user.get("id").getAsString());
            }
            store.list("signups").add(signup);
            request.ok(new JsonObject());
        }
    }

    private void search(Request request, Store store) throws IOException {
        String q = request.param("q");
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : store.object("news").entrySet()) {
            JsonObject news = e.getValue().getAsJsonObject();
            if (!q.isEmpty() && news.has("title") && news.get("title").getAsString().contains(q)) {
                JsonObject rs = new JsonObject();
                rs.addProperty("id", e.getKey());
                for (String key : new String[]{"title", "thumb", "type", "hits_fake"}) {
                    if (news.has(key)) {
                        rs.add(key, news.get(key));
                    }
                }
                rs.add("created_at", news.has("created_at") ? news.get("created_at") : news.get("create_at"));
                found.add(rs);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject r) -> r.get("created_at") == null ? 0 : r.get("created_at").getAsLong()).reversed());
        int page = number(request.param("p"), 1);
        JsonArray rs = new JsonArray();
        for (int i = (page - 1) * 10; i >= 0 && i < found.size() && i < page * 10; i++) {
            rs.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("rs", rs);
        request.ok(data);
    }

    /** A channel (id, or the first of the type when the id is empty) with its programme of the day "date". */
    private void programme(Request request, Store store, String id) throws IOException {
        String type = request.param("type");
        JsonObject channel = null;
        for (JsonObject c : filter(store.list("lives"), c -> c.get("type").getAsString().equals(type))) {
            if (id.isEmpty() ? channel == null || c.get("id").getAsLong() < channel.get("id").getAsLong() : id.equals(c.get("id").getAsString())) {
                channel = c;
            }
        }
        if (channel == null) {
            request.fail(404, "no such channel");
            return;
        }
        String date = request.param("date");
        JsonObject programs = channel.has("programs") ? channel.getAsJsonObject("programs") : new JsonObject();
        channel.remove("programs");
        long now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        String day = programs.has(date) ? date : "daily";
        if (programs.has(day)) {
            for (JsonElement p : programs.getAsJsonArray(day)) {
                JsonObject item = p.getAsJsonObject().deepCopy();
                long start = start(date, item.get("time").getAsString());
                long end = start + item.get("duration").getAsLong();
                item.addProperty("play_time", start);
                item.addProperty("program_status", now >= end ? 1 : now >= start ? 2 : 3);
                list.add(item);
            }
        }
        JsonObject program = new JsonObject();
        program.addProperty("station_id", channel.get("id").getAsInt());
        program.addProperty("station_name", channel.get("name").getAsString());
        program.addProperty("station_date", date);
        program.add("list", list);
        channel.add("program", program);
        request.ok(channel);
    }

    /** Unix seconds of "HH:mm" on the day date (yyyy-MM-dd), China time. */
    private static long start(String date, String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            return format.parse(date + " " + time).getTime() / 1000;
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(date + " " + time);
        }
    }

    private void weather(Request request, Store store) throws IOException {
        JsonObject answer = new JsonObject();
        // Any non-empty key is taken as valid here, whereas AMap checks the key it is given and
        // answers "INVALID_USER_KEY" for one it does not know. Answers from this stub also carry
        // no "infocode" field, which AMap's weather answers include beside "status" and "info".
        if (request.param("key").isEmpty()) {
            answer.addProperty("status", "0");
            answer.addProperty("info", "INVALID_USER_KEY");
            request.json(200, answer);
            return;
        }
        answer.addProperty("status", "1");
        answer.addProperty("info", "OK");
        JsonObject city = store.get("weather", request.param("city"));
        boolean all = "all".equals(request.param("extensions"));
        JsonArray out = new JsonArray();
        if (city != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("province", city.get("province").getAsString());
            entry.addProperty("city", city.get("city").getAsString());
            entry.addProperty("adcode", request.param("city"));
            // AMap's "reporttime" is the time the weather data was published. Here it is the
            // moment of the request, formatted in the JVM's default time zone, because no zone is
            // set on this format, unlike in start().
            entry.addProperty("reporttime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            if (all) {
                entry.add("casts", city.get("casts"));
            } else {
                for (Map.Entry<String, JsonElement> e : city.getAsJsonObject("live").entrySet()) {
                    entry.add(e.getKey(), e.getValue());
                }
            }
            out.add(entry);
        }
        answer.addProperty("count", String.valueOf(out.size()));
        answer.add(all ? "forecasts" : "lives", out);
        request.json(200, answer);
    }
}
