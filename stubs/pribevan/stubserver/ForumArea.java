// Stand-in for App B's backend (see StubServer): the forum's paths (bbs/api/..., jobs B37-B41): post detail and the
// editors' view of it, like / dislike / favourite / share / read time, delete and restore, replies (list, page,
// detail, save, like, delete), who liked, the video channel, subjects, topics, tags, post types, publishing posts
// and drafts, emoji, tenant info, following, rewards, audits and reports; the user's favourite posts and replies.
// Data: "forum_posts" [post as the app's ForumDetailData], "forum_replies" [reply as ReplyData plus "postId" and
// "replyId" for the parent reply], "forum_subjects" [subject with "recommend", "publishTypes"], "forum_tags" [tag],
// "forum_users" (user id -> simple user; else the account's name), "forum_editors" (user id -> permissions text), "forum_points" (user id ->
// points), "forum_emoji" [group], "forum_tenant" {...}, "forum_post_type" {...}, "forum_reward" {...},
// "forum_setting" {"autoPass": posts pass the audit at once}. The user is the session's account (its
// "account_id") or else the session. The app's writes go to "forum_zans", "forum_collects", "forum_reply_zans",
// "forum_focus" (user -> {id: true}), "forum_dislikes", "forum_whistles", "forum_rewards" [record] and to the posts
// and replies.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the forum's requests out of the Store, mutating its shared JSON collections in place.
 * handle returns false for paths outside bbs/api/, for the media paths, for the mine/userFocus
 * path and for any path no branch matches. Before branching, it resolves the user from the
 * X-SESSION-ID header, reads the parameters from a JSON body or else from the query and form, and
 * looks up the post named by the id parameter, which several branches reuse. Counters such as
 * zanNum and collectNum rise or fall as toggle sets or clears the user's mark, and permission
 * checks search the editors' permission text. Reply and post lists are built newest first and cut
 * into pages by page, which treats a current below 1 as 1 and a size of 0 or less as 10.
 */
