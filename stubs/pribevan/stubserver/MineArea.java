// Stand-in for App B's backend (see StubServer): the paths of the Mine tab and the member centre (jobs B46-B65).
// The user is the account of the request's session ("sessions"[X-SESSION-ID].account_id, else the X-ACCOUNT-ID
// header), a record of "app_accounts" (LoginArea's). Member centre data: "member_grades" [{grade, name, experience, benefits}],
// "member_tasks" [{id, name, integral, experience, frequency, member_task_type, reward_type}],
// "member_sign_rule" {name, reward_acquisition, integral, experience}; the user's points and experience are the
// ledger "member_points" [{account_id, task_id, task_name, in_out_point, experience, occur_time}], sign-ins
// "member_signs" [{account_id, date}], invites "member_invites" [{inviter, kind: new|wake, nick_name,
// phone_number, integral, invite_time, status, day, task_name}]. Mine page: "mine_config" {...} with the
// menu "mine_layout" [[item]] and recommended article ids "mine_recommend". Profile fields beside the account
// (introduction account_intro with its audit status, address): "mine_profiles" {uid: {...}}. Reads "mine_read_history" [{account_id, article_id,
// read_at}] of "news_articles"; tip-offs "mine_revelations" [{account_id, id, postTime, ...}] with the channels
// and tags "mine_revelation_tags"; feedback "mine_suggestions"; who invited the user "mine_inviters" [{account_id,
// inviter_nick_name, inviter_ref_code, invite_time, scene_name}]; notices "mine_notices" [{id, push_title, publish_time,
// read_by: [uid], and for a detail page content, user, is_share, is_preview (comments open)}] with their comments
// "mine_notice_comments"; face verifications asked for "mine_face_verifies" (one that passes marks the account is_face_verify, realname, idcard); the message centre's hot pushes
// "mine_push_notifies" [{push_notify_id, sort_number, title, content, url}], notices "mine_messages" [{account_id,
// id, title, content, push_time}] and associations "mine_associations" [{account_id, created_at, ...}].
// The member centre's web pages (/webFunction/userCenter, Member_level, Member_rights) show the caller's part of it.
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
        if (r.is("GET", "article/detail") && user != null && !r.param("id").isEmpty()) {
            // reading an article puts it on top of the reader's history (the news area answers the request)
            String uid = user.get("id").getAsString();
            JsonArray history = store.list("mine_read_history");
            for (int i = history.size() - 1; i >= 0; i--) {
                JsonObject read = history.get(i).getAsJsonObject();
                if (uid.equals(read.get("account_id").getAsString()) && r.param("id").equals(read.get("article_id").getAsString())) {
                    history.remove(i);
                }
            }
            JsonObject read = new JsonObject();
            read.addProperty("account_id", uid);
            read.addProperty("article_id", r.param("id"));
            read.addProperty("read_at", System.currentTimeMillis());
            history.add(read);
            return false;
        }
        if ("GET".equals(r.method()) && r.path().startsWith("/webFunction/") && webPage(r, store, user)) {
            return true;
        }
        if (r.is("GET", "app_version_customize_config/mine")) {
            JsonObject data = store.object("mine_config").deepCopy();
            data.add("config_json", store.list("mine_layout"));
            r.ok(data);
            return true;
        }
        if (!r.path().startsWith(Request.API + "user_mumber/") && !r.path().startsWith(Request.API + "account/invited")
                && !r.path().startsWith(Request.API + "article/history") && !r.path().startsWith(Request.API + "account/mcn/")
                && !r.is("GET", "account/wake_up_list") && !r.is("POST", "account/update_nick_name")
                && !r.is("GET", "zbtxz/first_login") && !r.is("GET", "account/my_inviter_list") && !r.is("POST", "account/intro")
                && !r.is("POST", "account/update_portrait")
                && !r.is("POST", "account/add_suggest") && !r.is("POST", "account/add_revelation")
                && !r.is("GET", "myPage/list") && !r.is("GET", "duiba/score_mall_login")
                && !r.path().startsWith(Request.API + "favorite/collect_") && !r.is("GET", "favorite/collect/clear")
                && !r.is("GET", "account_comment/comment_list") && !r.is("GET", "chuanbo/chuanbo_list")
                && !r.path().startsWith(Request.API + "face_verify/") && !r.path().startsWith(Request.API + "notify/")
                && !r.is("GET", "push_notifies") && !r.path().startsWith(Request.API + "account_dynamic/")) {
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
            r.ok(memberCenter(r, store, user));
        } else if (r.is("GET", "user_mumber/sign")) {
            sign(r, store, uid);
        } else if (r.is("GET", "user_mumber/account_detail") && !r.param("id").isEmpty()) {
            // a VIP grade's benefits ("id" is the grade), one page
            JsonArray benefits = new JsonArray();
            for (JsonElement e : store.list("member_grades")) {
                JsonObject g = e.getAsJsonObject();
                if (r.param("id").equals(g.get("grade").getAsString()) && g.has("benefits") && intParam(r, "page", 1) == 1) {
                    benefits = g.getAsJsonArray("benefits");
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("has_more", false);
            data.add("mineVipGradeItemBeans", benefits);
            r.ok(data);
        } else if (r.is("GET", "user_mumber/account_detail")) {
            JsonObject rst = user.deepCopy();
            JsonObject profile = store.get("mine_profiles", uid);
            for (String key : profile == null ? new String[0] : profile.keySet().toArray(new String[0])) {
                rst.add(key, profile.get(key));
            }
            rst.addProperty("total_integral", total(ledger(store, uid), "in_out_point"));
            JsonObject data = new JsonObject();
            data.add("rst", rst);
            // the VIP grade screen reads the same answer: the grades (0 passed, 1 the current one, 2 not reached
            // yet with the experience still needed for the grade after it) and the user's growth value
            int experience = total(ledger(store, uid), "experience");
            JsonArray grades = new JsonArray();
            JsonArray all = store.list("member_grades");
            for (int i = 0; i < all.size(); i++) {
                JsonObject g = all.get(i).getAsJsonObject();
                JsonObject next = i + 1 < all.size() ? all.get(i + 1).getAsJsonObject() : g;
                JsonObject bean = new JsonObject();
                bean.addProperty("id", g.get("grade").getAsString());
                bean.addProperty("grade", "V" + g.get("grade").getAsString());
                bean.add("gradeName", g.get("name"));
                bean.add("gradeValue", g.get("experience"));
                bean.add("nextGradeName", next.get("name"));
                bean.add("nextGradeValue", next.get("experience"));
                boolean reached = g.get("experience").getAsInt() <= experience;
                boolean nextReached = next != g && next.get("experience").getAsInt() <= experience;
                bean.addProperty("status", !reached ? 2 : nextReached ? 0 : 1);
                if (!reached) {
                    bean.addProperty("needGrade", String.valueOf(next.get("experience").getAsInt() - experience));
                }
                grades.add(bean);
                if (reached) {
                    data.add("currentGradeName", g.get("name"));
                    rst.add("grade_name", g.get("name"));
                }
            }
            data.addProperty("currentGradeValue", experience);
            data.add("mineVipGradeBeans", grades);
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
        } else if (r.is("POST", "account/update_portrait")) {
            if (r.param("icon_url").isEmpty()) {
                r.fail(10001, "头像不能为空");
                return true;
            }
            user.addProperty("image_url", r.param("icon_url"));
            r.ok(new JsonObject());
        } else if (r.is("POST", "account/intro")) {
            // a new introduction waits for the audit (status 0) in the profile
            JsonObject profile = store.get("mine_profiles", uid);
            if (profile == null) {
                profile = new JsonObject();
                store.put("mine_profiles", uid, profile);
            }
            profile.addProperty("account_intro", r.param("content"));
            profile.addProperty("account_intro_status", 0);
            profile.remove("account_intro_remark");
            r.ok(new JsonObject());
        } else if (r.is("GET", "article/history")) {
            // the user's reads, newest first, as the articles; paged by the last read's sort_number
            long start = r.param("start").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.param("start"));
            List<JsonObject> reads = mine(store, "mine_read_history", uid, "read_at", start);
            JsonArray articles = new JsonArray();
            int size = Math.max(1, intParam(r, "size", PAGE));
            for (JsonObject read : reads.subList(0, Math.min(size, reads.size()))) {
                JsonObject article = find(store.list("news_articles"), "id", read.get("article_id").getAsString());
                if (article != null) {
                    article = article.deepCopy();
                    article.addProperty("sort_number", read.get("read_at").getAsString());
                    articles.add(article);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("has_more", reads.size() > size);
            data.add("article_list", articles);
            r.ok(data);
        } else if (r.is("GET", "article/history/clear")) {
            remove(store.list("mine_read_history"), "account_id", uid, null);
            r.ok(new JsonObject());
        } else if (r.is("GET", "account/mcn/revelation_list")) {
            long start = r.param("start").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.param("start"));
            List<JsonObject> list = mine(store, "mine_revelations", uid, "postTime", start);
            int size = Math.max(1, intParam(r, "size", PAGE));
            JsonArray page = new JsonArray();
            for (JsonObject tip : list.subList(0, Math.min(size, list.size()))) {
                page.add(tip);
            }
            JsonObject data = new JsonObject();
            data.add("revelation_phone", store.object("mine_config").get("feedback_phoneNum"));
            data.add("revelation_list", page);
            r.ok(data);
        } else if (r.is("POST", "account/mcn/delete")) {
            remove(store.list("mine_revelations"), "account_id", uid, r.param("id"));
            r.ok(new JsonObject());
        } else if (r.is("GET", "account/mcn/channels_tags")) {
            r.ok(store.object("mine_revelation_tags"));
        } else if (r.is("POST", "account/mcn/add_revelation") || r.is("POST", "account/add_revelation")
                || r.is("POST", "account/add_suggest")) {
            // a tip-off (with its channel and tags), a report or a feedback, kept as the form gave it; a tip-off or
            // a report also as "my tip-offs" shows it (content, contact, address, tags, attachments)
            boolean mcn = r.is("POST", "account/mcn/add_revelation");
            String content = r.param(mcn ? "article_content" : "content");
            if (content.trim().isEmpty()) {
                r.fail(10001, "内容不能为空");
                return true;
            }
            JsonObject entry = new JsonObject();
            for (java.util.Map.Entry<String, String> e : r.params().entrySet()) {
                entry.addProperty(e.getKey(), e.getValue());
            }
            entry.addProperty("account_id", uid);
            entry.addProperty("id", "tip" + System.nanoTime());
            entry.addProperty("postTime", System.currentTimeMillis());
            entry.addProperty("articleContent", content);
            entry.addProperty("relatedName", r.param(mcn ? "related_name" : "contact"));
            entry.addProperty("phoneNumber", r.param(mcn ? "phone_number" : "contactNumber"));
            if (!r.param("detail").isEmpty()) {
                JsonObject address = new JsonObject();
                address.addProperty("detail", r.param("detail"));
                entry.add("address", address);
            }
            JsonArray tags = new JsonArray();
            for (JsonElement e : store.object("mine_revelation_tags").getAsJsonArray("tags")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                    if (c.getAsJsonObject().get("id").getAsString().equals(r.param("second_tag_id"))) {
                        JsonObject tag = new JsonObject();
                        tag.add("channelId", c.getAsJsonObject().get("channelId"));
                        tag.add("firstClassTag", e.getAsJsonObject().get("id"));
                        tag.add("firstTagName", e.getAsJsonObject().get("tagName"));
                        tag.add("secondClassTag", c.getAsJsonObject().get("id"));
                        tag.add("secondTagName", c.getAsJsonObject().get("tagName"));
                        tags.add(tag);
                    }
                }
            }
            entry.add("tagList", tags);
            JsonArray files = new JsonArray();
            attach(r, store, files, r.param(mcn ? "picture_ids" : "images_url"), 0);
            attach(r, store, files, r.param("video_id"), 1);
            entry.add("appendixMsg", files);
            store.list(r.is("POST", "account/add_suggest") ? "mine_suggestions" : "mine_revelations").add(entry);
            r.ok(new JsonObject());
        } else if (r.is("GET", "account/my_inviter_list")) {
            // who invited me, newest first
            long start = r.param("start").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.param("start"));
            JsonArray list = new JsonArray();
            for (JsonObject inviter : mine(store, "mine_inviters", uid, "invite_time", start)) {
                JsonObject item = inviter.deepCopy();
                item.addProperty("sort_number", inviter.get("invite_time").getAsString());
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("has_back_code", user.has("back_ref_code"));
            data.addProperty("has_more", false);
            data.add("inviter_list", list);
            r.ok(data);
        } else if (r.is("GET", "myPage/list")) {
            // recommendations: the articles the data names, in its order
            JsonArray records = new JsonArray();
            for (JsonElement id : store.list("mine_recommend")) {
                JsonObject article = find(store.list("news_articles"), "id", id.getAsString());
                if (article != null) records.add(article);
            }
            JsonObject list = new JsonObject();
            list.add("records", records);
            JsonObject data = new JsonObject();
            data.add("new_list", list);
            r.ok(data);
        } else if (r.is("GET", "duiba/score_mall_login")) {
            // the points mall's sign-in link for this user, leading on to the page asked for
            JsonObject data = new JsonObject();
            data.addProperty("url", r.absolute("/web/mall.html?uid=" + uid + "&points="
                    + total(ledger(store, uid), "in_out_point") + "&redirect="
                    + java.net.URLEncoder.encode(r.param("redirect"), java.nio.charset.StandardCharsets.UTF_8)));
            r.ok(data);
        } else if (r.is("GET", "favorite/collect_list") || r.is("GET", "favorite/collect_activity_list")) {
            // the articles (or, of them, the activities: doc_type 8) the session collected (the news area keeps the marks)
            boolean activities = r.path().endsWith("activity_list");
            JsonObject marks = store.get("news_collects", r.header("X-SESSION-ID"));
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("news_articles")) {
                JsonObject article = e.getAsJsonObject();
                if (marks != null && marks.has(article.get("id").getAsString())
                        && (!activities || article.get("doc_type").getAsInt() == 8)) {
                    list.add(article);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("has_more", false);
            data.add("collection_list", list);
            r.ok(data);
        } else if (r.is("GET", "favorite/collect/clear")) {
            store.put("news_collects", r.header("X-SESSION-ID"), new JsonObject());
            r.ok(new JsonObject());
        } else if (r.is("GET", "account_comment/comment_list")) {
            // the user's news comments (the news area writes them under the session), newest first
            JsonArray list = new JsonArray();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("news_comments")) {
                String author = e.getAsJsonObject().get("account_id").getAsString();
                if (author.equals(uid) || author.equals(r.header("X-SESSION-ID"))) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("created_at").getAsLong()).reversed());
            for (JsonObject c : mine) {
                JsonObject comment = c.deepCopy();
                comment.addProperty("own", true);
                JsonObject likes = store.get("news_comment_likes", r.header("X-SESSION-ID"));
                comment.addProperty("liked", likes != null && likes.has(c.get("id").getAsString()));
                JsonObject article = find(store.list("news_articles"), "id", c.get("channel_article_id").getAsString());
                if (article != null) {
                    comment.add("title", article.get("doc_title"));
                    comment.addProperty("comment_level", 1);
                }
                list.add(comment);
            }
            JsonObject data = new JsonObject();
            data.addProperty("has_more", false);
            data.add("comment_list", list);
            r.ok(data);
        } else if (r.is("GET", "chuanbo/chuanbo_list")) {
            // the notices, newest first, a page at a time; "readed" for those this user has read
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : store.list("mine_notices")) {
                all.add(e.getAsJsonObject());
            }
            all.sort(Comparator.comparingLong((JsonObject o) -> o.get("publish_time").getAsLong()).reversed());
            int current = Math.max(1, intParam(r, "current", 1));
            JsonArray records = new JsonArray();
            for (JsonObject notice : all.subList(Math.min(all.size(), (current - 1) * PAGE), Math.min(all.size(), current * PAGE))) {
                JsonObject n = notice.deepCopy();
                n.remove("read_by");
                n.addProperty("readed", notice.has("read_by") && notice.getAsJsonArray("read_by").contains(user.get("id")) ? 1 : 0);
                records.add(n);
            }
            JsonObject list = new JsonObject();
            list.add("records", records);
            list.addProperty("current", current);
            list.addProperty("pages", (all.size() + PAGE - 1) / PAGE);
            list.addProperty("total", all.size());
            JsonObject data = new JsonObject();
            data.add("chuanbo_list", list);
            r.ok(data);
        } else if (r.path().startsWith(Request.API + "notify/")) {
            return notice(r, store, uid);
        } else if (r.is("POST", "face_verify/init")) {
            // a face verification of the name and number given (a JSON body); the device takes the face capture
            JsonObject in = r.body().startsWith("{") ? com.google.gson.JsonParser.parseString(r.body()).getAsJsonObject() : new JsonObject();
            if (!in.has("certName") || !in.has("certNo")) {
                r.fail(10001, "请填写姓名和身份证号");
                return true;
            }
            JsonObject verify = in.deepCopy();
            verify.addProperty("account_id", uid);
            verify.addProperty("certify_id", "cert" + System.nanoTime());
            store.list("mine_face_verifies").add(verify);
            JsonObject data = new JsonObject();
            data.add("certify_id", verify.get("certify_id"));
            r.ok(data);
        } else if (r.is("GET", "face_verify/describe")) {
            // the result of the caller's verification (the face capture finished on the device): it passes, for the
            // name and number init was asked about; another's or an unknown certify id has none
            JsonObject verify = null;
            for (JsonElement e : store.list("mine_face_verifies")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("certify_id").getAsString().equals(r.param("certifyId")) && v.get("account_id").getAsString().equals(uid)) verify = v;
            }
            if (verify == null) {
                r.fail(40400, "没有这次认证");
                return true;
            }
            // the account is verified from now on, with that name and number (its details give them)
            user.addProperty("is_face_verify", 1);
            user.add("realname", verify.get("certName"));
            user.add("idcard", verify.get("certNo"));
            JsonObject data = new JsonObject();
            data.addProperty("pass", true);
            data.addProperty("code", "200");
            data.addProperty("message", "认证通过");
            data.add("realname", verify.get("certName"));
            data.add("idcard", verify.get("certNo"));
            r.ok(data);
        } else if (r.is("GET", "push_notifies")) {
            // hot pushes, newest first, a page before the given sort_number
            long start = r.param("start").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.param("start"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : store.list("mine_push_notifies")) {
                if (e.getAsJsonObject().get("sort_number").getAsLong() < start) all.add(e.getAsJsonObject());
            }
            all.sort(Comparator.comparingLong((JsonObject o) -> o.get("sort_number").getAsLong()).reversed());
            JsonArray page = new JsonArray();
            for (JsonObject push : all.subList(0, Math.min(all.size(), Math.max(1, intParam(r, "size", PAGE))))) {
                page.add(push);
            }
            JsonObject data = new JsonObject();
            data.add("push_notifies", page);
            r.ok(data);
        } else if (r.is("GET", "account_dynamic/dynamic_notice") || r.is("GET", "account_dynamic/thread_dynamic_list")) {
            // the user's notices (each wrapped as the list reads it) or associations, newest first
            boolean notices = r.path().endsWith("dynamic_notice");
            long start = r.param("start").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.param("start"));
            List<JsonObject> list = mine(store, notices ? "mine_messages" : "mine_associations", uid,
                    notices ? "push_time" : "created_at", start);
            JsonArray page = new JsonArray();
            for (JsonObject item : list.subList(0, Math.min(list.size(), Math.max(1, intParam(r, "size", PAGE))))) {
                JsonObject wrapper = new JsonObject();
                wrapper.add("account_notice_dto", item);
                page.add(notices ? wrapper : item);
            }
            JsonObject data = new JsonObject();
            data.add(notices ? "notice_list" : "message_list", page);
            r.ok(data);
        } else if (r.is("POST", "account_dynamic/delete")) {
            remove(store.list("mine_messages"), "account_id", uid, r.param("notice_id"));
            r.ok(new JsonObject());
        } else if (r.is("GET", "account_dynamic/dynamic_list")) {
            // replies to the user's news comments, newest first
            List<String> mineIds = new ArrayList<>();
            for (JsonElement e : store.list("news_comments")) {
                String author = e.getAsJsonObject().get("account_id").getAsString();
                if (author.equals(uid) || author.equals(r.header("X-SESSION-ID"))) {
                    mineIds.add(e.getAsJsonObject().get("id").getAsString());
                }
            }
            List<JsonObject> replies = new ArrayList<>();
            for (JsonElement e : store.list("news_comments")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("parent_id") && mineIds.contains(c.get("parent_id").getAsString())) {
                    replies.add(c);
                }
            }
            replies.sort(Comparator.comparingLong((JsonObject o) -> o.get("created_at").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject reply : replies) {
                list.add(reply);
            }
            JsonObject data = new JsonObject();
            data.add("comment_list", list);
            r.ok(data);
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

    /**
     * A notice's detail page and its comments "mine_notice_comments" [{id, notify_id, parent_id, account_id,
     * nickname, content, is_selected, like_by: [uid], time}]: the user's own comments with their replies, the
     * selected ones of everyone a page at a time; the user comments, replies, likes and deletes their own.
     */
    private static boolean notice(Request r, Store store, String uid) throws IOException {
        JsonArray comments = store.list("mine_notice_comments");
        if (r.is("GET", "notify/detail") || r.is("GET", "notify/preview")) {
            JsonObject notice = find(store.list("mine_notices"), "id", r.param("notify_id"));
            if (notice == null) {
                r.fail(10004, "通知不存在");
                return true;
            }
            JsonObject detail = notice.deepCopy();
            detail.remove("read_by");
            detail.add("notify_id", notice.get("id"));
            detail.add("title", notice.get("push_title"));
            detail.add("push_summary", notice.get("push_content"));
            detail.add("date_time", notice.get("publish_time"));
            JsonObject data = new JsonObject();
            data.add("notify", detail);
            r.ok(data);
        } else if (r.is("POST", "notify/read")) {
            JsonObject notice = find(store.list("mine_notices"), "id", r.param("notify_id"));
            if (notice != null && !notice.getAsJsonArray("read_by").contains(new com.google.gson.JsonPrimitive(uid))) {
                notice.getAsJsonArray("read_by").add(uid);
            }
            r.ok(new JsonObject());
        } else if (r.is("GET", "notify/my_comment")) {
            JsonArray my = new JsonArray();
            List<JsonObject> selected = new ArrayList<>();
            for (JsonElement e : comments) {
                JsonObject c = e.getAsJsonObject();
                if (r.param("notify_id").equals(c.get("notify_id").getAsString()) && !c.has("parent_id")) {
                    if (uid.equals(c.get("account_id").getAsString())) {
                        my.add(comment(c, comments, uid));
                    } else if (c.get("is_selected").getAsInt() == 1) {
                        selected.add(c);
                    }
                }
            }
            int current = Math.max(1, intParam(r, "current", 1));
            JsonArray records = new JsonArray();
            for (JsonObject c : selected.subList(Math.min(selected.size(), (current - 1) * PAGE), Math.min(selected.size(), current * PAGE))) {
                records.add(comment(c, comments, uid));
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("current", current);
            page.addProperty("pages", (selected.size() + PAGE - 1) / PAGE);
            page.addProperty("total", selected.size());
            page.addProperty("size", PAGE);
            JsonObject data = new JsonObject();
            data.add("my", current == 1 ? my : new JsonArray());
            data.add("selected", page);
            r.ok(data);
        } else if (r.is("POST", "notify/comment")) {
            // a comment on the notice, or (preview_id) a reply to one of its comments
            if (r.param("content").trim().isEmpty()) {
                r.fail(10001, "评论内容不能为空");
                return true;
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", "nc" + System.nanoTime());
            c.addProperty("notify_id", r.param("notify_id"));
            if (!r.param("preview_id").isEmpty()) c.addProperty("parent_id", r.param("preview_id"));
            c.addProperty("account_id", uid);
            c.add("nickname", store.get("app_accounts", uid).get("nick_name"));
            c.addProperty("content", r.param("content"));
            c.addProperty("is_selected", 2);
            c.add("like_by", new JsonArray());
            c.addProperty("time", System.currentTimeMillis());
            comments.add(c);
            JsonObject data = new JsonObject();
            data.add("comment", comment(c, comments, uid));
            r.ok(data);
        } else if (r.is("POST", "notify/like")) {
            JsonObject c = find(comments, "id", r.param("id"));
            if (c == null) {
                r.fail(10004, "评论不存在");
                return true;
            }
            if (!c.getAsJsonArray("like_by").contains(new com.google.gson.JsonPrimitive(uid))) {
                c.getAsJsonArray("like_by").add(uid);
            }
            r.ok(new JsonObject());
        } else if (r.is("POST", "notify/del_comment")) {
            JsonObject c = find(comments, "id", r.param("id"));
            if (c == null || !uid.equals(c.get("account_id").getAsString())) {
                r.fail(10003, "只能删除自己的评论");
                return true;
            }
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject o = comments.get(i).getAsJsonObject();
                if (o == c || (o.has("parent_id") && c.get("id").getAsString().equals(o.get("parent_id").getAsString()))) {
                    comments.remove(i);
                }
            }
            r.ok(new JsonObject());
        } else {
            return false;
        }
        return true;
    }

    /** The uploaded files of a comma list (upload ids or their addresses) as a tip-off's attachments. */
    private static void attach(Request r, Store store, JsonArray files, String list, int fileType) {
        for (String id : list.split(",")) {
            if (id.isEmpty()) continue;
            JsonObject upload = store.get("uploads", id);
            JsonObject file = new JsonObject();
            file.addProperty("appendixId", id);
            file.addProperty("fileType", fileType);
            file.addProperty("filePath", upload == null ? id : r.absolute("/objects/" + upload.get("key").getAsString()));
            files.add(file);
        }
    }

    /** A notice comment as the app reads it, with its replies. */
    private static JsonObject comment(JsonObject c, JsonArray all, String uid) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "content", "nickname", "is_selected"}) {
            out.add(key, c.get(key));
        }
        out.add("user_id", c.get("account_id"));
        out.addProperty("like_num", c.getAsJsonArray("like_by").size());
        out.addProperty("is_liked", c.getAsJsonArray("like_by").contains(new com.google.gson.JsonPrimitive(uid)) ? 1 : 0);
        JsonArray children = new JsonArray();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("parent_id") && c.get("id").getAsString().equals(o.get("parent_id").getAsString())) {
                children.add(comment(o, all, uid));
            }
        }
        out.add("children", children);
        return out;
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

    /** The user's records of a list, newest (by the time key) first, before the given time. */
    private static List<JsonObject> mine(Store store, String list, String uid, String time, long before) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (uid.equals(o.get("account_id").getAsString()) && o.get(time).getAsLong() < before) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get(time).getAsLong()).reversed());
        return out;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Removes the user's records (only the one of that id when given). */
    private static void remove(JsonArray list, String key, String uid, String id) {
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject o = list.get(i).getAsJsonObject();
            if (uid.equals(o.get(key).getAsString()) && (id == null || id.equals(o.get("id").getAsString()))) {
                list.remove(i);
            }
        }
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

    private static JsonObject memberCenter(Request r, Store store, JsonObject user) {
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
        // the grades' page of the "?" beside the grade (the web page of Member_level)
        rst.addProperty("grade_h5_url", r.absolute("/webFunction/Member_level?tenantId=" + r.header("X-TENANT-ID") + "&gaze_control=023"));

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

    /**
     * The member centre's web pages the app opens in its browser, for the caller of the session (a page gets it from
     * the app's bridge, xsb.zbccpaper_js_getSessionID, and asks again with it); false for another page.
     */
    private static boolean webPage(Request r, Store store, JsonObject user) throws IOException {
        String page = r.path().substring("/webFunction/".length());
        if (!page.equals("userCenter") && !page.equals("Member_level") && !page.equals("Member_rights")) {
            return false;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(page.equals("userCenter") ? "会员中心"
                : page.equals("Member_level") ? "会员等级" : "会员权益").append("</title></head><body>");
        if (user == null) {
            html.append("<p>请先登录</p><script>window.callback_zbccpaper_js_getSessionId = function (id) {"
                    + " fetch(location.href, {headers: {'X-SESSION-ID': id}}).then(function (a) { return a.text(); })"
                    + ".then(function (t) { document.open(); document.write(t); document.close(); }); };"
                    + " if (window.xsb) xsb.zbccpaper_js_getSessionID();</script>");
        } else {
            int experience = total(ledger(store, user.get("id").getAsString()), "experience");
            JsonObject rst = memberCenter(r, store, user).getAsJsonObject("rst");
            String grade = rst.has("cur_grade_name") ? rst.get("cur_grade_name").getAsString() : "暂无等级";
            html.append("<h1>").append(esc(user.has("nick_name") ? user.get("nick_name").getAsString() : "")).append("</h1><p>会员等级：").append(esc(grade))
                    .append("</p><p>经验值：").append(experience).append("</p>");
            if (page.equals("userCenter")) {
                html.append("<p>积分：").append(rst.get("total_integral").getAsInt()).append("</p><p>连续签到：")
                        .append(serialDays(store, user.get("id").getAsString())).append("天</p>");
            }
            html.append("<ul>");
            for (JsonElement e : store.list("member_grades")) {
                JsonObject g = e.getAsJsonObject();
                String reached = g.get("experience").getAsInt() <= experience ? "已达成" : "未达成";
                if (page.equals("Member_level")) {
                    html.append("<li>V").append(g.get("grade").getAsInt()).append(' ').append(esc(g.get("name").getAsString()))
                            .append("：").append(g.get("experience").getAsInt()).append("经验值，").append(reached).append("</li>");
                }
                for (JsonElement b : page.equals("Member_level") || !g.has("benefits") ? new JsonArray() : g.getAsJsonArray("benefits")) {
                    JsonObject benefit = b.getAsJsonObject();
                    html.append("<li>").append(esc(g.get("name").getAsString())).append("：").append(esc(benefit.get("title").getAsString()))
                            .append("，").append(esc(benefit.get("msg").getAsString())).append("（").append(reached.equals("已达成") ? "已拥有" : "未解锁").append("）</li>");
                }
            }
            html.append("</ul>");
        }
        r.send(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return true;
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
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
