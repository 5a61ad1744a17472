// Stand-in for App B's backend (see StubServer): the paths of a news live broadcast (live/original/..., job B24):
// its home (banner, tabs, counters), likes, the host's messages (图文直播), the comments (list and new ones) and the
// user's notices (replies and the host's feedback to the user's comments).
// Data: "news_lives" {q -> live home, with "onair_id" and "on_comment_review" ("1": new comments wait for audit)},
// "news_live_comments" [{"onair_id", "comment_id", "uid", "nickname", "content", "publish_timestamp" (seconds),
// "review_status" (1 passed, 0 waiting), "reply_comment_id", "feedback", "feedback_nickname"}],
// "news_live_informations" [{"onair_id", "broadcast_id", "type" (0 text, 1 pictures, 2 video, 3 audio, 4 link),
// "nickname", "headimage", "content", "attachment", "publish_timestamp" (seconds), "if_mark", "reply"}].
// The app's writes: the live's "like_number", "news_live_likes" {session -> count}, new "news_live_comments".
package stubserver;

import static stubserver.NewsArea.num;
import static stubserver.NewsArea.session;
import static stubserver.NewsArea.str;
import static stubserver.NewsArea.toArray;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NewsLiveArea implements Area {
    private static final String P = "live/original/";
    private static final int PAGE = 20;

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (!r.path().startsWith(Request.API + P)) {
            return false;
        }
        JsonObject live = store.get("news_lives", r.param("q"));
        if (live == null) {
            r.fail(40400, "直播不存在");
        } else if (r.is("GET", P + "home")) {
            r.ok(live);
        } else if (r.is("POST", P + "like")) {
            synchronized (store) {
                live.addProperty("like_number", (int) num(str(live, "like_number")) + 1);
                JsonObject likes = store.object("news_live_likes");
                likes.addProperty(session(r), likes.has(session(r)) ? likes.get(session(r)).getAsInt() + 1 : 1);
            }
            r.ok(new JsonObject());
        } else if (r.is("GET", P + "information/list")) {
            // the host's messages of this live, newest first (asc: oldest first), the page after "start", by day
            boolean asc = "true".equals(r.param("asc"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.list("news_live_informations")) {
                JsonObject m = e.getAsJsonObject();
                long t = num(str(m, "publish_timestamp")), start = num(r.param("start"));
                if (str(m, "onair_id").equals(str(live, "onair_id")) && (r.param("start").isEmpty() || (asc ? t > start : t < start))) list.add(m);
            }
            list.sort((a, b) -> asc ? Long.compare(num(str(a, "publish_timestamp")), num(str(b, "publish_timestamp")))
                    : Long.compare(num(str(b, "publish_timestamp")), num(str(a, "publish_timestamp"))));
            int size = num(r.param("size")) > 0 ? (int) num(r.param("size")) : PAGE;
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject m : list.subList(0, Math.min(size, list.size()))) {
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(num(str(m, "publish_timestamp")) * 1000));
                days.computeIfAbsent(day, d -> new JsonArray()).add(m);
            }
            JsonObject data = new JsonObject();
            data.add("result_list", byDay(days));
            r.ok(data);
        } else if (r.is("GET", P + "comment/list")) {
            // passed comments and the user's own waiting ones, newest first (asc: oldest first), the page after "start"
            boolean asc = "true".equals(r.param("asc"));
            String uid = account(r, store);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.list("news_live_comments")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "onair_id").equals(str(live, "onair_id")) && (num(str(c, "review_status")) == 1 || str(c, "uid").equals(uid))) {
                    long t = num(str(c, "publish_timestamp")), start = num(r.param("start"));
                    if (r.param("start").isEmpty() || (asc ? t > start : t < start)) list.add(withReply(store, c));
                }
            }
            list.sort((a, b) -> asc ? Long.compare(num(str(a, "publish_timestamp")), num(str(b, "publish_timestamp")))
                    : Long.compare(num(str(b, "publish_timestamp")), num(str(a, "publish_timestamp"))));
            int size = num(r.param("size")) > 0 ? (int) num(r.param("size")) : PAGE;
            JsonObject data = new JsonObject();
            data.add("result_list", toArray(list.subList(0, Math.min(size, list.size()))));
            r.ok(data);
        } else if (r.is("POST", P + "comment")) {
            String uid = account(r, store);
            JsonObject parent = comment(store, r.param("parent_comment_id"));
            if (uid.isEmpty()) {
                r.fail(40100, "请先登录");
            } else if (!str(live, "onair_id").equals(r.param("id"))) {
                r.fail(40400, "直播不存在");
            } else if (r.param("content").trim().isEmpty()) {
                r.fail(40001, "评论内容不能为空");
            } else if (!r.param("parent_comment_id").isEmpty() && parent == null) {
                r.fail(40400, "评论不存在");
            } else {
                JsonObject account = store.get("app_accounts", uid);
                JsonArray comments = store.list("news_live_comments");
                JsonObject c = new JsonObject();
                c.addProperty("comment_id", "lc" + (comments.size() + 1) + "-" + System.nanoTime() % 100000);
                c.addProperty("onair_id", r.param("id"));
                c.addProperty("uid", uid);
                c.addProperty("nickname", account == null ? "" : str(account, "nick_name"));
                c.addProperty("headimage", account == null ? "" : str(account, "image_url"));
                c.addProperty("content", r.param("content"));
                c.addProperty("type", (int) num(r.param("type")));
                if (!r.param("duration").isEmpty()) c.addProperty("duration", (int) num(r.param("duration")));
                c.addProperty("anonymous", (int) num(r.param("anonymous")));
                c.addProperty("publish_timestamp", System.currentTimeMillis() / 1000);
                c.addProperty("review_status", "1".equals(str(live, "on_comment_review")) ? 0 : 1);
                c.addProperty("reply_comment_id", parent == null ? "0" : str(parent, "comment_id"));
                comments.add(c);
                r.ok(new JsonObject());
            }
        } else if (r.is("GET", P + "notice/list")) {
            // replies of others and the host's feedback to the user's comments of this live, newest first, by day
            String uid = account(r, store);
            List<JsonObject> notices = new ArrayList<>();
            for (JsonElement e : store.list("news_live_comments")) {
                JsonObject mine = e.getAsJsonObject();
                if (uid.isEmpty() || !str(mine, "uid").equals(uid) || !str(mine, "onair_id").equals(str(live, "onair_id"))) continue;
                if (!str(mine, "feedback").isEmpty()) {
                    JsonObject n = notice(mine, num(str(mine, "publish_timestamp")));
                    n.addProperty("feedback", str(mine, "feedback"));
                    n.addProperty("feedback_nickname", str(mine, "feedback_nickname"));
                    notices.add(n);
                }
                for (JsonElement o : store.list("news_live_comments")) {
                    JsonObject reply = o.getAsJsonObject();
                    if (str(reply, "reply_comment_id").equals(str(mine, "comment_id")) && !str(reply, "uid").equals(uid)
                            && num(str(reply, "review_status")) == 1) {
                        JsonObject n = notice(mine, num(str(reply, "publish_timestamp")));
                        n.addProperty("reply", str(reply, "content"));
                        n.addProperty("reply_nickname", str(reply, "nickname"));
                        notices.add(n);
                    }
                }
            }
            notices.sort((a, b) -> Long.compare(num(str(b, "ctime")), num(str(a, "ctime"))));
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject n : notices) days.computeIfAbsent(str(n, "cdate"), d -> new JsonArray()).add(n);
            JsonObject data = new JsonObject();
            data.addProperty("notice", notices.size());
            data.add("result_list", byDay(days));
            r.ok(data);
        } else {
            return false;
        }
        return true;
    }

    /** The days, each with its items: [{"date", "list"}]. */
    private static JsonArray byDay(Map<String, JsonArray> days) {
        JsonArray result = new JsonArray();
        days.forEach((date, list) -> {
            JsonObject day = new JsonObject();
            day.addProperty("date", date);
            day.add("list", list);
            result.add(day);
        });
        return result;
    }

    /** A notice on the user's comment (its content and id), at that time (seconds). */
    private static JsonObject notice(JsonObject mine, long time) {
        JsonObject n = new JsonObject();
        n.addProperty("comment_id", str(mine, "comment_id"));
        n.addProperty("content", str(mine, "content"));
        n.addProperty("nickname", str(mine, "nickname"));
        n.addProperty("anonymous", (int) num(str(mine, "anonymous")));
        n.addProperty("ctime", time);
        n.addProperty("cdate", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time * 1000)));
        return n;
    }

    /** A comment with the comment it replies to (after its id, as the app reads them in order). */
    private static JsonObject withReply(Store store, JsonObject c) {
        JsonObject copy = c.deepCopy();
        JsonObject parent = comment(store, str(c, "reply_comment_id"));
        if (parent != null) {
            copy.remove("reply_comment_info");
            copy.add("reply_comment_info", parent.deepCopy());
        }
        return copy;
    }

    private static JsonObject comment(Store store, String id) {
        for (JsonElement e : store.list("news_live_comments")) {
            if (!id.isEmpty() && str(e.getAsJsonObject(), "comment_id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The account of the request's session, "" when it has none. */
    private static String account(Request r, Store store) {
        JsonObject s = store.get("sessions", session(r));
        return s == null ? "" : str(s, "account_id");
    }
}
