// Stand-in for App B's backend (see StubServer): the live-stream room's paths (back-live/api/..., jobs B42-B44):
// room detail, client login (the room token), counters, text-image live, comments (new ones wait for audit), likes,
// shares, tab contents, reservations, goods, recommendation seats and their tasks.
// Data: "lives" {id -> room detail, with "data" (counter bases), "tabInfo" {tabId -> content}}, "live_graphics"
// [{"liveId", "id", "content", "createdAt", "topStatus"}], "live_comments" [{"liveId", "id", "text", "name" (the
// author), "auditTime", "audited", "top"}], "live_products" [{"liveId", ...Right}], "live_seats" [{"liveId", "place",
// "online", ...Right}], "live_bans" [accountId]. The app's writes: "live_tokens", "live_praises", "live_shares",
// "live_reserves", "live_product_clicks", "live_seat_clicks", "live_seat_finished", new "live_comments" (with the
// author's nick_name as "name").
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class LiveArea implements Area {
    private static final String P = "back-live/api/";

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (!r.path().startsWith(Request.API + P)) {
            return false;
        }
        String liveId = param(r, "liveId");
        if (r.is("GET", P + "live/getLiveDetail")) {
            JsonObject live = store.get("lives", liveId);
            if (live == null) {
                r.fail(10010, "直播间不存在");
                return true;
            }
            JsonObject detail = live.deepCopy();
            detail.remove("data");
            detail.remove("tabInfo");
            r.ok(detail);
        } else if (r.is("POST", P + "auth/loginByClient")) {
            if (store.get("lives", liveId) == null) {
                r.fail(10010, "直播间不存在");
                return true;
            }
            JsonObject login = new JsonObject();
            login.addProperty("accountId", param(r, "accountId"));
            login.addProperty("liveId", Integer.parseInt(liveId));
            String token = UUID.randomUUID().toString();
            store.put("live_tokens", token, login.deepCopy());
            login.addProperty("token", token);
            login.addProperty("banStatus", store.list("live_bans").contains(new JsonPrimitive(param(r, "accountId"))) ? 1 : 0);
            r.ok(login);
        } else if (r.is("GET", P + "live/getLiveData")) {
            r.ok(counters(store, liveId));
        } else if (r.is("GET", P + "live/pageGraphic")) {
            List<JsonObject> items = ofLive(store.list("live_graphics"), liveId);
            if ("0".equals(param(r, "sort"))) {
                java.util.Collections.reverse(items);
            }
            r.ok(page(r, items, intParam(r, "current", 1), intParam(r, "pageSize", 10)));
        } else if (r.is("GET", P + "live/topComment")) {
            JsonObject top = null;
            for (JsonObject c : ofLive(store.list("live_comments"), liveId)) {
                if (c.has("top") && c.get("top").getAsBoolean()) top = c;
            }
            r.ok(top);
        } else if (r.is("GET", P + "live/pageComment")) {
            // audited comments, oldest first; with auditTime the 20 before it, else the latest 20
            long before = r.param("auditTime").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.param("auditTime"));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject c : ofLive(store.list("live_comments"), liveId)) {
                if (c.has("audited") && c.get("audited").getAsBoolean() && c.get("auditTime").getAsLong() < before) {
                    shown.add(c);
                }
            }
            shown.sort((a, b) -> Long.compare(a.get("auditTime").getAsLong(), b.get("auditTime").getAsLong()));
            JsonArray list = new JsonArray();
            shown.subList(Math.max(0, shown.size() - 20), shown.size()).forEach(list::add);
            r.ok(list);
        } else if (r.is("POST", P + "live/comment")) {
            JsonObject account = account(r, store);
            JsonObject comment = json(r);
            if (account == null) {
                r.fail(401, "请先登录");
            } else if (store.list("live_bans").contains(account.get("accountId"))) {
                r.fail(40300, "您已被禁言");
            } else {
                JsonArray comments = store.list("live_comments");
                comment.addProperty("id", comments.size() + 1);
                comment.addProperty("liveId", comment.get("liveId").getAsString());
                JsonObject author = store.get("app_accounts", account.get("accountId").getAsString());
                if (author != null) comment.add("name", author.get("nick_name"));
                comment.addProperty("audited", false);
                comments.add(comment);
                r.ok(new JsonObject());
            }
        } else if (r.is("POST", P + "live/praise") || r.is("POST", P + "live/share")) {
            String kind = r.path().endsWith("praise") ? "live_praises" : "live_shares";
            if (store.get("lives", liveId) == null) {
                r.fail(10010, "直播间不存在");
                return true;
            }
            JsonObject counts = store.object(kind);
            int count = r.path().endsWith("praise") ? Integer.parseInt(param(r, "count")) : 1;
            counts.addProperty(liveId, (counts.has(liveId) ? counts.get(liveId).getAsLong() : 0) + count);
            r.ok(new JsonObject());
        } else if (r.is("GET", P + "live/queryTabInfo")) {
            JsonObject live = store.get("lives", liveId);
            JsonElement info = live == null || !live.has("tabInfo") ? null : live.getAsJsonObject("tabInfo").get(param(r, "tabId"));
            if (info == null) r.fail(40400, "标签页不存在");
            else r.ok(info);
        } else if (r.is("GET", P + "live/reserves") || r.is("GET", P + "live/getReservesStatus")) {
            JsonObject account = account(r, store);
            if (account == null) {
                r.fail(401, "请先登录");
                return true;
            }
            String key = liveId + "@" + account.get("accountId").getAsString();
            if (r.path().endsWith("reserves")) {
                JsonObject reserve = new JsonObject();
                reserve.addProperty("status", Boolean.parseBoolean(param(r, "status")));
                store.put("live_reserves", key, reserve);
                r.ok(new JsonObject());
            } else {
                JsonObject reserve = store.get("live_reserves", key);
                r.ok(new JsonPrimitive(reserve != null && reserve.get("status").getAsBoolean() ? "1" : "0"));
            }
        } else if (r.is("POST", P + "live/watchFinish")) {
            finish(store, param(r, "recommendSeatId"), param(r, "accountId"));
            r.ok(new JsonObject());
        } else if (r.is("GET", P + "product/getProduct")) {
            r.ok(page(r, ofLive(store.list("live_products"), liveId), intParam(r, "index", 1), 10));
        } else if (r.is("GET", P + "product/productClick")) {
            count(store, "live_product_clicks", param(r, "id"));
            r.ok(new JsonObject());
        } else if (r.is("GET", P + "recommendSeat/queryHistorySeat")) {
            r.ok(page(r, ofLive(store.list("live_seats"), liveId), intParam(r, "index", 1), 10));
        } else if (r.is("GET", P + "recommendSeat/querySeat")) {
            JsonObject seats = new JsonObject();
            String[] places = {"left", "right1", "right2", "right3"};
            for (String place : places) seats.add(place, new JsonArray());
            for (JsonObject seat : ofLive(store.list("live_seats"), liveId)) {
                if (seat.get("online").getAsBoolean()) seats.getAsJsonArray(places[seat.get("place").getAsInt()]).add(seat);
            }
            r.ok(seats);
        } else if (r.is("GET", P + "recommendSeat/seatClick")) {
            count(store, "live_seat_clicks", param(r, "recommendSeatId"));
            JsonObject seat = seat(store, param(r, "recommendSeatId"));
            r.ok(seat);
        } else if (r.is("GET", P + "recommendSeat/querySeatTask")) {
            // the task types this account has finished for the seat
            JsonObject account = account(r, store);
            JsonObject done = account == null ? null
                    : store.get("live_seat_finished", param(r, "recommendSeatId") + "@" + account.get("accountId").getAsString());
            r.ok(done == null ? new JsonArray() : done.getAsJsonArray("types"));
        } else if (r.is("GET", P + "recommendSeat/querySeatTaskFinish")) {
            JsonObject seat = seat(store, param(r, "recommendSeatId"));
            JsonObject account = account(r, store);
            if (seat == null) {
                r.fail(40400, "推荐位不存在");
                return true;
            }
            JsonObject status = new JsonObject();
            status.addProperty("status", seat.get("online").getAsBoolean());
            status.addProperty("finish", account != null && store.get("live_seat_finished",
                    seat.get("id").getAsString() + "@" + account.get("accountId").getAsString()) != null);
            r.ok(status);
        } else {
            return false;
        }
        return true;
    }

    /** A query or form parameter, else a member of the JSON body. */
    private static String param(Request r, String name) {
        String value = r.param(name);
        if (value.isEmpty() && r.body().startsWith("{")) {
            JsonElement e = JsonParser.parseString(r.body()).getAsJsonObject().get(name);
            value = e == null || e.isJsonNull() ? "" : e.getAsString();
        }
        return value;
    }

    private static int intParam(Request r, String name, int fallback) {
        String value = param(r, name);
        return value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private static JsonObject json(Request r) {
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    /** The account the room token (Authorization header) was given to, or null. */
    private static JsonObject account(Request r, Store store) {
        JsonObject login = store.get("live_tokens", r.header("Authorization"));
        return login == null || login.get("accountId").getAsString().isEmpty() ? null : login;
    }

    private static List<JsonObject> ofLive(JsonArray all, String liveId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("liveId").getAsString().equals(liveId)) items.add(e.getAsJsonObject());
        }
        return items;
    }

    private static JsonObject page(Request r, List<JsonObject> items, int index, int size) {
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(items.size(), index * size); i++) {
            JsonObject item = items.get(i).deepCopy();
            list.add(item);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", items.size());
        page.addProperty("index", index);
        page.addProperty("pageSize", size);
        page.addProperty("totalPage", (items.size() + size - 1) / size);
        return page;
    }

    /** The room's counters: its base values plus the app's likes, shares and the shown comments. */
    private static JsonObject counters(Store store, String liveId) {
        JsonObject live = store.get("lives", liveId);
        JsonObject data = live != null && live.has("data") ? live.getAsJsonObject("data").deepCopy() : new JsonObject();
        add(data, "praiseTotal", store.object("live_praises"), liveId);
        add(data, "shareTotal", store.object("live_shares"), liveId);
        long comments = 0;
        for (JsonObject c : ofLive(store.list("live_comments"), liveId)) {
            if (c.has("audited") && c.get("audited").getAsBoolean()) comments++;
        }
        data.addProperty("commentTotal", (data.has("commentTotal") ? data.get("commentTotal").getAsLong() : 0) + comments);
        return data;
    }

    private static void add(JsonObject data, String name, JsonObject counts, String liveId) {
        long base = data.has(name) ? data.get(name).getAsLong() : 0;
        data.addProperty(name, base + (counts.has(liveId) ? counts.get(liveId).getAsLong() : 0));
    }

    private static void count(Store store, String collection, String key) {
        JsonObject counts = store.object(collection);
        counts.addProperty(key, (counts.has(key) ? counts.get(key).getAsLong() : 0) + 1);
    }

    private static JsonObject seat(Store store, String id) {
        for (JsonElement e : store.list("live_seats")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Marks the seat's watch task (type 0) finished for the account. */
    private static void finish(Store store, String seatId, String accountId) {
        String key = seatId + "@" + accountId;
        JsonObject done = store.get("live_seat_finished", key);
        if (done == null) {
            done = new JsonObject();
            done.add("types", new JsonArray());
            store.put("live_seat_finished", key, done);
        }
        done.getAsJsonArray("types").add(0);
    }
}