public final class ForumArea implements Area {

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        String p = r.path();
        if (!p.startsWith(Request.API + "bbs/api/") || p.startsWith(Request.API + "bbs/api/media/")
                || p.endsWith("/mine/userFocus")) {
            return false;
        }
        String user = user(r, store);
        JsonObject in = params(r);
        String id = str(in, "id");
        JsonObject post = find(store.list("forum_posts"), id);
        if (r.is("GET", "bbs/api/post/detail") || r.is("GET", "bbs/api/post/verify/detail")) {
            boolean verify = p.endsWith("verify/detail");
            boolean own = post != null && user.equals(author(post));
            if (verify && !can(store, user, "post:through:audit")) {
                r.fail(40300, "无审核权限");
            } else if (post == null || (!own && !verify && (num(post, "deleted") == 1 || num(post, "auditStatus") != 1))) {
                r.fail(40400, "帖子不存在或已删除");
            } else {
                post.addProperty("viewCount", String.valueOf(num(post, "viewCount") + 1));
                r.ok(view(r, store, post, user));
            }
        } else if (r.is("GET", "bbs/api/post/zan")) {
            if (post == null) return notFound(r);
            post.addProperty("zanNum", String.valueOf(num(post, "zanNum") + (toggle(store, "forum_zans", user, id) ? 1 : -1)));
            r.ok(new JsonObject());
        } else if (r.is("GET", "bbs/api/post/collect")) {
            if (post == null) return notFound(r);
            post.addProperty("collectNum", num(post, "collectNum") + (toggle(store, "forum_collects", user, id) ? 1 : -1));
            r.ok(new JsonObject());
        } else if (r.is("POST", "bbs/api/post/dislike") || r.is("POST", "bbs/api/post/whistle")
                || r.is("POST", "bbs/api/reply/whistle")) {
            boolean reply = p.contains("/reply/");
            if ((reply ? find(store.list("forum_replies"), id) : post) == null) return notFound(r);
            in.addProperty("user", user);
            store.list(p.endsWith("dislike") ? "forum_dislikes" : "forum_whistles").add(in);
            r.ok(new JsonObject());
        } else if (r.is("POST", "bbs/api/post/delete") || r.is("POST", "bbs/api/post/recover")) {
            if (post == null) return notFound(r);
            // the author deletes or restores a post; an auditor may restore one too
            if (!user.equals(author(post)) && !(p.endsWith("recover") && can(store, user, "post:through:audit"))) {
                r.fail(40300, "只能操作自己的帖子");
                return true;
            }
            post.addProperty("deleted", p.endsWith("delete") ? 1 : 0);
            r.ok(JsonParser.parseString(p.endsWith("delete") ? "\"删除成功\"" : "\"恢复成功\""));
        } else if (r.is("GET", "bbs/api/post/share")) {
            if (post == null) return notFound(r);
            post.addProperty("shareNum", num(post, "shareNum") + 1);
            r.ok(new JsonObject());
        } else if (r.is("GET", "bbs/api/post/readTime") || r.is("GET", "bbs/api/post/num")) {
            if (post == null) return notFound(r);
            if (p.endsWith("readTime")) post.addProperty("readTime", num(post, "readTime") + num(in, "readTime"));
            JsonObject data = new JsonObject();
            data.addProperty("zanNum", num(post, "zanNum"));
            data.addProperty("commentNum", String.valueOf(replies(store, id, null).size()));
            r.ok(data);
        } else if (r.is("GET", "bbs/api/post/zanList")) {
            List<JsonObject> likers = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : store.object("forum_zans").entrySet()) {
                if (e.getValue().getAsJsonObject().has(id)) likers.add(simpleUser(store, e.getKey()));
            }
            r.ok(page(likers, num(in, "current"), num(in, "size")));
        } else if (r.is("GET", "bbs/api/reply/list") || r.is("GET", "bbs/api/reply/page")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject reply : replies(store, str(in, "postId"), "")) list.add(replyView(r, store, reply, user, 1, 2));
            long current = num(in, "current");
            if (p.endsWith("list")) {
                // the page after the reply lastId (newest first)
                current = 1;
                int from = 0;
                for (int i = 0; i < list.size(); i++) if (str(list.get(i), "id").equals(str(in, "lastId"))) from = i + 1;
                list = list.subList(from, list.size());
            }
            r.ok(page(list, current, num(in, "size")));
        } else if (r.is("GET", "bbs/api/mine/listCollect")) {
            // the user's favourite posts, the latest first, as the lists' forum items
            List<JsonObject> items = new ArrayList<>();
            JsonObject marks = store.get("forum_collects", user);
            for (String postId : marks == null ? new ArrayList<String>() : marks.keySet()) {
                JsonObject collected = find(store.list("forum_posts"), postId);
                if (collected != null && num(collected, "deleted") == 0) items.add(0, listItem(r, store, collected));
            }
            r.ok(page(items, num(in, "current"), num(in, "size")));
        } else if (r.is("GET", "bbs/api/mine/listReply")) {
            // the user's replies, the newest first, with the post (and the reply) they answer
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("forum_replies")) {
                JsonObject reply = e.getAsJsonObject();
                if (!user.equals(str(reply.getAsJsonObject("simpleUser"), "userId"))) continue;
                JsonObject v = replyView(r, store, reply, user, 1, 0);
                v.remove("replyPage");
                v.addProperty("createdAt", str(reply, "time"));
                // the posts show every reply: published, which the screen shows without a label (1 pending, 3 failed)
                v.addProperty("status", 2);
                // the post as the lists' forum item, and who wrote it; the reply answered, and who wrote that
                JsonObject of = find(store.list("forum_posts"), str(reply, "postId"));
                if (of != null) {
                    v.add("postListQuoteVO", listItem(r, store, of));
                    v.add("postUser", of.get("apiSimpleUserVO"));
                }
                JsonObject parent = find(store.list("forum_replies"), str(reply, "replyId"));
                if (parent != null) {
                    v.add("replyQuoteVO", parent);
                    v.add("replyUser", parent.get("simpleUser"));
                }
                mine.add(0, v);
            }
            r.ok(page(mine, num(in, "current"), num(in, "size")));
        } else if (r.is("GET", "bbs/api/reply/detail")) {
            JsonObject reply = find(store.list("forum_replies"), id);
            if (reply == null) return notFound(r);
            r.ok(replyView(r, store, reply, user, num(in, "current"), num(in, "size")));
        } else if (r.is("GET", "bbs/api/reply/zan")) {
            JsonObject reply = find(store.list("forum_replies"), id);
            if (reply == null) return notFound(r);
            reply.addProperty("zanCount", num(reply, "zanCount") + (toggle(store, "forum_reply_zans", user, id) ? 1 : -1));
            r.ok(new JsonObject());
        } else if (r.is("POST", "bbs/api/reply/save")) {
            JsonObject target = find(store.list("forum_posts"), str(in, "postId"));
            if (target == null || num(target, "deleted") == 1) return notFound(r);
            if (str(in, "content").trim().isEmpty() && str(in, "replyImgs").isEmpty()) {
                r.fail(40001, "评论内容不能为空");
                return true;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("id", "r" + (store.list("forum_replies").size() + 1));
            reply.addProperty("postId", str(in, "postId"));
            reply.addProperty("replyId", str(in, "replyId"));
            reply.addProperty("relationReplyId", str(in, "relationReplyId"));
            reply.addProperty("content", str(in, "content"));
            reply.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            reply.addProperty("zanCount", 0);
            reply.add("simpleUser", simpleUser(store, user));
            JsonObject parent = find(store.list("forum_replies"), str(in, "relationReplyId").isEmpty() ? str(in, "replyId") : str(in, "relationReplyId"));
            if (parent != null) reply.add("replyUser", parent.get("simpleUser"));
            JsonArray images = new JsonArray();
            for (String url : str(in, "replyImgs").split(",")) if (!url.isEmpty()) images.add(url);
            reply.add("replyImages", images);
            store.list("forum_replies").add(reply);
            JsonObject data = new JsonObject();
            data.add("replyCommentVO", replyView(r, store, reply, user, 1, 2));
            r.ok(data);
        } else if (r.is("POST", "bbs/api/reply/delete")) {
            int removed = 0;
            for (String replyId : str(in, "ids").split(",")) {
                JsonObject reply = find(store.list("forum_replies"), replyId);
                JsonObject of = reply == null ? null : find(store.list("forum_posts"), str(reply, "postId"));
                if (reply != null && (user.equals(str(reply.getAsJsonObject("simpleUser"), "userId")) || (of != null && user.equals(author(of))))) {
                    for (JsonObject child : replies(store, str(reply, "postId"), replyId)) store.list("forum_replies").remove(child);
                    store.list("forum_replies").remove(reply);
                    removed++;
                }
            }
            if (removed == 0) r.fail(40300, "只能删除自己的评论");
            else r.ok(JsonParser.parseString("\"删除成功\""));
        } else if (r.is("GET", "bbs/api/post/videoList")) {
            // passed video posts (postType 3) of the category / subject, newest first, after lastId
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.list("forum_posts")) {
                JsonObject v = e.getAsJsonObject();
                if (num(v, "postType") == 3 && num(v, "auditStatus") == 1 && num(v, "deleted") == 0
                        && (str(in, "categoryId").isEmpty() || str(in, "categoryId").equals(str(v, "categoryId")))
                        && (str(in, "subjectId").isEmpty() || str(in, "subjectId").equals(str(v, "subjectId")))) {
                    list.add(0, view(r, store, v, user));
                }
            }
            int from = 0;
            for (int i = 0; i < list.size(); i++) if (str(list.get(i), "id").equals(str(in, "lastId"))) from = i + 1;
            JsonArray data = new JsonArray();
            list.subList(from, list.size()).stream().limit(num(in, "size") > 0 ? num(in, "size") : 10).forEach(data::add);
            r.ok(data);
        } else if (r.is("GET", "bbs/api/subject/detail")) {
            JsonObject subject = find(store.list("forum_subjects"), id);
            if (subject == null) return notFound(r);
            r.ok(subject);
        } else if (r.is("GET", "bbs/api/subject/all")) {
            // subjects that take this kind of post, grouped by category
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonElement e : store.list("forum_subjects")) {
                JsonObject s = e.getAsJsonObject();
                boolean takes = !s.has("publishTypes") || num(in, "publishType") == 0
                        || ("," + str(s, "publishTypes") + ",").contains("," + num(in, "publishType") + ",");
                if (takes && (str(in, "categoryId").isEmpty() || str(in, "categoryId").equals(str(s, "categoryId")))) {
                    JsonObject g = groups.computeIfAbsent(str(s, "categoryId"), k -> {
                        JsonObject n = new JsonObject();
                        n.addProperty("categoryId", k);
                        n.addProperty("categoryName", str(s, "categoryName"));
                        n.add("subjectList", new JsonArray());
                        return n;
                    });
                    g.getAsJsonArray("subjectList").add(s);
                }
            }
            JsonArray data = new JsonArray();
            groups.values().forEach(data::add);
            r.ok(data);
        } else if (r.is("GET", "bbs/api/subject/recommend")) {
            JsonArray records = new JsonArray();
            for (JsonElement e : store.list("forum_subjects")) {
                if (e.getAsJsonObject().has("recommend") && e.getAsJsonObject().get("recommend").getAsBoolean()) records.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("records", records);
            r.ok(data);
        } else if (r.is("GET", "bbs/api/label/list")) {
            JsonArray tags = new JsonArray();
            for (JsonElement e : store.list("forum_tags")) {
                if (str(e.getAsJsonObject(), "subjectId").equals(str(in, "subjectId"))) tags.add(e);
            }
            r.ok(tags);
        } else if (r.is("GET", "bbs/api/post/type")) {
            r.ok(store.object("forum_post_type"));
        } else if (r.is("POST", "bbs/api/post/save")) {
            return publish(r, store, in, user, post);
        } else if (r.is("GET", "bbs/api/emoji/list")) {
            r.ok(store.list("forum_emoji"));
        } else if (r.is("GET", "bbs/api/tenant/info")) {
            r.ok(store.object("forum_tenant"));
        } else if (r.is("GET", "bbs/api/mine/focus")) {
            toggle(store, "forum_focus", user, str(in, "userId"));
            r.ok(new JsonObject());
        } else if (r.is("GET", "bbs/api/reward/info")) {
            r.ok(store.object("forum_reward"));
        } else if (r.is("POST", "bbs/api/reward/give")) {
            // points within the reward's limits and the giver's balance move to the author
            JsonObject rule = store.object("forum_reward");
            long points = num(in, "integral");
            JsonObject balances = store.object("forum_points");
            long have = balances.has(user) ? balances.get(user).getAsLong() : 0;
            if (rule.has("isOpenGive") && num(rule, "isOpenGive") != 1) {
                r.fail(40300, "暂未开放打赏");
            } else if (points < num(rule, "oneMinLimitPoints") || (rule.has("oneMaxLimitPoints") && points > num(rule, "oneMaxLimitPoints"))) {
                r.fail(40001, "打赏积分超出范围");
            } else if (points > have) {
                r.fail(40002, "积分不足");
            } else if (user.equals(str(in, "userId"))) {
                r.fail(40003, "不能打赏自己");
            } else {
                String to = str(in, "userId");
                balances.addProperty(user, have - points);
                balances.addProperty(to, (balances.has(to) ? balances.get(to).getAsLong() : 0) + points);
                JsonObject reward = new JsonObject();
                reward.addProperty("id", "w" + (store.list("forum_rewards").size() + 1));
                reward.addProperty("from", user);
                reward.addProperty("to", to);
                reward.addProperty("integral", points);
                store.list("forum_rewards").add(reward);
                JsonObject data = new JsonObject();
                data.addProperty("id", str(reward, "id"));
                r.ok(data);
            }
        } else if (r.is("POST", "bbs/api/reward/notify")) {
            JsonObject reward = find(store.list("forum_rewards"), id);
            if (reward == null) return notFound(r);
            reward.addProperty("notified", true);
            r.ok(new JsonObject());
        } else if (r.is("POST", "bbs/api/post/audit") || r.is("POST", "bbs/api/post/audit/recommend")
                || r.is("POST", "bbs/api/post/audit/delete")) {
            if (!can(store, user, p.endsWith("recommend") ? "post:recommend" : "post:through:audit")) {
                r.fail(40300, "无审核权限");
                return true;
            }
            if (post == null) return notFound(r);
            if (p.endsWith("delete")) {
                post.addProperty("deleted", 1);
            } else {
                for (String key : new String[]{"auditStatus", "isReporter", "subjectTopTag", "recommendHotTag", "categoryTopTag", "recommendHomeTop"}) {
                    if (!str(in, key).isEmpty()) post.addProperty(key, num(in, key));
                }
                if (!str(in, "content").isEmpty()) post.addProperty("auditRemark", str(in, "content"));
                if (!str(in, "adminSetTitle").isEmpty()) post.addProperty("title", str(in, "adminSetTitle"));
            }
            r.ok(JsonParser.parseString("\"操作成功\""));
        } else {
            return false;
        }
        return true;
    }

    /** A new post or draft, or an edit of the user's own one (the request's id). */
    private static boolean publish(Request r, Store store, JsonObject in, String user, JsonObject post) throws IOException {
        if (str(in, "title").trim().isEmpty() && str(in, "content").trim().isEmpty()) {
            r.fail(40001, "请输入帖子内容");
            return true;
        }
        if (post != null && !user.equals(author(post))) {
            r.fail(40300, "只能编辑自己的帖子");
            return true;
        }
        if (post == null) {
            post = new JsonObject();
            post.addProperty("id", "p" + (store.list("forum_posts").size() + 1));
            post.addProperty("zanNum", "0");
            post.addProperty("viewCount", "0");
            post.addProperty("deleted", 0);
            post.addProperty("createdAt", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            post.add("apiSimpleUserVO", simpleUser(store, user));
            store.list("forum_posts").add(post);
        }
        for (String key : new String[]{"title", "content", "categoryId", "subjectId", "piecewiseContent", "subjectLabel",
                "location", "linkPic", "videoUrl"}) {
            if (in.has(key)) post.add(key, in.get(key));
        }
        post.addProperty("postType", num(in, "postType"));
        post.addProperty("videoTime", num(in, "videoTime"));
        if (in.has("imageUrls")) post.add("attachmentImageUrls", in.get("imageUrls"));
        if (num(in, "postType") == 2) post.addProperty("linkUrl", str(in, "content"));
        JsonObject subject = find(store.list("forum_subjects"), str(in, "subjectId"));
        if (subject != null) post.addProperty("subjectName", str(subject, "title"));
        JsonArray labels = new JsonArray();
        for (String tagId : str(in, "labelIds").split(",")) {
            JsonObject tag = find(store.list("forum_tags"), tagId);
            if (tag != null) labels.add(tag);
        }
        post.add("labelListVOS", labels);
        boolean autoPass = store.object("forum_setting").has("autoPass") && store.object("forum_setting").get("autoPass").getAsBoolean();
        post.addProperty("auditStatus", num(in, "auditStatus") == 100 ? 100 : autoPass ? 1 : 0);
        JsonObject data = new JsonObject();
        data.addProperty("id", str(post, "id"));
        r.ok(data);
        return true;
    }

    /** The post as the user sees it: their like, favourite and follow, the reply count and their permissions. */
    private static JsonObject view(Request r, Store store, JsonObject post, String user) {
        JsonObject v = post.deepCopy();
        String id = str(post, "id");
        v.addProperty("isZan", has(store, "forum_zans", user, id) ? 1 : 0);
        v.addProperty("isCollect", has(store, "forum_collects", user, id) ? 1 : 0);
        v.addProperty("focus", has(store, "forum_focus", user, author(post)) ? 1 : 0);
        v.addProperty("commentNum", String.valueOf(replies(store, id, null).size()));
        v.addProperty("permissions", store.object("forum_editors").has(user) ? store.object("forum_editors").get(user).getAsString() : "");
        return v;
    }

    /** A post as the news lists' forum item (NewsForumBean). */
    private static JsonObject listItem(Request r, Store store, JsonObject post) {
        JsonObject item = new JsonObject();
        String[][] names = {{"id", "id"}, {"title", "title"}, {"postType", "post_type"}, {"createdAt", "created_at"},
                {"zanNum", "zan_num"}, {"collectNum", "collect_num"}, {"viewCount", "view_count"},
                {"auditStatus", "audit_status"}, {"subjectId", "subject_id"}, {"subjectName", "subject_name"},
                {"linkUrl", "link_url"}, {"linkPic", "link_pic"}, {"videoUrl", "videoUrl"}, {"videoTime", "videoTime"}};
        for (String[] name : names) {
            if (post.has(name[0])) item.add(name[1], post.get(name[0]));
        }
        for (String url : new String[]{"link_pic", "videoUrl"}) {
            if (item.has(url)) item.addProperty(url, r.absolute(str(item, url)));
        }
        item.addProperty("comment_num", String.valueOf(replies(store, str(post, "id"), null).size()));
        // the time the rows show: the post's, in milliseconds
        if (post.has("createdAt")) {
            item.addProperty("published_at", LocalDateTime.parse(str(post, "createdAt").replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        // the post's page in the app (a video post's own one)
        item.addProperty("channel_article_url", (num(post, "postType") == 3 ? "/forum/ForumVideoDetailActivity" : "/forum/ForumDetailActivity") + "?id=" + str(post, "id"));
        JsonObject author = post.has("apiSimpleUserVO") ? post.getAsJsonObject("apiSimpleUserVO") : new JsonObject();
        JsonObject user = new JsonObject();
        user.addProperty("user_id", str(author, "userId"));
        user.addProperty("nickname", str(author, "nickname"));
        if (author.has("headimgurl")) user.addProperty("headimgurl", r.absolute(str(author, "headimgurl")));
        item.add("api_simple_user_vo", user);
        return item;
    }

    /** The reply with the user's like and one page of its own replies. */
    private static JsonObject replyView(Request r, Store store, JsonObject reply, String user, long current, long size) {
        JsonObject v = reply.deepCopy();
        v.addProperty("isZan", has(store, "forum_reply_zans", user, str(reply, "id")) ? 1 : 0);
        // the post it is under, as replies to it quote it
        JsonObject post = find(store.list("forum_posts"), str(reply, "postId"));
        if (post != null) {
            JsonObject quote = new JsonObject();
            for (String key : new String[]{"id", "title", "postType", "linkUrl", "linkPic"}) {
                if (post.has(key)) quote.add(key, post.get(key));
            }
            v.add("postListQuoteVO", quote);
        }
        List<JsonObject> children = replies(store, str(reply, "postId"), str(reply, "id"));
        for (int i = 0; i < children.size(); i++) {
            JsonObject c = children.get(i).deepCopy();
            c.addProperty("isZan", has(store, "forum_reply_zans", user, str(c, "id")) ? 1 : 0);
            children.set(i, c);
        }
        v.add("replyPage", page(children, current, size));
        return v;
    }

    /** Replies of a post, newest first: those under parent ("" the top level; null all of them). */
    private static List<JsonObject> replies(Store store, String postId, String parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("forum_replies")) {
            JsonObject reply = e.getAsJsonObject();
            if (str(reply, "postId").equals(postId) && (parent == null || str(reply, "replyId").equals(parent))) list.add(0, reply);
        }
        return list;
    }

    private static JsonObject page(List<JsonObject> list, long current, long size) {
        current = Math.max(current, 1);
        size = size > 0 ? size : 10;
        JsonArray records = new JsonArray();
        list.stream().skip((current - 1) * size).limit(size).forEach(records::add);
        JsonObject page = new JsonObject();
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", list.size());
        page.addProperty("pages", (list.size() + size - 1) / size);
        page.add("records", records);
        return page;
    }

    private static JsonObject simpleUser(Store store, String user) {
        JsonObject u = store.get("forum_users", user);
        if (u != null) return u;
        // a signed-in user by the account's name and picture; a session without an account gets a name
        JsonObject account = store.get("app_accounts", user);
        u = new JsonObject();
        u.addProperty("userId", user);
        u.addProperty("nickname", account != null && account.has("nick_name") ? str(account, "nick_name") : "用户" + user.substring(0, Math.min(4, user.length())));
        if (account != null && account.has("image_url")) u.add("headimgurl", account.get("image_url"));
        return u;
    }

    private static String user(Request r, Store store) {
        String session = r.header("X-SESSION-ID");
        JsonObject s = store.get("sessions", session);
        return s != null && s.has("account_id") ? s.get("account_id").getAsString() : session;
    }

    private static boolean can(Store store, String user, String permission) {
        JsonObject editors = store.object("forum_editors");
        return editors.has(user) && editors.get(user).getAsString().contains(permission);
    }

    private static String author(JsonObject post) {
        return post.has("apiSimpleUserVO") ? str(post.getAsJsonObject("apiSimpleUserVO"), "userId") : "";
    }

    /** Flips the user's mark on an id; true when it is now set. */
    private static boolean toggle(Store store, String collection, String user, String id) {
        if (store.get(collection, user) == null) store.put(collection, user, new JsonObject());
        JsonObject marks = store.get(collection, user);
        if (marks.has(id)) {
            marks.remove(id);
            return false;
        }
        marks.addProperty(id, true);
        return true;
    }

    private static boolean has(Store store, String collection, String user, String id) {
        JsonObject marks = store.get(collection, user);
        return marks != null && marks.has(id);
    }

    private static boolean notFound(Request r) throws IOException {
        r.fail(40400, "内容不存在");
        return true;
    }

    /** The request's parameters: its JSON body, or else its query and form. */
    private static JsonObject params(Request r) {
        if (r.body().trim().startsWith("{")) return JsonParser.parseString(r.body()).getAsJsonObject();
        JsonObject in = new JsonObject();
        r.params().forEach(in::addProperty);
        return in;
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static long num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
