// Stand-in for App B's backend (see StubServer): the paths of the app's start and shell (jobs B01-B09):
// session, splash pages and the ad configuration, user agreement, the main screen's bottom tabs, version,
// daily sign-in, function switches, home pop-up, the title bar's float view / hot words / unread count,
// uni-app mini programs and the push client id.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.UUID;

public final class StartArea implements Area {

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (r.is("POST", "account/init")) {
            String id = UUID.randomUUID().toString();
            JsonObject session = new JsonObject();
            session.addProperty("id", id);
            session.addProperty("anonymous", true);
            session.addProperty("device_id", r.header("User-Agent"));
            store.put("sessions", id, session);
            JsonObject data = new JsonObject();
            data.add("session", session);
            r.ok(data);
        } else if (r.is("GET", "app_start_page/list/new")) {
            // pages for this kind of start (launchType 1 cold, 2 hot; a page of type 3 shows on both)
            JsonObject splash = store.object("splash");
            String launchType = r.param("launchType");
            JsonArray pages = new JsonArray();
            for (JsonElement e : store.list("splash_pages")) {
                String type = e.getAsJsonObject().get("launchType").getAsString();
                if (type.equals(launchType) || type.equals("3")) {
                    JsonObject page = e.getAsJsonObject().deepCopy();
                    pages.add(page);
                }
            }
            JsonObject data = splash.deepCopy();
            data.add("app_start_page_list", pages);
            r.ok(data);
        } else if (r.is("GET", "hongze/init_new")) {
            JsonArray enabled = new JsonArray();
            for (JsonElement e : store.list("hongze")) {
                if (e.getAsJsonObject().get("advertisementEnable").getAsBoolean()) enabled.add(e);
            }
            r.ok(enabled);
        } else if (r.is("GET", "account/agreement")) {
            r.ok(store.object("agreement"));
        } else if (r.is("GET", "app_version_customize_config/home")) {
            JsonObject data = new JsonObject();
            data.add("config_json", store.list("home_tabs"));
            r.ok(data);
        } else if (r.is("GET", "app_version/detail")) {
            // the newest Android version
            JsonObject latest = null;
            for (JsonElement e : store.list("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("device_type").getAsInt() == 1
                        && (latest == null || v.get("version_code").getAsInt() > latest.get("version_code").getAsInt())) {
                    latest = v.deepCopy();
                }
            }
            JsonObject data = new JsonObject();
            data.add("latest", latest);
            r.ok(data);
        } else if (r.is("GET", "app_feature_switch/list")) {
            JsonObject data = store.object("feature_switch").deepCopy();
            data.addProperty("signed", store.get("signs", signKey(r)) != null);
            r.ok(data);
        } else if (r.is("GET", "user_mumber/sign")) {
            // one sign-in a day for this session; the first one of the day earns the points
            if (store.get("signs", signKey(r)) != null) {
                r.fail(50001, "今日已签到");
            } else {
                JsonObject rule = store.object("sign_rule");
                JsonObject sign = new JsonObject();
                sign.addProperty("date", LocalDate.now().toString());
                store.put("signs", signKey(r), sign);
                JsonObject notify = new JsonObject();
                notify.addProperty("name", "签到");
                notify.add("integral", rule.get("integral"));
                notify.add("experience", rule.get("experience"));
                notify.addProperty("frequency", store.object("signs").size());
                JsonObject data = new JsonObject();
                data.add("score_notify", notify);
                r.ok(data);
            }
        } else if (r.is("GET", "home_popup/detail")) {
            r.ok(store.object("home_ad"));
        } else if (r.is("GET", "buoy/list")) {
            // the float views of the home, service and mine tabs, their pictures on this server
            r.ok(store.object("buoy"));
        } else if (r.is("GET", "hot_word/list")) {
            JsonObject data = new JsonObject();
            data.add("hot_word_list", store.list("hot_words"));
            data.addProperty("show_type", 1);
            r.ok(data);
        } else if (r.is("GET", "chuanbo/unread")) {
            JsonObject data = new JsonObject();
            data.addProperty("unreadCount", store.object("unread").has(session(r)) ? store.object("unread").get(session(r)).getAsInt() : 0);
            r.ok(data);
        } else if (r.is("GET", "uniapp/detail")) {
            JsonObject app = store.get("uniapps", r.param("id"));
            if (app == null) {
                r.fail(40400, "小程序不存在");
            } else {
                JsonObject detail = app.deepCopy();
                JsonObject data = new JsonObject();
                data.add("uniapp_detail", detail);
                r.ok(data);
            }
        } else if (r.is("POST", "push/bind_client_id")) {
            JsonObject bind = new JsonObject();
            bind.addProperty("client_id", r.param("client_id"));
            store.put("push_bindings", session(r), bind);
            r.ok(new JsonObject());
        } else {
            return false;
        }
        return true;
    }

    private static String session(Request r) {
        return r.header("X-SESSION-ID");
    }

    private static String signKey(Request r) {
        return session(r) + "@" + LocalDate.now();
    }
}
