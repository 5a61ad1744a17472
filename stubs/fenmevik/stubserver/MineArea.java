// Stand-in for App A's backend (see StubServer): the paths of the mine module (part a-mine): the user center
// (domain "MineUser", /api/uc), the points service (domain "points", /api/points) and the account paths of the
// app's own host. The caller is the user whose token the request carries (header "token", see MoreArea.user).
//   GET  /user/getTokenBySessionid?session_id   the session's user and token (PersonalInfo)
//   GET  /logout;  GET /me/info                 signing out; the caller (PersonalInfo)
//   GET  /news/site_info[?tag]                  the site text of the tag ("" = about us) from "site_info"
//   GET  /columns_new/about_us                  the entries of the about-us column ("about_us")
//   POST /user/feedback (form: content, contact)   kept in "feedback"
//   GET  /user/favorites, /user/comments (page, per_page); DELETE /user/favorites/{id}   the caller's own
//   POST /api/uc/getVerifyCodeByMobile {mobile}  a new 6-digit code, kept in "sms_codes" (the SMS the user reads)
//   POST /api/uc/registerByMobile, /api/uc/resetPwdPo {mobile, verifyCode, passwd[, invitationCode]}
//   POST /api/uc/login {mobile, passwd}; /api/uc/nbThirdLogin {type, openid|uid|unionid, ...}   a new session
//   PUT  /api/uc/bindPhone {mobile, verifyCode, userId, token}
//   POST /api/uc/updateByUser {nickName | avatar}, /api/uc/avatar (multipart image), /api/uc/resetPwdPoLogin
//        {mobile, oldPasswd, passwd}, /api/uc/getInvitationAndTotal, /api/uc/queryMyInvitationList,
//        /api/uc/checkInvitation {invitationCode}, /api/uc/closeMyAccount
//   POST /api/points/queryMyPoints, queryMyPointsRuleToday, queryMyPointsRuleByDateList {page},
//        getPointsRemark, doAction {action, dataId}   (a rule's daily cap "maxPoints", 0 = none)
// Data: "users" {id: {id, token, session_id, mobile, passwd, nickname, avatar, invitationCode,
// usedInvitationCode, inviter, create_at}}, "site_info", "about_us" [...], "favorites" [...], "comments" [...],
// "point_rules" [{action, ruleName, ruleRemark, onePoints, maxPoints}], "point_records" [...],
// "points_remark" {html}, "oauth_accounts" {"type:id": userId}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public final class MineArea implements Area {
    private static final String UC = "/api/uc/";
    private static final String POINTS = "/api/points/";

    @Override
    public boolean handle(Request request, Store store) throws IOException {
        String path = request.path();
        String method = request.method();
        if (path.startsWith(UC) && !"GET".equals(method)) {
            userCenter(path.substring(UC.length()), request, store);
        } else if (path.startsWith(POINTS) && "POST".equals(method)) {
            points(path.substring(POINTS.length()), request, store);
        } else if (request.is("GET", "/user/getTokenBySessionid")) {
            JsonObject user = find(store, "session_id", request.param("session_id"));
            if (user == null) {
                request.fail(401, "会话已失效, 请重新登录");
            } else {
                request.ok(personalInfo(user, store));
            }
        } else if (request.is("GET", "/logout")) {
            request.ok(new com.google.gson.JsonPrimitive(true));
        } else if (request.is("GET", "/me/info")) {
            JsonObject user = MoreArea.user(request, store);
            if (user == null) {
                request.fail(401, "请先登录");
            } else {
                request.ok(personalInfo(user, store));
            }
        } else if (request.is("GET", "/news/site_info")) {
            JsonObject info = store.get("site_info", request.param("tag"));
            if (info == null) {
                request.fail(404, "no such site info");
            } else {
                request.ok(info);
            }
        } else if (request.is("GET", "/columns_new/about_us")) {
            JsonObject block = new JsonObject();
            block.addProperty("id", "about_us");
            block.add("items", store.list("about_us"));
            JsonArray blocks = new JsonArray();
            blocks.add(block);
            JsonObject column = new JsonObject();
            column.add("block", blocks);
            request.ok(column);
        } else if (request.is("POST", "/user/feedback")) {
            JsonObject user = MoreArea.user(request, store);
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", user == null ? 0 : user.get("id").getAsInt());
            feedback.addProperty("content", request.param("content"));
            feedback.addProperty("contact", request.param("contact"));
            store.list("feedback").add(feedback);
            request.ok(null);
        } else if ("GET".equals(method) && (path.equals("/user/favorites") || path.equals("/user/comments"))) {
            JsonObject user = MoreArea.user(request, store);
            if (user == null) {
                request.fail(401, "请先登录");
            } else {
                request.ok(page(request, own(store.list(path.substring("/user/".length())), user)));
            }
        } else if ("DELETE".equals(method) && path.startsWith("/user/favorites/")) {
            JsonObject user = MoreArea.user(request, store);
            String id = path.substring("/user/favorites/".length());
            boolean removed = user != null && remove(store.list("favorites"), f -> mine(f, user) && id.equals(f.get("id").getAsString()));
            if (removed) {
                request.ok(null);
            } else {
                request.fail(404, "没有这条收藏");
            }
        } else {
            return false;
        }
        return true;
    }

    private void userCenter(String name, Request request, Store store) throws IOException {
        JsonObject body = body(request);
        JsonObject caller = MoreArea.user(request, store);
        switch (name) {
            case "getVerifyCodeByMobile": {
                String mobile = string(body, "mobile");
                if (mobile.length() != 11) {
                    request.fail(400, "手机号不正确");
                    return;
                }
                JsonObject sms = new JsonObject();
                // No SMS is sent in this stub. The six-digit code is only stored under the mobile
                // in "sms_codes", while the real user center has to deliver it to that phone for
                // the user to read it.
                sms.addProperty("code", String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
                store.put("sms_codes", mobile, sms);
                request.ok(null);
                return;
            }
            case "registerByMobile":
                register(body, request, store);
                return;
            case "resetPwdPo": {
                JsonObject user = find(store, "mobile", string(body, "mobile"));
                if (!checkCode(body, request, store)) {
                    return;
                }
                if (user == null) {
                    request.fail(404, "该手机号未注册");
                    return;
                }
                user.addProperty("passwd", string(body, "passwd"));
                request.ok(null);
                return;
            }
            case "login": {
                JsonObject user = find(store, "mobile", string(body, "mobile"));
                if (user == null || !string(body, "passwd").equals(string(user, "passwd"))) {
                    request.fail(401, "手机号或密码错误");
                    return;
                }
                request.ok(newSession(user));
                return;
            }
            case "nbThirdLogin": {
                String id = string(body, "openid") + string(body, "uid") + string(body, "unionid");
                String key = string(body, "type") + ":" + id;
                JsonElement userId = store.object("oauth_accounts").get(key);
                JsonObject user = userId == null ? newUser(store, "") : store.get("users", userId.getAsString());
                store.object("oauth_accounts").addProperty(key, user.get("id").getAsInt());
                request.ok(newSession(user));
                return;
            }
            case "bindPhone": {
                JsonObject user = store.get("users", string(body, "userId"));
                if (user == null || !string(body, "token").equals(string(user, "token"))) {
                    request.fail(401, "请重新登录");
                    return;
                }
                String mobile = string(body, "mobile");
                if (!checkCode(body, request, store)) {
                    return;
                }
                JsonObject other = find(store, "mobile", mobile);
                if (other != null && other != user) {
                    request.fail(409, "该手机号已绑定其他账号");
                    return;
                }
                user.addProperty("mobile", mobile);
                request.ok(newSession(user));
                return;
            }
            default:
                break;
        }
        if (caller == null) {
            request.fail(401, "请先登录");
            return;
        }
        switch (name) {
            case "updateByUser":
                if (body.has("nickName")) {
                    caller.addProperty("nickname", string(body, "nickName"));
                }
                if (body.has("avatar")) {
                    caller.addProperty("avatar", string(body, "avatar"));
                }
                request.ok(null);
                break;
            case "avatar": {
                String file = "avatar_" + caller.get("id").getAsString() + ".jpg";
                JsonObject record = new JsonObject();
                // Only the length of the multipart body is recorded here, not the image itself,
                // unlike the real user center, which keeps the uploaded avatar behind the path it
                // returns.
                record.addProperty("size", request.body().length());
                store.put("files", file, record);
                request.ok(new com.google.gson.JsonPrimitive("/files/" + file));
                break;
            }
            case "resetPwdPoLogin":
                if (!string(body, "mobile").equals(string(caller, "mobile"))
                        || !string(body, "oldPasswd").equals(string(caller, "passwd"))) {
                    request.fail(400, "旧密码错误");
                } else {
                    caller.addProperty("passwd", string(body, "passwd"));
                    request.ok(null);
                }
                break;
            case "getInvitationAndTotal": {
                JsonObject data = new JsonObject();
                data.addProperty("invitationCode", string(caller, "invitationCode"));
                data.addProperty("total", invitees(store, caller).size());
                request.ok(data);
                break;
            }
            case "queryMyInvitationList": {
                JsonArray list = new JsonArray();
                for (JsonObject u : invitees(store, caller)) {
                    JsonObject invitee = new JsonObject();
                    invitee.addProperty("userId", u.get("id").getAsInt());
                    invitee.addProperty("nickname", string(u, "nickname"));
                    String mobile = string(u, "mobile");
                    invitee.addProperty("mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
                    invitee.addProperty("createTime", u.has("create_at") ? u.get("create_at").getAsLong() : 0);
                    list.add(invitee);
                }
                request.ok(list);
                break;
            }
            case "checkInvitation": {
                JsonObject inviter = find(store, "invitationCode", string(body, "invitationCode"));
                if (caller.has("inviter")) {
                    request.fail(409, "已填写邀请人");
                } else if (inviter == null || inviter == caller) {
                    request.fail(404, "邀请码无效");
                } else {
                    caller.addProperty("inviter", inviter.get("id").getAsInt());
                    caller.addProperty("usedInvitationCode", 1);
                    earn(store, inviter, 15);
                    JsonObject ok = new JsonObject();
                    ok.addProperty("code", 200);
                    ok.addProperty("msg", "填写成功");
                    request.json(200, ok);
                }
                break;
            }
            case "closeMyAccount":
                store.object("users").remove(caller.get("id").getAsString());
                request.ok(null);
                break;
            default:
                request.fail(404, "no such path: " + request.path());
        }
    }

    private void register(JsonObject body, Request request, Store store) throws IOException {
        String mobile = string(body, "mobile");
        if (find(store, "mobile", mobile) != null) {
            request.fail(409, "该手机号已注册");
            return;
        }
        if (!checkCode(body, request, store)) {
            return;
        }
        JsonObject inviter = find(store, "invitationCode", string(body, "invitationCode"));
        JsonObject user = newUser(store, mobile);
        user.addProperty("passwd", string(body, "passwd"));
        if (inviter != null && !string(body, "invitationCode").isEmpty()) {
            user.addProperty("inviter", inviter.get("id").getAsInt());
            user.addProperty("usedInvitationCode", 1);
            earn(store, inviter, 15);
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", user.get("id").getAsInt());
        info.addProperty("mobile", mobile);
        info.addProperty("nickname", string(user, "nickname"));
        request.ok(info);
    }

    private void points(String name, Request request, Store store) throws IOException {
        JsonObject user = MoreArea.user(request, store);
        if (user == null) {
            request.fail(401, "请先登录");
            return;
        }
        JsonArray records = store.list("point_records");
        switch (name) {
            case "queryMyPoints": {
                int total = 0;
                for (JsonElement e : records) {
                    total += mine(e.getAsJsonObject(), user) ? e.getAsJsonObject().get("points").getAsInt() : 0;
                }
                JsonObject data = new JsonObject();
                data.addProperty("integration", total);
                request.ok(data);
                break;
            }
            case "queryMyPointsRuleToday": {
                JsonArray list = new JsonArray();
                for (JsonElement e : store.list("point_rules")) {
                    JsonObject rule = e.getAsJsonObject();
                    JsonObject today = new JsonObject();
                    today.addProperty("ruleName", string(rule, "ruleName"));
                    today.addProperty("ruleRemark", string(rule, "ruleRemark"));
                    today.addProperty("points", String.valueOf(today(store, user, rule.get("action").getAsInt())));
                    today.addProperty("onePoints", string(rule, "onePoints"));
                    today.addProperty("risePoints", "0");
                    today.addProperty("maxPoints", string(rule, "maxPoints"));
                    list.add(today);
                }
                request.ok(list);
                break;
            }
            case "queryMyPointsRuleByDateList": {
                TreeMap<String, JsonArray> days = new TreeMap<>((a, b) -> b.compareTo(a));
                for (JsonElement e : records) {
                    JsonObject record = e.getAsJsonObject();
                    if (mine(record, user)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("ruleName", ruleName(store, record.get("action").getAsInt()));
                        item.addProperty("points", record.get("points").getAsInt());
                        days.computeIfAbsent(string(record, "date"), d -> new JsonArray()).add(item);
                    }
                }
                List<JsonObject> list = new ArrayList<>();
                for (Map.Entry<String, JsonArray> day : days.entrySet()) {
                    JsonObject history = new JsonObject();
                    int total = 0;
                    for (JsonElement item : day.getValue()) {
                        total += item.getAsJsonObject().get("points").getAsInt();
                    }
                    history.addProperty("date", day.getKey());
                    history.addProperty("totalPoints", total);
                    history.add("voList", day.getValue());
                    list.add(history);
                }
                int page = Math.max(1, body(request).has("page") ? body(request).get("page").getAsInt() : 1);
                JsonArray out = new JsonArray();
                list.stream().skip((page - 1) * 10L).limit(10).forEach(out::add);
                request.ok(out);
                break;
            }
            case "getPointsRemark":
                request.ok(store.object("points_remark").get("html"));
                break;
            case "doAction": {
                JsonObject body = body(request);
                int action = body.has("action") ? body.get("action").getAsInt() : 0;
                if (rule(store, action) == null) {
                    request.fail(404, "没有这项积分规则");
                } else if (earn(store, user, action) == 0) {
                    JsonObject full = new JsonObject();
                    full.addProperty("code", 200);
                    full.addProperty("msg", "今日该项积分已达上限");
                    request.json(200, full);
                } else {
                    request.ok(null);
                }
                break;
            }
            default:
                request.fail(404, "no such path: " + request.path());
        }
    }

    /** Credits the user with the rule's points for the action, within the rule's daily cap; returns the points. */
    private static int earn(Store store, JsonObject user, int action) {
        JsonObject rule = rule(store, action);
        if (rule == null) {
            return 0;
        }
        int points = rule.get("onePoints").getAsInt();
        int max = rule.get("maxPoints").getAsInt();
        if (max > 0) {
            points = Math.min(points, max - today(store, user, action));
        }
        if (points <= 0) {
            return 0;
        }
        JsonObject record = new JsonObject();
        record.addProperty("user_id", user.get("id").getAsInt());
        record.addProperty("action", action);
        record.addProperty("points", points);
        record.addProperty("date", LocalDate.now().toString());
        store.list("point_records").add(record);
        return points;
    }

    private static int today(Store store, JsonObject user, int action) {
        String date = LocalDate.now().toString();
        int sum = 0;
        for (JsonElement e : store.list("point_records")) {
            JsonObject r = e.getAsJsonObject();
            if (mine(r, user) && r.get("action").getAsInt() == action && date.equals(string(r, "date"))) {
                sum += r.get("points").getAsInt();
            }
        }
        return sum;
    }

    private static JsonObject rule(Store store, int action) {
        for (JsonElement e : store.list("point_rules")) {
            if (e.getAsJsonObject().get("action").getAsInt() == action) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String ruleName(Store store, int action) {
        JsonObject rule = rule(store, action);
        return rule == null ? "" : string(rule, "ruleName");
    }

    /** The SMS code sent to the body's mobile must be the body's verifyCode; a code serves once. */
    private static boolean checkCode(JsonObject body, Request request, Store store) throws IOException {
        JsonObject sms = store.get("sms_codes", string(body, "mobile"));
        if (sms == null || !string(sms, "code").equals(string(body, "verifyCode"))) {
            request.fail(400, "验证码错误");
            return false;
        }
        store.object("sms_codes").remove(string(body, "mobile"));
        return true;
    }

    private static JsonObject newUser(Store store, String mobile) {
        int id = 1;
        for (String key : store.object("users").keySet()) {
            id = Math.max(id, Integer.parseInt(key) + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", mobile.length() == 11 ? "用户" + mobile.substring(7) : "用户" + id);
        user.addProperty("avatar", "");
        user.addProperty("invitationCode", String.format("XH%04d", id));
        user.addProperty("usedInvitationCode", 0);
        user.addProperty("create_at", System.currentTimeMillis() / 1000);
        store.put("users", String.valueOf(id), user);
        return user;
    }

    /** A new session and token of the user, answered as the user center's login result. */
    private static JsonObject newSession(JsonObject user) {
        user.addProperty("token", "tk-" + UUID.randomUUID());
        user.addProperty("session_id", "sid-" + UUID.randomUUID());
        JsonObject login = new JsonObject();
        login.addProperty("userId", user.get("id").getAsInt());
        login.addProperty("token", string(user, "token"));
        login.addProperty("session_id", string(user, "session_id"));
        login.addProperty("mobile", string(user, "mobile"));
        login.addProperty("nickname", string(user, "nickname"));
        login.addProperty("avatar", string(user, "avatar"));
        login.addProperty("isBindMobile", string(user, "mobile").isEmpty() ? 0 : 1);
        return login;
    }

    private static JsonObject personalInfo(JsonObject user, Store store) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"id", "mobile", "nickname", "avatar", "gender", "usedInvitationCode"}) {
            if (user.has(key)) {
                bean.add(key, user.get(key));
            }
        }
        JsonObject hudong = new JsonObject();
        hudong.addProperty("favorites", own(store.list("favorites"), user).size());
        hudong.addProperty("comments", own(store.list("comments"), user).size());
        bean.add("hudong", hudong);
        JsonObject info = new JsonObject();
        info.addProperty("token", string(user, "token"));
        info.addProperty("session_id", string(user, "session_id"));
        info.add("user", bean);
        return info;
    }

    private static List<JsonObject> invitees(Store store, JsonObject inviter) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : store.object("users").entrySet()) {
            JsonObject u = e.getValue().getAsJsonObject();
            if (u.has("inviter") && u.get("inviter").getAsInt() == inviter.get("id").getAsInt()) {
                out.add(u);
            }
        }
        return out;
    }

    private static JsonObject find(Store store, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (Map.Entry<String, JsonElement> e : store.object("users").entrySet()) {
            JsonObject user = e.getValue().getAsJsonObject();
            if (value.equals(string(user, key))) {
                return user;
            }
        }
        return null;
    }

    private static boolean mine(JsonObject record, JsonObject user) {
        return record.has("user_id") && record.get("user_id").getAsInt() == user.get("id").getAsInt();
    }

    /** The user's records of the list, newest first (the list keeps them oldest first). */
    private static List<JsonObject> own(JsonArray list, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            if (mine(e.getAsJsonObject(), user)) {
                out.add(0, e.getAsJsonObject());
            }
        }
        return out;
    }

    private static boolean remove(JsonArray list, java.util.function.Predicate<JsonObject> which) {
        for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
            if (which.test(it.next().getAsJsonObject())) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    private static JsonArray page(Request request, List<JsonObject> all) {
        int page = Math.max(1, number(request.param("page"), 1));
        int size = Math.max(1, number(request.param("per_page"), 10));
        JsonArray out = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(out::add);
        return out;
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The JSON body of a @Body request, or an empty object. */
    private static JsonObject body(Request request) {
        String body = request.body();
        if (body == null || !body.trim().startsWith("{")) {
            return new JsonObject();
        }
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
