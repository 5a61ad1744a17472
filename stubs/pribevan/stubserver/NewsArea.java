// Stand-in for App B's backend (see StubServer): the paths of the news (jobs B10-B30): channel tabs and the
// user's subscription, channel lists, more short videos, an article's horizontal list, a topic's groups, album videos played, an audio album's
// programmes, article detail, like/collect, read time, weather and the "-1 floor",
// comments (list, create, like, delete), reports, search, local numbers (follow, push, followers), live channels and
// reminders, the share task's points; the emoji server's sets of the comment inputs (/emoji-cdn/emoji/<set>/emoji.json).
// Data: "news_tabs" [tab], "news_articles" [article with channel_id, sort_number, ...], "news_comments" [comment],
// "news_banners" [banner with channel_id], "news_weather" {...}, "news_underfloor" {...}, "news_search_param" {...}, "news_complain_types" [...], "news_local_numbers" [...],
// "news_local_number_classes" [...], "news_banner_lists" {article id: {share_title, share_url, share_icon, items [{id, title,
// sort_number, url}]}}, "emoji" {set: [group as the app's EmojiJsonGroup]};
// the app's writes go to "news_subscriptions", "news_likes", "news_collects", "news_read_times", "news_attention",
// "news_push", "news_reminders", "news_complaints", "news_video_plays" and to "news_comments".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NewsArea implements Area {
    private static final int PAGE = 20;
    private static final String EMOJI = "/emoji-cdn/emoji/";

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (r.is("GET", "app_nav/list")) {
            r.ok(tabs(r, store));
        } else if (r.is("POST", "app_nav/update_by_user")) {
            JsonObject sub = new JsonObject();
            sub.addProperty("selected_ids", r.param("selected_ids"));
            sub.addProperty("unselected_ids", r.param("unselected_ids"));
            store.put("news_subscriptions", session(r), sub);
            r.ok(new JsonObject());
        } else if (r.is("GET", "article/channel_list") || r.is("GET", "article/channel_list_by_code")
                || r.is("GET", "article/dfh_channel_list") || r.is("GET", "minus1floor/article_list")) {
            String key = "channel_id";
            String value = r.path().endsWith("minus1floor/article_list") ? "minus1floor" : r.param(key);
            if (r.path().endsWith("by_code")) {
                // a channel code names the channel of the tab that has that code
                value = r.param("channel_code");
                for (JsonElement e : store.list("news_tabs")) {
                    if (str(e.getAsJsonObject(), "code").equals(value)) value = str(e.getAsJsonObject(), "channel_id");
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.list("news_articles")) {
                JsonObject a = e.getAsJsonObject();
                if (a.has(key) && a.get(key).getAsString().equals(value)) list.add(a);
            }
            JsonObject data = page(r, store, list);
            if (r.param("start").isEmpty() && num(r.param("list_count")) == 0) {
                // a channel's first page carries its banners (the focus pictures), pictures on this server
                JsonArray focus = new JsonArray();
                for (JsonElement e : store.list("news_banners")) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    if (!str(b, "channel_id").equals(value)) continue;
                    focus.add(b);
                }
                if (focus.size() > 0) data.add("focus_list", focus);
            }
            r.ok(data);
        } else if (r.is("GET", "article/banner_list")) {
            // an article's horizontal list: its items newest first (after the sort number "start") and its share
            JsonObject banners = store.get("news_banner_lists", r.param("article_id"));
            if (banners == null) {
                r.fail(40400, "稿件不存在");
                return true;
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : banners.getAsJsonArray("items")) list.add(e.getAsJsonObject());
            JsonObject data = page(r, store, list);
            data.add("article_banner_list", data.remove("article_list"));
            for (String share : new String[]{"share_title", "share_url", "share_icon"}) data.add(share, banners.get(share));
            r.ok(data);
        } else if (r.is("GET", "article/video_list_more")) {
            // the channel's videos (doc_type 9) that come after the article "id", newest first
            List<JsonObject> list = new ArrayList<>();
            JsonObject from = article(store, r.param("id"));
            long before = from == null ? Long.MAX_VALUE : num(str(from, "sort_number"));
            for (JsonElement e : store.list("news_articles")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "channel_id").equals(r.param("channel_id")) && "9".equals(str(a, "doc_type"))
                        && num(str(a, "sort_number")) < before) list.add(a);
            }
            r.ok(page(r, store, list));
        } else if (r.is("GET", "article/subject_group_list")) {
            // the articles of a topic's group
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.list("news_articles")) {
                JsonObject a = e.getAsJsonObject();
                if (!r.param("group_id").isEmpty() && str(a, "subject_group_id").equals(r.param("group_id"))) list.add(a);
            }
            r.ok(page(r, store, list));
        } else if (r.is("GET", "place/attention/article_list")) {
            JsonObject followed = store.object("news_attention").has(session(r)) ? store.get("news_attention", session(r)) : new JsonObject();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.list("news_articles")) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("place_number_id") && followed.has(a.get("place_number_id").getAsString())) list.add(a);
            }
            r.ok(page(r, store, list));
        } else if (r.is("GET", "article/detail")) {
            JsonObject a = article(store, r.param("id"));
            if (a == null) {
                r.fail(40400, "稿件不存在");
            } else if (a.has("withdrawn") && a.get("withdrawn").getAsBoolean()) {
                // an article taken off line: the app closes its page
                r.fail(10010, "该稿件已下线");
            } else {
                JsonObject detail = withUserState(r, store, a);
                if (detail.has("subject_groups")) groupArticles(store, detail.getAsJsonArray("subject_groups"));
                JsonObject data = new JsonObject();
                data.add("article", detail);
                r.ok(data);
            }
        } else if (r.is("POST", "favorite/like") || r.is("POST", "favorite/collect")) {
            String collection = r.path().endsWith("like") ? "news_likes" : "news_collects";
            if (article(store, r.param("id")) == null) {
                r.fail(40400, "稿件不存在");
            } else {
                // action true (or absent for a like) sets the mark, false clears it
                boolean on = !"false".equals(r.param("action"));
                JsonObject marks = userRecord(store, collection, session(r));
                if (on) marks.addProperty(r.param("id"), true); else marks.remove(r.param("id"));
                r.ok(new JsonObject());
            }
        } else if (r.is("POST", "article/video/play")) {
            // a video of an album played: its play count
            if (article(store, r.param("id")) == null) {
                r.fail(40400, "稿件不存在");
            } else {
                JsonObject plays = store.object("news_video_plays");
                String rel = r.param("video_rel_id");
                plays.addProperty(rel, plays.has(rel) ? plays.get(rel).getAsInt() + 1 : 1);
                r.ok(new JsonObject());
            }
        } else if (r.is("GET", "article/audio_album_list")) {
            // an audio album's programmes by "order" (asc or not), the page after the order "start"
            JsonObject a = article(store, r.param("id"));
            if (a == null) {
                r.fail(40400, "稿件不存在");
            } else {
                boolean asc = !"false".equals(r.param("asc"));
                List<JsonObject> rels = new ArrayList<>();
                if (a.has("article_audio_rels")) a.getAsJsonArray("article_audio_rels").forEach(e -> rels.add(e.getAsJsonObject()));
                rels.sort((x, y) -> asc ? Long.compare(num(str(x, "order")), num(str(y, "order"))) : Long.compare(num(str(y, "order")), num(str(x, "order"))));
                int from = 0;
                if (!r.param("start").isEmpty()) {
                    while (from < rels.size() && !str(rels.get(from), "order").equals(r.param("start"))) from++;
                    from = Math.min(from + 1, rels.size());
                }
                int to = Math.min(from + (num(r.param("size")) > 0 ? (int) num(r.param("size")) : PAGE), rels.size());
                JsonObject data = new JsonObject();
                data.add("article_audio_rels", toArray(rels.subList(from, to)));
                data.addProperty("related_count", rels.size());
                data.addProperty("has_more", to < rels.size());
                r.ok(data);
            }
        } else if (r.is("GET", "minus1floor/config")) {
            // the "-1 floor" (pulled down from home): its config; its articles are the channel "minus1floor", which come
            // along here too (the header floor of the other styles lists them from this answer)
            JsonObject data = new JsonObject();
            if (store.object("news_underfloor").size() > 0) data.add("config", store.object("news_underfloor"));
            JsonArray articles = new JsonArray();
            for (JsonElement e : store.list("news_articles")) {
                if (str(e.getAsJsonObject(), "channel_id").equals("minus1floor")) articles.add(e);
            }
            data.add("article_list", articles);
            r.ok(data);
        } else if (r.is("GET", "article/read_time")) {
            JsonObject read = new JsonObject();
            read.addProperty("channel_article_id", r.param("channel_article_id"));
            read.addProperty("read_time", r.param("read_time"));
            read.addProperty("is_end", r.param("is_end"));
            store.list("news_read_times").add(read);
            r.ok(new JsonObject());
        } else if (r.is("GET", "weather/tenant_weather")) {
            JsonObject data = new JsonObject();
            data.addProperty("enabled", store.object("news_weather").size() > 0);
            data.add("weather", store.object("news_weather"));
            r.ok(data);
        } else if ("GET".equals(r.method()) && r.path().startsWith(EMOJI) && r.path().endsWith("/emoji.json")) {
            // the emoji server (the app's emoji address pointed here): the groups of an emoji set, as the comment inputs ask
            r.ok(store.object("emoji").get(r.path().substring(EMOJI.length(), r.path().length() - "/emoji.json".length())));
        } else if (r.is("GET", "comment/list")) {
            r.ok(comments(r, store, "channel_article_id", r.param("channel_article_id")));
        } else if (r.is("GET", "forum/video/comment_list")) {
            r.ok(comments(r, store, "thread_id", r.param("thread_id")));
        } else if (r.is("POST", "comment/create") || r.is("POST", "comment/create/v2")) {
            JsonObject in = r.path().endsWith("v2") ? JsonParser.parseString(r.body()).getAsJsonObject() : params(r);
            String articleId = str(in, "channel_article_id");
            String content = str(in, "content");
            if (article(store, articleId) == null) {
                r.fail(40400, "稿件不存在");
            } else if (content.trim().isEmpty()) {
                r.fail(40001, "评论内容不能为空");
            } else {
                JsonArray comments = store.list("news_comments");
                JsonObject c = new JsonObject();
                c.addProperty("id", "c" + (comments.size() + 1) + "-" + System.nanoTime() % 100000);
                c.addProperty("channel_article_id", articleId);
                c.addProperty("content", content);
                c.addProperty("parent_id", str(in, "parent_id"));
                JsonObject parent = comment(store, str(in, "parent_id"));
                if (parent != null) {
                    // a reply quotes its parent's name, text and pictures (the quoted block of its row)
                    c.addProperty("parent_nick_name", str(parent, "nick_name"));
                    c.addProperty("parent_content", str(parent, "content"));
                    if (parent.has("links")) c.add("parent_links", parent.get("links"));
                }
                c.addProperty("account_id", session(r));
                c.addProperty("nick_name", nickName(store, session(r)));
                c.addProperty("created_at", System.currentTimeMillis());
                c.addProperty("sort_number", String.valueOf(System.currentTimeMillis()));
                c.addProperty("like_count", 0);
                c.addProperty("status", 1);
                c.addProperty("type", 1);
                if (in.has("links")) c.add("links", in.get("links"));
                comments.add(c);
                JsonObject data = new JsonObject();
                data.add("comment", c);
                r.ok(data);
            }
        } else if (r.is("POST", "comment/like")) {
            JsonObject c = comment(store, r.param("comment_id"));
            JsonObject liked = userRecord(store, "news_comment_likes", session(r));
            if (c == null) {
                r.fail(40400, "评论不存在");
            } else if (liked.has(r.param("comment_id"))) {
                r.fail(50002, "已经点过赞了");
            } else {
                liked.addProperty(r.param("comment_id"), true);
                c.addProperty("like_count", c.get("like_count").getAsInt() + 1);
                r.ok(new JsonObject());
            }
        } else if (r.is("POST", "comment/delete")) {
            JsonObject c = comment(store, r.param("comment_id"));
            if (c == null) {
                r.fail(40400, "评论不存在");
            } else if (!session(r).equals(str(c, "account_id"))) {
                r.fail(40300, "只能删除自己的评论");
            } else {
                store.list("news_comments").remove(c);
                r.ok(new JsonObject());
            }
        } else if (r.is("GET", "account_complain/type")) {
            r.ok(store.list("news_complain_types"));
        } else if (r.is("POST", "account_complain/create")) {
            JsonObject in = JsonParser.parseString(r.body()).getAsJsonObject();
            if (str(in, "target_id").isEmpty() || str(in, "complain_type").isEmpty()) {
                r.fail(40001, "请选择举报类型");
            } else {
                in.addProperty("session", session(r));
                store.list("news_complaints").add(in);
                r.ok(new com.google.gson.JsonPrimitive("ok"));
            }
        } else if (r.is("GET", "article/search")) {
            // search_type 1 title or summary, 2 title only, 3 summary only; order_type 2 newest first,
            // otherwise title matches before summary matches
            String keyword = r.param("keyword");
            String type = r.param("search_type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.list("news_articles")) {
                JsonObject a = e.getAsJsonObject();
                boolean title = str(a, "list_title").contains(keyword), summary = str(a, "summary").contains(keyword);
                boolean hit = "2".equals(type) ? title : "3".equals(type) ? summary : title || summary;
                if (!keyword.isEmpty() && hit) list.add(a);
            }
            if ("2".equals(r.param("order_type"))) {
                list.sort((a, b) -> Long.compare(num(str(b, "sort_number")), num(str(a, "sort_number"))));
            } else {
                list.sort((a, b) -> Boolean.compare(!str(a, "list_title").contains(keyword), !str(b, "list_title").contains(keyword)));
            }
            int current = Math.max(1, (int) num(r.param("current")));
            int from = Math.min((current - 1) * PAGE, list.size()), to = Math.min(from + PAGE, list.size());
            JsonObject data = new JsonObject();
            data.add("article_list", toArray(list.subList(from, to)));
            data.addProperty("has_more", to < list.size());
            r.ok(data);
        } else if (r.is("GET", "article/search/suggestion")) {
            JsonArray suggestions = new JsonArray();
            for (JsonElement e : store.list("news_articles")) {
                String title = str(e.getAsJsonObject(), "list_title");
                if (!r.param("keyword").isEmpty() && title.contains(r.param("keyword")) && suggestions.size() < 10) suggestions.add(title);
            }
            JsonObject data = new JsonObject();
            data.add("suggestions", suggestions);
            r.ok(data);
        } else if (r.is("GET", "article/search_param")) {
            r.ok(store.object("news_search_param"));
        } else if (r.is("POST", "place/attention") || r.is("POST", "place/push") || r.is("POST", "place/batch_push")) {
            // follow: ids (comma separated) and attention; push: id and push; batch push: ids and attention
            boolean follow = r.path().endsWith("attention");
            String collection = follow ? "news_attention" : "news_push";
            List<String> ids = ids(r.path().endsWith("place/push") ? r.param("id") : r.param("ids"));
            boolean on = "true".equals(r.param(r.path().endsWith("place/push") ? "push" : "attention"));
            boolean known = !ids.isEmpty();
            for (String id : ids) known &= localNumber(store, id) != null;
            if (!known) {
                r.fail(40001, "地方号不存在");
            } else {
                JsonObject marks = userRecord(store, collection, session(r));
                for (String id : ids) {
                    if (on) marks.addProperty(id, true); else marks.remove(id);
                    // unfollowing also stops its pushes
                    if (follow && !on) userRecord(store, "news_push", session(r)).remove(id);
                }
                r.ok(new JsonObject());
            }
        } else if (r.is("GET", "place/attention/list")) {
            // the followers of a local number: the accounts of the sessions that follow it
            JsonArray followers = new JsonArray();
            for (String session : store.object("news_attention").keySet()) {
                JsonObject s = store.get("sessions", session);
                JsonObject account = s == null ? null : store.get("app_accounts", str(s, "account_id"));
                if (store.get("news_attention", session).has(r.param("place_number_id")) && account != null) {
                    JsonObject f = new JsonObject();
                    f.addProperty("nick_name", str(account, "nick_name"));
                    f.addProperty("icon_url", str(account, "image_url"));
                    followers.add(f);
                }
            }
            JsonObject data = new JsonObject();
            data.add("attention_account_list", followers);
            data.addProperty("start", (int) num(r.param("start")));
            r.ok(data);
        } else if (r.is("GET", "app_nav/local_number_classfications")) {
            // the classes of local numbers, each with its numbers ("class_id") and whether the user follows them
            JsonObject followed = store.get("news_attention", session(r));
            JsonArray classes = new JsonArray();
            for (JsonElement e : store.list("news_local_number_classes")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                JsonArray numbers = new JsonArray();
                for (JsonElement n : store.list("news_local_numbers")) {
                    JsonObject number = n.getAsJsonObject().deepCopy();
                    if (!str(number, "class_id").equals(str(c, "id"))) continue;
                    number.addProperty("attention", followed != null && followed.has(str(number, "id")));
                    numbers.add(number);
                }
                c.add("place_number_child_dto", numbers);
                classes.add(c);
            }
            JsonObject data = new JsonObject();
            data.add("local_number_classfications", classes);
            r.ok(data);
        } else if (r.is("GET", "article/live_channel_list")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.list("news_articles")) {
                JsonObject a = e.getAsJsonObject();
                // a preview (live_status 2) tells whether the user set its reminder: "2" set, "1" not yet
                if (a.has("live_status") && (r.param("channel_id").isEmpty() || str(a, "channel_id").equals(r.param("channel_id")))) {
                    if (num(str(a, "live_status")) == 2) {
                        a = a.deepCopy();
                        a.addProperty("live_reminder_set", userRecord(store, "news_reminders", session(r)).has(str(a, "id")) ? "2" : "1");
                    }
                    list.add(a);
                }
            }
            r.ok(page(r, store, list));
        } else if (r.is("POST", "live/original/reminder_set")) {
            JsonObject a = article(store, r.param("id"));
            if (a == null || num(str(a, "live_status")) != 2) {
                r.fail(40001, "直播已开始或不存在");
            } else {
                JsonObject marks = userRecord(store, "news_reminders", session(r));
                if ("1".equals(r.param("reminder_set"))) marks.addProperty(r.param("id"), true); else marks.remove(r.param("id"));
                r.ok(new JsonObject());
            }
        } else if (r.is("POST", "user_mumber/doTask")) {
            // a task of the member centre (a share: member_type 3) earns its points up to its daily frequency
            JsonObject session = store.get("sessions", session(r));
            String uid = session == null ? "" : str(session, "account_id");
            JsonObject task = null;
            for (JsonElement e : store.list("member_tasks")) {
                if (str(e.getAsJsonObject(), "member_task_type").equals(r.param("member_type"))) task = e.getAsJsonObject();
            }
            if (uid.isEmpty()) {
                r.fail(40100, "请先登录");
            } else if (task == null) {
                r.fail(40001, "任务不存在");
            } else {
                long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                int done = 0;
                for (JsonElement e : store.list("member_points")) {
                    JsonObject p = e.getAsJsonObject();
                    if (str(p, "account_id").equals(uid) && str(p, "task_id").equals(str(task, "id")) && num(str(p, "occur_time")) >= dayStart) done++;
                }
                if (done < num(str(task, "frequency"))) {
                    JsonObject point = new JsonObject();
                    point.addProperty("account_id", uid);
                    point.add("task_id", task.get("id"));
                    point.add("task_name", task.get("name"));
                    point.add("in_out_point", task.get("integral"));
                    point.add("experience", task.get("experience"));
                    point.addProperty("occur_time", System.currentTimeMillis());
                    point.addProperty("target_id", r.param("target_id"));
                    store.list("member_points").add(point);
                }
                r.ok(new JsonObject());
            }
        } else {
            return false;
        }
        return true;
    }

    /** The tabs: the session's own subscription (app_nav/update_by_user) or the default one. */
    private static JsonObject tabs(Request r, Store store) {
        JsonArray all = store.list("news_tabs");
        JsonObject sub = store.get("news_subscriptions", session(r));
        JsonArray focus = new JsonArray(), unFocus = new JsonArray();
        if (sub == null) {
            for (JsonElement e : all) (e.getAsJsonObject().has("unfocus") && e.getAsJsonObject().get("unfocus").getAsBoolean() ? unFocus : focus).add(e);
        } else {
            List<String> selected = ids(str(sub, "selected_ids"));
            for (String id : selected) {
                for (JsonElement e : all) if (str(e.getAsJsonObject(), "id").equals(id)) focus.add(e);
            }
            for (JsonElement e : all) if (!selected.contains(str(e.getAsJsonObject(), "id"))) unFocus.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("focus", focus);
        data.add("unFocus", unFocus);
        data.addProperty("default_position", 0);
        return data;
    }

    /** Newest first by sort_number; the next page starts after "start" (a sort_number) or after list_count items. */
    private static JsonObject page(Request r, Store store, List<JsonObject> list) {
        list.sort((a, b) -> Long.compare(num(str(b, "sort_number")), num(str(a, "sort_number"))));
        int from = 0;
        if (!r.param("start").isEmpty()) {
            long start = num(r.param("start"));
            while (from < list.size() && num(str(list.get(from), "sort_number")) >= start) from++;
        } else if (!r.param("list_count").isEmpty()) {
            from = Math.min((int) num(r.param("list_count")), list.size());
        }
        int size = num(r.param("size")) > 0 ? (int) num(r.param("size")) : PAGE;
        int to = Math.min(from + size, list.size());
        JsonArray articles = new JsonArray();
        for (JsonObject a : list.subList(from, to)) articles.add(withUserState(r, store, a));
        JsonObject data = new JsonObject();
        data.add("article_list", articles);
        data.addProperty("has_more", to < list.size());
        return data;
    }

    private static JsonObject comments(Request r, Store store, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("news_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, key).equals(value)) {
                JsonObject copy = c.deepCopy();
                copy.addProperty("own", session(r).equals(str(c, "account_id")));
                copy.addProperty("liked", userRecord(store, "news_comment_likes", session(r)).has(str(c, "id")));
                list.add(copy);
            }
        }
        // newest first; sort_type 1 (热门): most liked first, the newer of equally liked first
        boolean hot = "1".equals(r.param("sort_type"));
        list.sort((a, b) -> Long.compare(num(str(b, "sort_number")), num(str(a, "sort_number"))));
        if (hot) list.sort((a, b) -> Long.compare(num(str(b, "like_count")), num(str(a, "like_count"))));
        int from = 0;
        String start = r.param("start");
        if (hot) {
            // 热门 pages by number: "start" is the page, 1 the first
            from = (int) Math.min((Math.max(num(start), 1) - 1) * PAGE, list.size());
        } else if (!start.isEmpty()) {
            // 最新 goes on after the last row shown: "start" is its id (circle) or its sort_number (news)
            if (key.equals("thread_id")) {
                while (from < list.size() && !str(list.get(from), "id").equals(start)) from++;
                from = Math.min(from + 1, list.size());
            } else {
                while (from < list.size() && num(str(list.get(from), "sort_number")) >= num(start)) from++;
            }
        }
        int to = Math.min(from + PAGE, list.size());
        JsonObject data = new JsonObject();
        data.add("comment_list", toArray(list.subList(from, to)));
        data.addProperty("comment_count", list.size());
        data.addProperty("has_more", to < list.size());
        return data;
    }

    private static JsonObject withUserState(Request r, Store store, JsonObject a) {
        JsonObject copy = a.deepCopy();
        String id = str(a, "id");
        copy.addProperty("liked", userRecord(store, "news_likes", session(r)).has(id));
        copy.addProperty("followed", userRecord(store, "news_collects", session(r)).has(id));
        int comments = 0;
        for (JsonElement e : store.list("news_comments")) if (str(e.getAsJsonObject(), "channel_article_id").equals(id)) comments++;
        copy.addProperty("comment_count", comments);
        return copy;
    }

    /** A topic's groups each with their first articles; the rest are on the group's "more" page. */
    private static void groupArticles(Store store, JsonArray groups) {
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject();
            JsonArray articles = new JsonArray();
            int count = 0;
            for (JsonElement e : store.list("news_articles")) {
                if (str(e.getAsJsonObject(), "subject_group_id").equals(str(group, "group_id")) && count++ < 3) articles.add(e);
            }
            group.add("group_articles", articles);
            group.addProperty("group_has_more", count > 3);
        }
    }

    private static JsonObject article(Store store, String id) {
        for (JsonElement e : store.list("news_articles")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject localNumber(Store store, String id) {
        for (JsonElement e : store.list("news_local_numbers")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The nickname of the account that the session is signed in to. */
    private static String nickName(Store store, String session) {
        JsonObject s = store.get("sessions", session);
        JsonObject account = s == null ? null : store.get("app_accounts", str(s, "account_id"));
        return account == null ? "" : str(account, "nick_name");
    }

    private static JsonObject comment(Store store, String id) {
        for (JsonElement e : store.list("news_comments")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject userRecord(Store store, String collection, String session) {
        JsonObject record = store.get(collection, session);
        if (record == null) {
            record = new JsonObject();
            store.put(collection, session, record);
        }
        return record;
    }

    private static JsonObject params(Request r) {
        JsonObject in = new JsonObject();
        r.params().forEach(in::addProperty);
        return in;
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static List<String> ids(String joined) {
        return joined.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(joined.split(",")));
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** A number the app or the data gives, 0 when it is missing or not a number. */
    static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String session(Request r) {
        return r.header("X-SESSION-ID");
    }
}
