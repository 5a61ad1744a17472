// Stand-in for App B's backend (see StubServer): the paths of the community short videos (jobs B33-B36): the video
// list of a forum, liking a video, blocking its author, reporting it and publishing one.
// Data: "community_videos" [{"id", "forum_id", "account_id", "sort_rank", "like_count", "video_url", "cover", ...}],
// "community_setting" {"publish_setting": 0 closed, 1 published at once, 2 after review}; the app's writes go to
// "community_likes" and "community_blocks" (session -> {id: true}), "community_reports" [report] and to
// "community_videos".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CommunityArea implements Area {
    private static final int PAGE = 20;

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (r.is("GET", "forum/video/list")) {
            // newest first (sort_rank), the next page below the "start" rank; hidden: pending and blocked authors
            JsonObject blocked = record(store, "community_blocks", r);
            JsonObject liked = record(store, "community_likes", r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.list("community_videos")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("forum_id").getAsString().equals(r.param("forum_id")) && !v.has("pending")
                        && !blocked.has(v.get("account_id").getAsString())
                        && (r.param("start").isEmpty() || rank(v) < Long.parseLong(r.param("start")))) {
                    JsonObject copy = v.deepCopy();
                    copy.addProperty("is_like", liked.has(v.get("id").getAsString()));
                    list.add(copy);
                }
            }
            list.sort((a, b) -> Long.compare(rank(b), rank(a)));
            int size = r.param("size").isEmpty() ? PAGE : Integer.parseInt(r.param("size"));
            JsonArray page = new JsonArray();
            list.stream().limit(size).forEach(page::add);
            JsonObject data = new JsonObject();
            data.add("forum_thread_list", page);
            data.addProperty("publish_setting", publishSetting(store));
            r.ok(data);
        } else if (r.is("POST", "forum/like")) {
            JsonObject video = video(store, r.param("target_id"));
            if (video == null) {
                r.fail(40400, "视频不存在");
                return true;
            }
            JsonObject liked = record(store, "community_likes", r);
            if (!liked.has(r.param("target_id"))) {
                liked.addProperty(r.param("target_id"), true);
                video.addProperty("like_count", video.get("like_count").getAsLong() + 1);
            }
            r.ok(new JsonObject());
        } else if (r.is("POST", "forum/pull_black")) {
            JsonObject video = video(store, r.param("thread_id"));
            if (video == null) {
                r.fail(40400, "视频不存在");
            } else {
                record(store, "community_blocks", r).addProperty(video.get("account_id").getAsString(), true);
                r.ok(new JsonObject());
            }
        } else if (r.is("POST", "forum/report")) {
            if (video(store, r.param("target_id")) == null) {
                r.fail(40400, "视频不存在");
            } else if (r.param("reason").isEmpty()) {
                r.fail(40001, "请选择举报原因");
            } else {
                JsonObject report = new JsonObject();
                r.params().forEach(report::addProperty);
                report.addProperty("session", r.header("X-SESSION-ID"));
                store.list("community_reports").add(report);
                r.ok(new JsonObject());
            }
        } else if (r.is("POST", "forum/post_thread")) {
            int setting = publishSetting(store);
            if (setting == 0) {
                r.fail(40300, "暂不允许发布视频");
            } else if (r.param("video_id").isEmpty()) {
                r.fail(40001, "请上传视频");
            } else {
                long top = 0;
                for (JsonElement e : store.list("community_videos")) top = Math.max(top, rank(e.getAsJsonObject()));
                JsonObject v = new JsonObject();
                v.addProperty("id", "cv" + (store.list("community_videos").size() + 1));
                v.addProperty("forum_id", r.param("forum_id"));
                v.addProperty("thread_title", r.param("title"));
                v.addProperty("thread_content", r.param("content"));
                v.addProperty("thread_type", r.param("thread_type"));
                v.addProperty("video_id", r.param("video_id"));
                v.addProperty("attachments", r.param("attachments"));
                v.addProperty("location_name", r.param("location_name"));
                v.addProperty("account_id", r.header("X-SESSION-ID"));
                v.addProperty("sort_rank", String.valueOf(top + 1));
                v.addProperty("like_count", 0);
                v.addProperty("like_option", 1);
                v.addProperty("comment_option", 1);
                v.addProperty("created_at", System.currentTimeMillis());
                if (setting != 1) v.addProperty("pending", true);
                store.list("community_videos").add(v);
                JsonObject data = new JsonObject();
                data.addProperty("publish_setting", setting);
                r.ok(data);
            }
        } else {
            return false;
        }
        return true;
    }

    private static long rank(JsonObject v) {
        return Long.parseLong(v.get("sort_rank").getAsString());
    }

    private static int publishSetting(Store store) {
        JsonObject s = store.object("community_setting");
        return s.has("publish_setting") ? s.get("publish_setting").getAsInt() : 1;
    }

    private static JsonObject video(Store store, String id) {
        for (JsonElement e : store.list("community_videos")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The session's record in a collection (created empty). */
    private static JsonObject record(Store store, String collection, Request r) {
        String session = r.header("X-SESSION-ID");
        if (store.get(collection, session) == null) store.put(collection, session, new JsonObject());
        return store.get(collection, session);
    }
}
