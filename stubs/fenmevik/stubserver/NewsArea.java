// Stand-in for App A's backend (see StubServer): the paths of the news and content pages (part a-news).
//   GET  /menu?type                        the channel menu of a type (none: "home"): [{sub, other}]; the caller's order
//                                          (saved by columns_new/sort) decides which channels are in sub
//   GET  /menu/{id}                        one menu (the video channels)
//   POST /columns_new/sort (form: data [{id, sort}], type)   saves the caller's channels of the menu in that order;
//                                          without a type the ids are blocks of a column (towns): their new order
//   GET  /advert/top                       the adverts over the news tab
//   GET  /columns_new/{id}?page            a column: its blocks, each with page `page` of its items (8 a page);
//                                          a block id answers that block alone (a news tab, type 45, as the list of
//                                          its news: type 8); "type"/"link_url" columns as they are
//   POST /gov/affairs (form: service_cid, ...)    the government-affairs categories, of that service_cid if given
//   GET  /news/{id}                        an article of "news", with is_favorite for the caller
//   POST /visit (form: item_id)            counts a view ("visits")
//   GET  /comments/{id}?page&per_page      the comments of an item, newest first (10 a page)
//   POST /comments (form: id, content, ...)      a comment of the caller (token header)
//   GET  /albums/{id}                      a photo album, with is_favorite and its comment count
//   POST /user/favorites (form: id)        adds to the caller's favourites (MineArea lists and deletes them)
//   POST /interact/media_like (form: data_id)    likes or unlikes an item for the caller (type 1: now liked)
//   GET  /lives/detail?id&page             a live room with page `page` of its posts (10 a page)
//   GET  /report/list, POST /report/add (form: data_id, list, remark)   complaint reasons; a complaint
//   POST /upload/uploadFile (multipart: type, file)   keeps the file ("uploads"), answers its URL
// Data: "menus" {type or id: {id, name, sub: [{id, name, type, link_url, sort}], other: [...]}}, "adverts_top" [...],
// "columns" {id: {blocks: [block id]} or {type, link_url}}, "blocks" {id: {id, type, name, ..., items: [news id]}},
// "news" {id: {...}}, "gov_affairs" [{id, name, service_cid, items: {list: [...]}}], "albums" {id: {...}},
// "live_rooms" {id: {..., newslist: [...]}}, "report_reasons" [{id, name}]; shared with MoreArea and MineArea:
// "users" {id: {id, token, nickname, avatar}}, "favorites" [{id, user_id, title, ...}], "comments" [{id, user_id,
// news_id, content, title, type, create_at}].
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NewsArea implements Area {
    static final int ITEMS_PAGE = 8;
    static final int COMMENTS_PAGE = 10;
    private static final String GUEST = "guest";
    /** The menu of the news tab, which asks without a type. */
    private static final String HOME = "home";

    @Override
    public boolean handle(Request request, Store store) throws IOException {
        String path = request.path();
        String method = request.method();
        if (request.is("GET", "/menu")) {
            JsonArray menus = new JsonArray();
            JsonObject menu = menu(store, request.param("type").isEmpty() ? HOME : request.param("type"), caller(request, store));
            if (menu != null) {
                menus.add(menu);
            }
            request.ok(menus);
        } else if ("GET".equals(method) && path.startsWith("/menu/")) {
            JsonObject menu = menu(store, path.substring("/menu/".length()), caller(request, store));
            if (menu == null) {
                request.fail(404, "no such menu");
            } else {
                request.ok(menu);
            }
        } else if (request.is("POST", "/columns_new/sort")) {
            sort(request, store);
        } else if (request.is("GET", "/advert/top")) {
            request.ok(store.list("adverts_top"));
        } else if ("GET".equals(method) && path.startsWith("/columns_new/")) {
            return column(request, store, path.substring("/columns_new/".length()));
        } else if (request.is("POST", "/gov/affairs")) {
            govAffairs(request, store);
        } else if ("GET".equals(method) && path.startsWith("/news/") && store.get("news", path.substring("/news/".length())) != null) {
            article(request, store, path.substring("/news/".length()));
        } else if (request.is("POST", "/visit")) {
            JsonObject visits = store.object("visits");
            String id = request.param("item_id");
            visits.addProperty(id, (visits.has(id) ? visits.get(id).getAsInt() : 0) + 1);
            request.ok(new JsonObject());
        } else if ("GET".equals(method) && path.startsWith("/comments/")) {
            comments(request, store, path.substring("/comments/".length()));
        } else if (request.is("POST", "/comments")) {
            addComment(request, store);
        } else if ("GET".equals(method) && path.startsWith("/albums/")) {
            album(request, store, path.substring("/albums/".length()));
        } else if (request.is("POST", "/user/favorites")) {
            favorite(request, store, request.param("id"));
        } else if (request.is("POST", "/interact/media_like")) {
            like(request, store);
        } else if (request.is("GET", "/lives/detail")) {
            liveRoom(request, store);
        } else if (request.is("GET", "/report/list")) {
            request.ok(store.list("report_reasons"));
        } else if (request.is("POST", "/report/add")) {
            report(request, store);
        } else if (request.is("POST", "/upload/uploadFile")) {
            upload(request, store);
        } else {
            return false;
        }
        return true;
    }

    /** The user of the request's token, or null. */
    private static JsonObject caller(Request request, Store store) {
        return MoreArea.user(request, store);
    }

    private static String callerKey(Request request, Store store) {
        JsonObject user = caller(request, store);
        return user == null ? GUEST : user.get("id").getAsString();
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; i < all.size() && out.size() < size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    // ---- channels

    /** A menu; with an order saved by the user (or a guest) the channels in it, in that order, are "sub". */
    private static JsonObject menu(Store store, String key, JsonObject user) {
        JsonObject saved = store.get("menus", key);
        if (saved == null) {
            return null;
        }
        JsonObject menu = saved.deepCopy();
        JsonObject orders = store.object("channel_orders");
        String userKey = user == null ? GUEST : user.get("id").getAsString();
        if (!orders.has(userKey) || !orders.getAsJsonObject(userKey).has(key)) {
            return menu;
        }
        List<JsonObject> channels = new ArrayList<>();
        for (String list : new String[]{"sub", "other"}) {
            if (menu.has(list)) {
                menu.getAsJsonArray(list).forEach(e -> channels.add(e.getAsJsonObject()));
            }
        }
        JsonArray sub = new JsonArray();
        JsonArray other = new JsonArray();
        for (JsonElement order : orders.getAsJsonObject(userKey).getAsJsonArray(key)) {
            JsonObject o = order.getAsJsonObject();
            for (JsonObject channel : channels) {
                if (channel.get("id").getAsString().equals(o.get("id").getAsString())) {
                    channel.addProperty("sort", o.get("sort").getAsInt());
                    sub.add(channel);
                }
            }
        }
        for (JsonObject channel : channels) {
            if (!sub.contains(channel)) {
                other.add(channel);
            }
        }
        menu.add("sub", sub);
        menu.add("other", other);
        return menu;
    }

    /** The app sends the selected channels in their new order, each with its sort value. */
    private static void sort(Request request, Store store) throws IOException {
        JsonArray data;
        try {
            data = JsonParser.parseString(request.param("data")).getAsJsonArray();
        } catch (RuntimeException e) {
            request.fail(400, "data is not a list");
            return;
        }
        if (request.param("type").isEmpty() && data.size() > 0) {
            String column = columnOf(store, data.get(0).getAsJsonObject().get("id").getAsString());
            if (column != null) {
                order(store, "column_orders", callerKey(request, store), column, data);
                request.ok(new JsonObject());
                return;
            }
        }
        String type = request.param("type").isEmpty() ? HOME : request.param("type");
        if (store.get("menus", type) == null) {
            request.fail(404, "no such menu");
            return;
        }
        order(store, "channel_orders", callerKey(request, store), type, data);
        request.ok(new JsonObject());
    }

    private static void order(Store store, String collection, String user, String key, JsonArray data) {
        JsonObject orders = store.object(collection);
        if (!orders.has(user)) {
            orders.add(user, new JsonObject());
        }
        orders.getAsJsonObject(user).add(key, data);
    }

    /** The column whose blocks include that block id, or null. */
    private static String columnOf(Store store, String blockId) {
        for (Map.Entry<String, JsonElement> e : store.object("columns").entrySet()) {
            JsonObject column = e.getValue().getAsJsonObject();
            if (column.has("blocks") && column.getAsJsonArray("blocks").contains(new JsonPrimitive(blockId))) {
                return e.getKey();
            }
        }
        return null;
    }

    // ---- columns and blocks

    /** False when the id is neither a column nor a block of this area (columns_new/vod is MoreArea's). */
    private static boolean column(Request request, Store store, String id) throws IOException {
        int page = number(request.param("page"), 1);
        JsonObject column = store.get("columns", id);
        JsonObject out = new JsonObject();
        JsonArray blocks = new JsonArray();
        if (column != null) {
            if (column.has("type")) {
                out.add("type", column.get("type"));
            }
            if (column.has("link_url")) {
                out.add("link_url", column.get("link_url"));
            }
            if (column.has("blocks")) {
                for (JsonElement blockId : blocksOf(request, store, id, column)) {
                    JsonObject block = block(request, store, blockId.getAsString(), page);
                    if (block != null) {
                        blocks.add(block);
                    }
                }
            }
        } else {
            JsonObject block = block(request, store, id, page);
            if (block == null) {
                return false;
            }
            // the news tab (type 45) of a town's or account's page lists its block id as a column of its own:
            // that column is the tab's news, a list block (type 8) paged by the same id
            if ("45".equals(block.get("type").getAsString())) {
                block.addProperty("type", "8");
            }
            if (block.getAsJsonArray("items").size() > 0) {
                blocks.add(block);
            }
        }
        out.add("block", blocks);
        request.ok(out);
        return true;
    }

    /** The column's blocks, in the caller's own order (saved by columns_new/sort) when there is one. */
    private static JsonArray blocksOf(Request request, Store store, String id, JsonObject column) {
        JsonObject orders = store.object("column_orders");
        String user = callerKey(request, store);
        if (!orders.has(user) || !orders.getAsJsonObject(user).has(id)) {
            return column.getAsJsonArray("blocks");
        }
        JsonArray ordered = new JsonArray();
        for (JsonElement o : orders.getAsJsonObject(user).getAsJsonArray(id)) {
            ordered.add(o.getAsJsonObject().get("id"));
        }
        return ordered;
    }

    /** A block with page `page` of its items, each news id expanded into the list item of that article. */
    private static JsonObject block(Request request, Store store, String id, int page) {
        JsonObject saved = store.get("blocks", id);
        if (saved == null) {
            return null;
        }
        JsonObject block = saved.deepCopy();
        JsonArray items = new JsonArray();
        if (saved.has("items")) {
            for (JsonElement item : page(saved.getAsJsonArray("items"), page, ITEMS_PAGE)) {
                JsonObject news = item.isJsonObject() ? item.getAsJsonObject() : store.get("news", item.getAsString());
                if (news != null) {
                    items.add(listItem(request, news));
                }
            }
        }
        block.add("items", items);
        return block;
    }

    private static JsonObject listItem(Request request, JsonObject news) {
        JsonObject item = news.deepCopy();
        item.remove("content");
        if (!item.has("create_at") && item.has("created_at")) {
            item.add("create_at", item.get("created_at"));
        }
        if (!item.has("display_type")) {
            item.addProperty("display_type", item.has("thumb") && !item.get("thumb").getAsString().isEmpty() ? "15" : "23");
        }
        return item;
    }

    private static void govAffairs(Request request, Store store) throws IOException {
        String cid = request.param("service_cid");
        JsonArray categories = new JsonArray();
        for (JsonElement e : store.list("gov_affairs")) {
            JsonObject category = e.getAsJsonObject();
            if (cid.isEmpty() || cid.equals(category.get("service_cid").getAsString())) {
                categories.add(category);
            }
        }
        JsonObject out = new JsonObject();
        out.add("categoryinfo", categories);
        request.ok(out);
    }

    // ---- articles, comments, favourites, likes

    private static boolean isFavorite(Request request, Store store, String id) {
        JsonObject user = caller(request, store);
        return user != null && find(store.list("favorites"), user, "id", id) != null;
    }

    /** The record of the list that belongs to the user and has that value under the key, or null. */
    private static JsonObject find(JsonArray list, JsonObject user, String key, String value) {
        for (JsonElement e : list) {
            JsonObject record = e.getAsJsonObject();
            if (record.has("user_id") && record.get("user_id").getAsInt() == user.get("id").getAsInt()
                    && value.equals(record.get(key).getAsString())) {
                return record;
            }
        }
        return null;
    }

    /** The article, album or live room of that id, or null. */
    private static JsonObject item(Store store, String id) {
        for (String collection : new String[]{"news", "albums", "live_rooms"}) {
            JsonObject item = store.get(collection, id);
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    private static void article(Request request, Store store, String id) throws IOException {
        JsonObject out = store.get("news", id).deepCopy();
        out.addProperty("is_favorite", isFavorite(request, store, id) ? 1 : 0);
        if (!out.has("no_comment")) {
            out.addProperty("no_comment", 0);
        }
        request.ok(out);
    }

    /** The comments on an item, oldest first. */
    private static List<JsonObject> commentsOf(Store store, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("comments")) {
            JsonObject comment = e.getAsJsonObject();
            if (comment.has("news_id") && id.equals(comment.get("news_id").getAsString())) {
                out.add(comment);
            }
        }
        return out;
    }

    /** Newest first, each with its writer's nickname and avatar. */
    private static void comments(Request request, Store store, String id) throws IOException {
        int perPage = number(request.param("per_page"), COMMENTS_PAGE);
        List<JsonObject> all = commentsOf(store, id);
        JsonArray newestFirst = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject comment = all.get(i).deepCopy();
            JsonObject user = comment.has("user_id") ? store.get("users", comment.get("user_id").getAsString()) : null;
            comment.addProperty("username", user != null && user.has("nickname") ? user.get("nickname").getAsString() : "");
            comment.addProperty("avatar", user != null && user.has("avatar") ? user.get("avatar").getAsString() : "");
            newestFirst.add(comment);
        }
        request.ok(page(newestFirst, number(request.param("page"), 1), perPage));
    }

    private static void addComment(Request request, Store store) throws IOException {
        JsonObject user = caller(request, store);
        if (user == null) {
            request.fail(401, "请先登录");
            return;
        }
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            request.fail(400, "评论内容不能为空");
            return;
        }
        String id = request.param("id");
        JsonObject item = item(store, id);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "c" + (store.list("comments").size() + 1));
        comment.add("user_id", user.get("id"));
        comment.addProperty("news_id", id);
        comment.addProperty("content", content);
        comment.addProperty("title", item == null ? "" : title(item));
        comment.addProperty("type", item != null && item.has("type") ? item.get("type").getAsString() : "news");
        comment.addProperty("create_at", System.currentTimeMillis() / 1000);
        store.list("comments").add(comment);
        request.ok(comment);
    }

    private static String title(JsonObject item) {
        return item.has("title") ? item.get("title").getAsString() : item.has("name") ? item.get("name").getAsString() : "";
    }

    private static void album(Request request, Store store, String id) throws IOException {
        JsonObject album = store.get("albums", id);
        if (album == null) {
            request.fail(404, "no such album");
            return;
        }
        JsonObject out = album.deepCopy();
        out.addProperty("is_favorite", isFavorite(request, store, id) ? 1 : 0);
        out.addProperty("comment", commentsOf(store, id).size());
        request.ok(out);
    }

    /** Keeps a copy of the item's list fields, as the favourites list shows them. */
    private static void favorite(Request request, Store store, String id) throws IOException {
        JsonObject user = caller(request, store);
        if (user == null) {
            request.fail(401, "请先登录");
            return;
        }
        JsonObject item = item(store, id);
        if (item == null) {
            request.fail(404, "没有这条内容");
            return;
        }
        if (isFavorite(request, store, id)) {
            request.fail(409, "已经收藏过了");
            return;
        }
        JsonObject favorite = new JsonObject();
        favorite.addProperty("id", id);
        favorite.add("user_id", user.get("id"));
        favorite.addProperty("title", title(item));
        favorite.addProperty("thumb", item.has("thumb") ? item.get("thumb").getAsString() : "");
        favorite.addProperty("type", item.has("type") ? item.get("type").getAsString() : "news");
        favorite.addProperty("comments", commentsOf(store, id).size());
        favorite.addProperty("hits_fake", item.has("hits_fake") ? item.get("hits_fake").getAsInt() : 0);
        favorite.addProperty("create_at", System.currentTimeMillis() / 1000);
        store.list("favorites").add(favorite);
        request.ok(new JsonObject());
    }

    private static void like(Request request, Store store) throws IOException {
        JsonObject user = caller(request, store);
        if (user == null) {
            request.fail(401, "请先登录");
            return;
        }
        String id = request.param("data_id");
        JsonObject likes = store.object("media_likes");
        if (!likes.has(id)) {
            likes.add(id, new JsonArray());
        }
        JsonArray who = likes.getAsJsonArray(id);
        boolean liked = who.contains(user.get("id"));
        if (liked) {
            who.remove(user.get("id"));
        } else {
            who.add(user.get("id"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", liked ? 0 : 1);
        out.addProperty("likes", who.size());
        out.addProperty("likes_fake", who.size());
        request.ok(out);
    }

    // ---- live rooms, complaints, uploads

    private static void liveRoom(Request request, Store store) throws IOException {
        JsonObject room = store.get("live_rooms", request.param("id"));
        if (room == null) {
            request.fail(404, "no such live room");
            return;
        }
        JsonObject out = room.deepCopy();
        out.addProperty("is_favorite", isFavorite(request, store, request.param("id")) ? 1 : 0);
        out.add("newslist", page(room.has("newslist") ? room.getAsJsonArray("newslist") : new JsonArray(),
                number(request.param("page"), 1), COMMENTS_PAGE));
        request.ok(out);
    }

    private static void report(Request request, Store store) throws IOException {
        if (caller(request, store) == null) {
            request.fail(401, "请先登录");
            return;
        }
        if (request.param("list").isEmpty()) {
            request.fail(400, "请选择举报理由");
            return;
        }
        JsonObject report = new JsonObject();
        report.addProperty("data_id", request.param("data_id"));
        report.addProperty("list", request.param("list"));
        report.addProperty("remark", request.param("remark"));
        report.addProperty("user_id", callerKey(request, store));
        store.list("reports").add(report);
        request.ok(new JsonObject());
    }

    /** The multipart body's file part is kept under a new name; the answer is the app's upload entity. */
    private static void upload(Request request, Store store) throws IOException {
        byte[] body = request.body().getBytes(StandardCharsets.UTF_8);
        String name = "upload-" + (store.object("uploads").size() + 1);
        JsonObject file = new JsonObject();
        file.addProperty("size", body.length);
        store.put("uploads", name, file);
        JsonObject data = new JsonObject();
        data.addProperty("fileName", "/files/" + name);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "success");
        out.add("data", data);
        request.json(200, out);
    }
}
