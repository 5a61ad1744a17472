// Stand-in for App B's backend (see StubServer): the paths of the Mine tab and the member centre (jobs B46-B65).
// The user is the account of the request's session ("sessions"[X-SESSION-ID].account_id, else the X-ACCOUNT-ID
// header), a record of "app_accounts" (LoginArea's). Member centre data: "member_grades" [{grade, name, experience}],
// "member_tasks" [{id, name, integral, experience, frequency, member_task_type, reward_type}],
// "member_sign_rule" {name, reward_acquisition, integral, experience}; the user's points and experience are the
// ledger "member_points" [{account_id, task_id, task_name, in_out_point, experience, occur_time}], sign-ins
// "member_signs" [{account_id, date}], invites "member_invites" [{inviter, kind: new|wake, nick_name,
// phone_number, integral, invite_time, status, day, task_name}]. Mine page: "mine_config" {...} with the
// menu "mine_layout" [[item]]. Profile fields beside the account (introduction, address): "mine_profiles" {uid: {...}}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class MineArea implements Area {
    private static final int PAGE = 20;
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        JsonObject user = user(r, store);
        if (r.is("GET", "app_version_customize_config/mine")) {
            JsonObject data = store.object("mine_config").deepCopy();
            data.add("config_json", store.list("mine_layout"));
            r.ok(data);
            return true;
        }
        if (!r.path().startsWith(Request.API + "user_mumber/") && !r.path().startsWith(Request.API + "account/invited")
                && !r.is("GET", "account/wake_up_list") && !r.is("POST", "account/update_nick_name")
                && !r.is("GET", "zbtxz/first_login")) {
            return false;
        }
        if (user == null) {
            if (r.is("GET", "user_mumber/sign")) {
                return false; // an anonymous sign-in is the shell's (StartArea)
            }
            r.fail(10010, "请先登录");
            return true;
        }
        String uid = user.get("id").getAsString();
        if (r.is("GET", "user_mumber/numberCenter")) {
            r.ok(memberCenter(store, user));
        } else if (r.is("GET", "user_mumber/sign")) {
            sign(r, store, uid);
        } else if (r.is("GET", "user_mumber/account_detail")) {
            JsonObject rst = user.deepCopy();
            JsonObject profile = store.get("mine_profiles", uid);
            for (String key : profile == null ? new String[0] : profile.keySet().toArray(new String[0])) {
                rst.add(key, profile.get(key));
            }
            rst.addProperty("total_integral", total(ledger(store, uid), "in_out_point"));
            JsonObject data = new JsonObject();
            data.add("rst", rst);
            r.ok(data);
        } else if (r.is("POST", "user_mumber/update_address")) {
            JsonObject profile = store.get("mine_profiles", uid);
            if (profile == null) {
                profile = new JsonObject();
                store.put("mine_profiles", uid, profile);
            }
            for (String key : new String[]{"contact_person", "contact_number", "delivery_address"}) {
                if (!r.param(key).isEmpty()) profile.addProperty(key, r.param(key));
            }
            r.ok(new JsonObject());
        } else if (r.is("POST", "account/update_nick_name")) {
            if (r.param("nick_name").isEmpty()) {
                r.fail(10001, "昵称不能为空");
                return true;
            }
            user.addProperty("nick_name", r.param("nick_name"));
            r.ok(new JsonObject());
        } else if (r.is("GET", "zbtxz/first_login")) {
            JsonObject data = new JsonObject();
            data.addProperty("first_login", !user.has("ref_user_code"));
            r.ok(data);
        } else if (r.is("GET", "user_mumber/pointdetail")) {
            int page = Math.max(1, intParam(r, "pageNo", 1));
            List<JsonObject> points = ledger(store, uid);
            JsonArray detail = new JsonArray();
            for (int i = (page - 1) * PAGE; i < Math.min(points.size(), page * PAGE); i++) {
                detail.add(points.get(i));
            }
            JsonObject rst = new JsonObject();
            rst.addProperty("has_next", points.size() > page * PAGE ? 1 : 0);
            rst.add("detail", detail);
            JsonObject data = new JsonObject();
            data.add("rst", rst);
            r.ok(data);
        } else if (r.is("GET", "account/invitedCount")) {
            JsonObject data = new JsonObject();
            int[] news = count(invites(store, uid, "new", Long.MAX_VALUE));
            int[] wakes = count(invites(store, uid, "wake", Long.MAX_VALUE));
            data.addProperty("invited_count", news[0]);
            data.addProperty("invited_integral", news[1]);
            data.addProperty("wake_up_count", wakes[0]);
            data.addProperty("wake_up_integral", wakes[1]);
            r.ok(data);
        } else if (r.is("GET", "account/invitedList") || r.is("GET", "account/wake_up_list")) {
            boolean wake = r.path().endsWith("wake_up_list");
            long start = r.param("start").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.param("start"));
            List<JsonObject> list = invites(store, uid, wake ? "wake" : "new", start);
            JsonArray page = new JsonArray();
            for (JsonObject invite : list.subList(0, Math.min(list.size(), Math.max(1, intParam(r, "size", PAGE))))) {
                page.add(invite);
            }
            JsonObject data = new JsonObject();
            data.add(wake ? "wake_up_list" : "invitees", page);
            r.ok(data);
        } else {
            return false;
        }
        return true;
    }

    /** The account of the request's session, or of its X-ACCOUNT-ID header; null for an anonymous user. */
    static JsonObject user(Request r, Store store) {
        JsonObject session = store.get("sessions", r.header("X-SESSION-ID"));
        String id = session != null && session.has("account_id") && !session.get("account_id").isJsonNull()
                ? session.get("account_id").getAsString() : r.header("X-ACCOUNT-ID");
        return id.isEmpty() ? null : store.get("app_accounts", id);
    }

    private static int intParam(Request r, String name, int absent) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    /** The user's points entries, newest first. */
    private static List<JsonObject> ledger(Store store, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("member_points")) {
            if (uid.equals(e.getAsJsonObject().get("account_id").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("occur_time").getAsLong()).reversed());
        return out;
    }

    private static List<JsonObject> invites(Store store, String uid, String kind, long before) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("member_invites")) {
            JsonObject invite = e.getAsJsonObject();
            if (uid.equals(invite.get("inviter").getAsString()) && kind.equals(invite.get("kind").getAsString())
                    && invite.get("invite_time").getAsLong() < before) {
                out.add(invite);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("invite_time").getAsLong()).reversed());
        return out;
    }

    private static int total(List<JsonObject> entries, String key) {
        int sum = 0;
        for (JsonObject e : entries) {
            sum += e.has(key) ? e.get(key).getAsInt() : 0;
        }
        return sum;
    }

    /** {number of invites, points they earned} */
    private static int[] count(List<JsonObject> invites) {
        int points = 0;
        for (JsonObject invite : invites) {
            points += invite.has("integral") ? invite.get("integral").getAsInt() : 0;
        }
        return new int[]{invites.size(), points};
    }

    private static boolean signed(Store store, String uid, LocalDate day) {
        for (JsonElement e : store.list("member_signs")) {
            JsonObject s = e.getAsJsonObject();
            if (uid.equals(s.get("account_id").getAsString()) && day.toString().equals(s.get("date").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Days signed in a row up to today (up to yesterday while today is not signed yet). */
    private static int serialDays(Store store, String uid) {
        LocalDate day = LocalDate.now();
        if (!signed(store, uid, day)) {
            day = day.minusDays(1);
        }
        int days = 0;
        while (signed(store, uid, day)) {
            days++;
            day = day.minusDays(1);
        }
        return days;
    }

    /** One sign-in a day: it earns the rule's points and experience (into the ledger). */
    private static void sign(Request r, Store store, String uid) throws IOException {
        LocalDate today = LocalDate.now();
        if (signed(store, uid, today)) {
            r.fail(50001, "今日已签到");
            return;
        }
        JsonObject rule = store.object("member_sign_rule");
        JsonObject sign = new JsonObject();
        sign.addProperty("account_id", uid);
        sign.addProperty("date", today.toString());
        store.list("member_signs").add(sign);
        JsonObject shellSign = new JsonObject();
        shellSign.addProperty("date", today.toString());
        store.put("signs", r.header("X-SESSION-ID") + "@" + today, shellSign);
        int integral = rule.get("integral").getAsInt();
        int experience = rule.get("experience").getAsInt();
        JsonObject point = new JsonObject();
        point.addProperty("account_id", uid);
        point.addProperty("task_name", "签到");
        point.addProperty("in_out_point", integral);
        point.addProperty("experience", experience);
        point.addProperty("occur_time", System.currentTimeMillis());
        store.list("member_points").add(point);

        JsonObject data = new JsonObject();
        data.addProperty("serialdays", serialDays(store, uid));
        data.addProperty("signIntegral", integral);
        data.addProperty("signExperience", experience);
        JsonObject info = new JsonObject();
        info.addProperty("date", today.toString());
        info.addProperty("weekday", WEEKDAYS[today.getDayOfWeek().getValue() - 1]);
        info.addProperty("day", String.valueOf(today.getDayOfMonth()));
        info.addProperty("serialdays", String.valueOf(serialDays(store, uid)));
        data.add("signCommonInfo", info);
        JsonObject notify = new JsonObject();
        notify.addProperty("name", "签到");
        notify.addProperty("integral", integral);
        notify.addProperty("experience", experience);
        notify.addProperty("frequency", serialDays(store, uid));
        data.add("score_notify", notify);
        r.ok(data);
    }

    private static JsonObject memberCenter(Store store, JsonObject user) {
        String uid = user.get("id").getAsString();
        List<JsonObject> points = ledger(store, uid);
        int integral = 0;
        int experience = 0;
        for (JsonObject p : points) {
            integral += p.get("in_out_point").getAsInt();
            experience += p.has("experience") ? p.get("experience").getAsInt() : 0;
        }
        JsonObject rst = new JsonObject();
        for (String key : new String[]{"id", "nick_name", "image_url", "mobile"}) {
            if (user.has(key)) rst.add(key, user.get(key));
        }
        rst.addProperty("total_integral", integral);
        rst.addProperty("shopping_switch", store.object("member_sign_rule").has("shopping_switch")
                && store.object("member_sign_rule").get("shopping_switch").getAsBoolean());
        rst.addProperty("sign_swtich", 1);
        rst.addProperty("task_every_day_word", "每日任务");
        grade(store, experience, rst);

        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        JsonArray tasks = new JsonArray();
        for (JsonElement e : store.list("member_tasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            int done = 0;
            for (JsonObject p : points) {
                if (p.has("task_id") && p.get("task_id").getAsInt() == task.get("id").getAsInt()
                        && p.get("occur_time").getAsLong() >= dayStart) {
                    done++;
                }
            }
            if (task.get("member_task_type").getAsInt() == 1 && signed(store, uid, LocalDate.now())) {
                done = 1;
            }
            task.addProperty("finish_times", done);
            task.addProperty("completed", done >= task.get("frequency").getAsInt() ? 1 : 0);
            tasks.add(task);
        }
        rst.add("user_task_list", tasks);

        JsonObject rule = store.object("member_sign_rule");
        JsonObject signInfo = new JsonObject();
        signInfo.add("name", rule.get("name"));
        signInfo.add("reward_acquisition", rule.get("reward_acquisition"));
        int serial = serialDays(store, uid);
        signInfo.addProperty("serialdays", serial);
        signInfo.addProperty("sign_days", serial);
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        signInfo.addProperty("startTime", monday.toString());
        signInfo.addProperty("endTime", monday.plusDays(6).toString());
        JsonArray week = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(i + 1));
            item.addProperty("date", day.toString());
            item.addProperty("date_str", WEEKDAYS[i]);
            item.addProperty("current", day.equals(LocalDate.now()) ? "今天" : "");
            item.addProperty("signed", signed(store, uid, day));
            item.addProperty("signIntegral", rule.get("integral").getAsString());
            item.addProperty("signExperience", rule.get("experience").getAsString());
            week.add(item);
        }
        signInfo.add("daily_sign_list", week);
        JsonObject data = new JsonObject();
        data.add("rst", rst);
        data.add("daily_sign_info", signInfo);
        return data;
    }

    /** The grade the experience reaches, and how far it is into the next one. */
    private static void grade(Store store, int experience, JsonObject rst) {
        JsonArray grades = store.list("member_grades");
        JsonObject cur = null;
        JsonObject next = null;
        for (JsonElement e : grades) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("experience").getAsInt() <= experience) {
                cur = g;
            } else if (next == null) {
                next = g;
            }
        }
        rst.addProperty("grade_swtich", cur == null ? 0 : 1);
        if (cur == null) {
            return;
        }
        rst.add("cur_grade", cur.get("grade"));
        rst.add("cur_grade_name", cur.get("name"));
        rst.addProperty("is_full_level", next == null ? 1 : 0);
        rst.add("next_grade_name", next == null ? cur.get("name") : next.get("name"));
        rst.addProperty("cur_sub_experience", experience - cur.get("experience").getAsInt());
        rst.addProperty("total_sub_experience", next == null ? 0 : next.get("experience").getAsInt() - cur.get("experience").getAsInt());
    }
}
