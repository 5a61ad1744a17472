// Stand-in for App B's backend (see StubServer): the QuKan TV and radio channels' paths (quklive/..., job B26):
// a channel with its days, a day's programmes, a programme's play address, the channel's chat (list, comment,
// reply) and the third-party watch task.
// Data: "qukan_channels" {id -> channel: name, live_id, url_group, tvSeconds, radioSeconds, h5Info},
// "qukan_programmes" [{"channel_id", "day_year", "id", "name", "play_start_time", "play_state", "url"}],
// "qukan_comments" [{"h5_id", "id", "nick_name", "content", "created_at"}], "qukan_tasks" {task_id -> {"name",
// "integral", "experience", "frequency"}}. The app's writes: new "qukan_comments", "member_points" of watch tasks.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class QuKanArea implements Area {
    private static final int PAGE = 20;
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (r.is("GET", "quklive/channel/info")) {
            JsonObject channel = store.get("qukan_channels", r.param("id"));
            if (channel == null) {
                r.fail(40400, "频道不存在");
                return true;
            }
            JsonObject detail = channel.deepCopy();
            detail.addProperty("id", r.param("id"));
            detail.add("calendar", calendar(store, r.param("id")));
            JsonObject data = new JsonObject();
            data.add("detail", detail);
            r.ok(data);
        } else if (r.is("GET", "quklive/channel/item/list")) {
            // the channel's programmes of that day, by start time
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.list("qukan_programmes")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "channel_id").equals(r.param("id")) && str(p, "day_year").equals(r.param("day"))) list.add(p);
            }
            list.sort((a, b) -> str(a, "play_start_time").compareTo(str(b, "play_start_time")));
            JsonObject data = new JsonObject();
            data.add("list", toArray(list));
            r.ok(data);
        } else if (r.is("GET", "quklive/channel/item/play_url")) {
            JsonObject p = find(store.list("qukan_programmes"), r.param("item_id"));
            if (p == null) {
                r.fail(40400, "节目不存在");
                return true;
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("url", str(p, "url"));
            detail.add("play_state", p.get("play_state"));
            JsonObject data = new JsonObject();
            data.add("detail", detail);
            r.ok(data);
        } else if (r.is("GET", "quklive/nativeapp/comment/list")) {
            r.ok(comments(r, store));
        } else if (r.is("POST", "quklive/nativeapp/comment") || r.is("POST", "quklive/nativeapp/comment/reply")) {
            JsonObject account = account(r, store);
            JsonObject channel = channelOfChat(store, r.param("h5Id"));
            JsonObject parent = find(store.list("qukan_comments"), r.param("commentId"));
            boolean reply = r.path().endsWith("reply");
            if (account == null) {
                r.fail(40100, "请先登录");
            } else if (channel == null) {
                r.fail(40400, "直播不存在");
            } else if (reply && parent == null) {
                r.fail(40400, "评论不存在");
            } else if (r.param("msg").trim().isEmpty()) {
                r.fail(40001, "评论内容不能为空");
            } else {
                // a channel whose chat is audited keeps a new comment back until it is audited
                JsonObject h5 = channel.has("h5Info") ? channel.getAsJsonObject("h5Info") : new JsonObject();
                boolean audited = !"1".equals(str(h5, "comment_audit_flag"));
                JsonArray comments = store.list("qukan_comments");
                JsonObject c = new JsonObject();
                c.addProperty("id", "qc" + (comments.size() + 1) + "-" + System.nanoTime() % 100000);
                c.addProperty("h5_id", r.param("h5Id"));
                c.addProperty("content", r.param("msg"));
                c.addProperty("account_id", str(account, "id"));
                c.addProperty("nick_name", str(account, "nick_name"));
                c.addProperty("created_at", System.currentTimeMillis());
                c.addProperty("audited", audited);
                if (reply) {
                    c.addProperty("parent_id", str(parent, "id"));
                    c.addProperty("parent_content", str(parent, "content"));
                    c.addProperty("parent_nick_name", str(parent, "nick_name"));
                }
                comments.add(c);
                JsonObject data = new JsonObject();
                data.addProperty("msg", audited ? "" : "评论已提交，审核通过后显示");
                r.ok(data);
            }
        } else if (r.is("POST", "user_center/do_third_task")) {
            // a watch task earns its points up to its daily frequency
            JsonObject account = account(r, store);
            JsonObject task = store.get("qukan_tasks", r.param("task_id"));
            if (account == null) {
                r.fail(40100, "请先登录");
            } else if (task == null) {
                r.fail(40001, "任务不存在");
            } else {
                book(store, account, task, r);
                r.ok(new JsonObject());
            }
        } else {
            return false;
        }
        return true;
    }

    /** Books the task's points unless the account has done it its daily number of times (under the store's lock: tests read the list). */
    private static void book(Store store, JsonObject account, JsonObject task, Request r) {
        synchronized (store) {
            long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            int done = 0;
            for (JsonElement e : store.list("member_points")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "account_id").equals(str(account, "id")) && str(p, "task_id").equals(r.param("task_id"))
                        && p.get("occur_time").getAsLong() >= dayStart) done++;
            }
            if (done < task.get("frequency").getAsInt()) {
                JsonObject point = new JsonObject();
                point.addProperty("account_id", str(account, "id"));
                point.addProperty("task_id", r.param("task_id"));
                point.add("task_name", task.get("name"));
                point.add("in_out_point", task.get("integral"));
                point.add("experience", task.get("experience"));
                point.addProperty("occur_time", System.currentTimeMillis());
                point.addProperty("type", r.param("type"));
                store.list("member_points").add(point);
            }
        }
    }

    /** The days the channel has programmes for; the active one is today, or the last day before it. */
    private static JsonArray calendar(Store store, String channelId) {
        TreeSet<String> days = new TreeSet<>();
        for (JsonElement e : store.list("qukan_programmes")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "channel_id").equals(channelId)) days.add(str(p, "day_year"));
        }
        String today = LocalDate.now().toString();
        String active = days.floor(today) != null ? days.floor(today) : days.isEmpty() ? "" : days.first();
        JsonArray calendar = new JsonArray();
        for (String day : days) {
            LocalDate date = LocalDate.parse(day);
            JsonObject d = new JsonObject();
            d.addProperty("day_year", day);
            d.addProperty("day", date.format(DateTimeFormatter.ofPattern("MM-dd")));
            d.addProperty("week_day_name", day.equals(today) ? "今天" : WEEK[date.getDayOfWeek().getValue() - 1]);
            d.addProperty("active", day.equals(active));
            d.addProperty("time", date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            calendar.add(d);
        }
        return calendar;
    }

    /**
     * The chat's audited comments (and the user's own), newest first. loadMode 0: the first page; 1: those newer
     * than commentId; 2: the page older than commentId.
     */
    private static JsonObject comments(Request r, Store store) {
        JsonObject account = account(r, store);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("qukan_comments")) {
            JsonObject c = e.getAsJsonObject();
            boolean shown = !c.has("audited") || c.get("audited").getAsBoolean()
                    || account != null && str(account, "id").equals(str(c, "account_id"));
            if (str(c, "h5_id").equals(r.param("h5Id")) && shown) list.add(c);
        }
        list.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        int at = 0;
        while (at < list.size() && !str(list.get(at), "id").equals(r.param("commentId"))) at++;
        List<JsonObject> page;
        if ("1".equals(r.param("loadMode"))) {
            page = list.subList(0, at);
        } else if ("2".equals(r.param("loadMode"))) {
            int from = Math.min(at + 1, list.size());
            page = list.subList(from, Math.min(from + PAGE, list.size()));
        } else {
            page = list.subList(0, Math.min(PAGE, list.size()));
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(page));
        return data;
    }

    /** The channel whose chat (live_id) that is. */
    private static JsonObject channelOfChat(Store store, String h5Id) {
        for (String id : store.object("qukan_channels").keySet()) {
            JsonObject channel = store.get("qukan_channels", id);
            if (!h5Id.isEmpty() && str(channel, "live_id").equals(h5Id)) return channel;
        }
        return null;
    }

    /** The signed-in account of the request's session, or null. */
    private static JsonObject account(Request r, Store store) {
        JsonObject session = store.get("sessions", r.header("X-SESSION-ID"));
        return session == null ? null : store.get("app_accounts", str(session, "account_id"));
    }

    private static JsonObject find(JsonArray all, String id) {
        for (JsonElement e : all) if (!id.isEmpty() && str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
