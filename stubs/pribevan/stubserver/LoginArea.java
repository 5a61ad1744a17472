// Stand-in for App B's backend (see StubServer): the business side of login, account and settings (jobs B66-B76).
// zbtxz/login turns a passport authorization code (or a staff login, type 4) into the app's account and a signed-in
// session (zbtxz/onekeylogin: the one-tap service's token and access code, which names the device's number, see
// oneTapLogin); the account is "app_accounts" {passport uid: {"id", "phone_number", "nick_name", ...}} (made at the first
// login), staff are "oa_staff" {phone: {"password", "nick_name"}}. Sessions are StartArea's "sessions" (its
// "account_id" names the account). Also: access tokens for the passport, log out and account cancellation, the two
// accounts of a number to merge and the merge, related clients ("related_clients" [{name, logo, tenant_id}]), and the
// settings' texts ("copyright_info" {...}, "copyright_notice" "...", "account_licence" "...", "agreement" {...}); the
// licences' web page (/webFunction/licence) shows the account licence.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

public final class LoginArea implements Area {

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (r.is("POST", "zbtxz/login")) {
            login(r, store);
        } else if (r.is("POST", "zbtxz/onekeylogin")) {
            oneTapLogin(r, store);
        } else if (r.is("GET", "zbtxz/get_access_token")) {
            JsonObject app = account(r, store);
            if (app == null) {
                r.fail(40100, "请先登录");
            } else {
                JsonObject data = new JsonObject();
                data.addProperty("access_token", PassportArea.token(store, app.get("id").getAsString()));
                r.ok(data);
            }
        } else if (r.is("POST", "zbtxz/log_out")) {
            JsonObject app = account(r, store);
            if ("true".equals(r.param("logout")) && app != null) {
                // cancelling the account: the app's account and its passport account are gone
                String uid = app.get("id").getAsString();
                store.object("app_accounts").remove(uid);
                store.object("passport_accounts").remove(uid);
            }
            JsonObject guest = new JsonObject();
            guest.addProperty("id", "");
            guest.addProperty("nick_name", "");
            JsonObject data = new JsonObject();
            data.add("session", newSession(r, store, null));
            data.add("account", guest);
            r.ok(data);
        } else if (r.is("GET", "zbtxz/multi_account_detail")) {
            JsonObject app = account(r, store);
            JsonElement other = app == null ? null : store.object("passport_merges").get(app.get("id").getAsString());
            if (other == null) {
                r.fail(40400, "没有可合并的账号");
            } else {
                JsonObject data = new JsonObject();
                data.add("current_account", card(store, app.get("id").getAsString()));
                data.add("candidate_account", card(store, other.getAsString()));
                r.ok(data);
            }
        } else if (r.is("POST", "zbtxz/account_merge")) {
            merge(r, store);
        } else if (r.is("GET", "account/related_client")) {
            JsonObject data = new JsonObject();
            data.add("list", store.list("related_clients"));
            r.ok(data);
        } else if (r.is("GET", "about/copyright_info")) {
            r.ok(store.object("copyright_info"));
        } else if (r.is("GET", "about/copyright_notice")) {
            JsonObject data = new JsonObject();
            data.add("copyright_notice", store.object("settings_texts").get("copyright_notice"));
            r.ok(data);
        } else if (r.is("GET", "account/licence")) {
            JsonObject data = new JsonObject();
            data.add("url", store.object("settings_texts").get("account_licence"));
            r.ok(data);
        } else if ("GET".equals(r.method()) && "/webFunction/licence".equals(r.path())) {
            // the licences' web page (About us opens it in the app's browser): the account licence's text
            r.send(200, "text/html; charset=utf-8", store.object("settings_texts").get("account_licence").getAsString().getBytes(StandardCharsets.UTF_8));
        } else if (r.is("GET", "tenant/config")) {
            r.ok(store.object("agreement"));
        } else {
            return false;
        }
        return true;
    }

    private static void login(Request r, Store store) throws IOException {
        JsonObject app;
        if ("4".equals(r.param("type"))) {
            // staff login: union_id is the phone number, token the password
            JsonObject staff = store.get("oa_staff", r.param("union_id"));
            if (staff == null || !staff.get("password").getAsString().equals(r.param("token"))) {
                r.fail(100004, "账号或密码错误");
                return;
            }
            app = appAccount(store, "oa-" + r.param("union_id"), r.param("union_id"));
            if (staff.has("nick_name")) app.add("nick_name", staff.get("nick_name"));
        } else {
            JsonObject passport = PassportArea.redeem(store, r.param("code"));
            if (passport == null) {
                r.fail(100401, "授权已失效，请重新登录");
                return;
            }
            String phone = passport.has("phone_number") ? passport.get("phone_number").getAsString() : "";
            app = appAccount(store, passport.get("uid").getAsString(), phone);
        }
        JsonObject data = new JsonObject();
        data.add("session", newSession(r, store, app.get("id").getAsString()));
        data.add("account", app);
        data.addProperty("download_link", "");
        r.ok(data);
    }

    /**
     * One-tap login: the access code the one-tap service gave for its token names the device's number (as the
     * carrier's check would); that number's passport account (made now for a new number) signs in.
     */
    private static void oneTapLogin(Request r, Store store) throws IOException {
        String code;
        try {
            code = new String(Base64.getUrlDecoder().decode(r.param("mobile_access_token")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            code = "";
        }
        int colon = code.indexOf(':');
        if (colon != 11 || r.param("yd_token").isEmpty() || !code.substring(colon + 1).equals(r.param("yd_token"))) {
            r.fail(100402, "一键登录校验失败");
            return;
        }
        String phone = code.substring(0, colon);
        JsonObject passport = PassportArea.byPhone(store, phone);
        if (passport == null) passport = PassportArea.register(store, phone);
        JsonObject app = appAccount(store, passport.get("uid").getAsString(), phone);
        JsonObject data = new JsonObject();
        data.add("session", newSession(r, store, app.get("id").getAsString()));
        data.add("account", app);
        data.addProperty("download_link", "");
        r.ok(data);
    }

    private static void merge(Request r, Store store) throws IOException {
        String kept = r.param("selected_account_id");
        String gone = r.param("unselected_account_id");
        JsonObject keep = store.get("passport_accounts", kept);
        JsonObject drop = store.get("passport_accounts", gone);
        if (keep == null || drop == null) {
            r.fail(40400, "账号不存在");
            return;
        }
        // the kept account takes the phone and the third-party accounts of the other
        String phone = keep.has("phone_number") && !keep.get("phone_number").getAsString().isEmpty()
                ? keep.get("phone_number").getAsString() : drop.get("phone_number").getAsString();
        keep.addProperty("phone_number", phone);
        keep.getAsJsonArray("third_parties").addAll(drop.getAsJsonArray("third_parties"));
        store.object("passport_accounts").remove(gone);
        store.object("app_accounts").remove(gone);
        store.object("passport_merges").remove(kept);
        store.object("passport_merges").remove(gone);
        JsonObject app = appAccount(store, kept, phone);
        app.addProperty("phone_number", phone);
        JsonObject data = new JsonObject();
        data.add("account", app);
        data.add("session", newSession(r, store, kept));
        r.ok(data);
    }

    /** The app's account of a passport account, made at its first login. */
    private static JsonObject appAccount(Store store, String id, String phone) {
        JsonObject app = store.get("app_accounts", id);
        if (app == null) {
            app = new JsonObject();
            app.addProperty("id", id);
            app.addProperty("phone_number", phone);
            app.addProperty("mobile", phone);
            app.addProperty("nick_name", phone.isEmpty() ? "用户" + id : "用户" + phone.substring(phone.length() - 4));
            app.addProperty("total_score", 0);
            store.put("app_accounts", id, app);
        }
        return app;
    }

    /** The card of an account on the merge screen. */
    private static JsonObject card(Store store, String uid) {
        JsonObject passport = store.get("passport_accounts", uid);
        JsonObject app = store.get("app_accounts", uid);
        JsonObject card = new JsonObject();
        card.addProperty("passport_id", uid);
        card.addProperty("nick_name", app != null ? app.get("nick_name").getAsString() : uid);
        card.addProperty("total_score", app != null && app.has("total_score") ? app.get("total_score").getAsInt() : 0);
        JsonObject logos = new JsonObject();
        logos.addProperty("phone_number", passport != null && passport.has("phone_number") && !passport.get("phone_number").getAsString().isEmpty());
        if (passport != null) {
            for (JsonElement e : passport.getAsJsonArray("third_parties")) {
                int type = e.getAsJsonObject().get("auth_type").getAsInt();
                logos.addProperty(type == 1 ? "wei_xin" : type == 2 ? "qq" : type == 3 ? "wei_bo" : "ding_ding", true);
            }
        }
        card.add("binding_logo_map", logos);
        return card;
    }

    /** A new session, signed in when accountId is given; it replaces the request's session. */
    private static JsonObject newSession(Request r, Store store, String accountId) {
        JsonObject old = store.get("sessions", r.header("X-SESSION-ID"));
        JsonObject session = new JsonObject();
        session.addProperty("id", UUID.randomUUID().toString());
        session.addProperty("anonymous", accountId == null);
        session.addProperty("device_id", old != null && old.has("device_id") ? old.get("device_id").getAsString() : r.header("User-Agent"));
        if (accountId != null) session.addProperty("account_id", accountId);
        store.put("sessions", session.get("id").getAsString(), session);
        return session;
    }

    /** The account of the request's session, or null when it is not signed in. */
    private static JsonObject account(Request r, Store store) {
        JsonObject session = store.get("sessions", r.header("X-SESSION-ID"));
        if (session == null || !session.has("account_id")) return null;
        return store.get("app_accounts", session.get("account_id").getAsString());
    }
}
