// Stand-in for App B's backend (see StubServer): the family-education school (zj-female/*, jobs B77-B81) and its
// credit service (/credit-service/api/..., the app's credit-service address pointed here): the discovery page,
// course and classroom categories and lists, a course's or classroom's detail and lessons, joining and quitting,
// search, teachers, the user's interests, reviews, lesson media, quizzes, lesson progress and the learning record.
// Data: "fe_courses" {id: course (the list fields, "categoryId", "teacherId", "items": chapters with "tasks",
// each task with "type", "mediaUrl", an exercise's "mediaId", "questions")},
// "fe_classrooms" {id: classroom (list fields, "categoryId", "courseIds")}, "fe_categories" {"course": [..],
// "classroom": [..]}, "fe_teachers" {id: teacher}, "fe_discovery" [{"key", "type", "title", "courseIds" |
// "classroomIds" | "banners"}], "fe_credits" [{"id", "year", "credit"}]. The app's writes: "fe_members" {user:
// {"courses": [ids], "classrooms": [ids], "interests": "ids", "finished": [task ids], "learned": {task id: "yyyy-MM-dd HH:mm"
// it was finished}}}, "fe_reviews" [..], "fe_answers" [..].
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FamilyEducationArea implements Area {
    private static final String FE = Request.API + "zj-female/";
    private static final int LIMIT = 10;

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        String p = r.path();
        if (p.startsWith("/credit-service/api/annualCredit")) {
            credit(r, store, p.substring("/credit-service/api/annualCredit".length()));
            return true;
        }
        if (!p.startsWith(FE)) return false;
        String path = p.substring(FE.length());
        String m = r.method();
        JsonObject mine = member(r, store);
        Matcher g;
        if ("pages/apps/discovery".equals(path)) {
            JsonObject pages = new JsonObject();
            // one page: the modules in the data's order
            if (intParam(r, "offset") == 0) for (JsonElement e : store.list("fe_discovery")) {
                JsonObject module = e.getAsJsonObject(), row = new JsonObject();
                row.addProperty("type", module.get("type").getAsString());
                if (module.has("banners")) {
                    row.add("data", module.get("banners"));
                } else {
                    JsonObject data = new JsonObject();
                    data.addProperty("title", module.get("title").getAsString());
                    boolean course = module.has("courseIds");
                    data.add("items", items(store, course ? "fe_courses" : "fe_classrooms", module.get(course ? "courseIds" : "classroomIds").getAsJsonArray()));
                    row.add("data", data);
                }
                pages.add(module.get("key").getAsString(), row);
            }
            r.ok(pages);
        } else if ("token".equals(path)) {
            JsonObject token = new JsonObject();
            if (user(r, store) != null) token.addProperty("token", "fe-" + user(r, store));
            r.ok(token);
        } else if ((g = match("categories/(course|classroom)", path)) != null) {
            JsonObject categories = new JsonObject();
            categories.add("tasks", store.object("fe_categories").get(g.group(1)));
            r.ok(categories);
        } else if ("GET".equals(m) && (g = match("(me/)?(courses|classrooms)", path)) != null) {
            JsonArray found = new JsonArray();
            String collection = "fe_" + g.group(2);
            for (Map.Entry<String, JsonElement> e : store.object(collection).entrySet()) {
                JsonObject item = e.getValue().getAsJsonObject();
                if (g.group(1) != null && !contains(mine.getAsJsonArray(g.group(2)), e.getKey())) continue;
                if (!r.param("categoryId").isEmpty() && !r.param("categoryId").equals(text(item, "categoryId"))) continue;
                if (!r.param("teacherid").isEmpty() && !r.param("teacherid").equals(text(item, "teacherId"))) continue;
                if (!text(item, "title").contains(r.param("courseSetTitle"))) continue;
                found.add(listItem(store, item));
            }
            int offset = intParam(r, "offset");
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(found.size(), offset + LIMIT); i++) page.add(found.get(i));
            JsonObject paging = new JsonObject();
            paging.addProperty("offset", offset);
            paging.addProperty("limit", LIMIT);
            paging.addProperty("total", found.size());
            JsonObject list = new JsonObject();
            list.add("data", page);
            list.add("paging", paging);
            r.ok(list);
        } else if ((g = match("(courses|classrooms)/([^/]+)(/item_with_lessons|/courses)?", path)) != null && "GET".equals(m)) {
            JsonObject item = store.get("fe_" + g.group(1), g.group(2));
            if (item == null) {
                r.fail(40400, "课程不存在");
                return true;
            }
            JsonObject detail = listItem(store, item);
            if ("/item_with_lessons".equals(g.group(3))) {
                detail = new JsonObject();
                JsonArray chapters = item.has("items") ? item.getAsJsonArray("items").deepCopy() : new JsonArray();
                for (JsonElement chapter : chapters)
                    for (JsonElement task : chapter.getAsJsonObject().getAsJsonArray("tasks")) {
                        if (!contains(mine.getAsJsonArray("finished"), text(task.getAsJsonObject(), "id"))) continue;
                        JsonObject result = new JsonObject();
                        result.addProperty("status", "finish");
                        task.getAsJsonObject().add("result", result);
                    }
                detail.add("tasks", chapters);
            } else if ("/courses".equals(g.group(3))) {
                detail = new JsonObject();
                detail.add("tasks", items(store, "fe_courses", item.has("courseIds") ? item.getAsJsonArray("courseIds") : new JsonArray()));
            } else {
                detail.addProperty("isMember", contains(mine.getAsJsonArray(g.group(1)), g.group(2)));
            }
            r.ok(detail);
        } else if ((g = match("(courses|classrooms)/([^/]+)/members", path)) != null && "POST".equals(m)
                || (g = match("me/(course)_members/([^/]+)", path)) != null && "DELETE".equals(m)
                || (g = match("me/(classroom)s/([^/]+)/members", path)) != null && "DELETE".equals(m)) {
            // join (POST) or quit (DELETE) a course or a classroom: signed-in users only
            String kind = g.group(1).endsWith("s") ? g.group(1) : g.group(1) + "s";
            JsonObject item = store.get("fe_" + kind, g.group(2));
            if (user(r, store) == null) {
                r.fail(40100, "请先登录");
                return true;
            } else if (item == null) {
                r.fail(40400, "课程不存在");
                return true;
            }
            JsonArray joined = mine.getAsJsonArray(kind);
            JsonArray left = new JsonArray();
            for (JsonElement id : joined) if (!id.getAsString().equals(g.group(2))) left.add(id);
            if ("POST".equals(m)) left.add(g.group(2));
            mine.add(kind, left);
            item.addProperty("studentNum", String.valueOf(intOf(item, "studentNum") + left.size() - joined.size()));
            JsonObject result = new JsonObject();
            result.addProperty("success", "true");
            result.addProperty("id", g.group(2));
            r.ok(result);
        } else if ((g = match("users/([^/]+)", path)) != null) {
            JsonObject teacher = store.get("fe_teachers", g.group(1));
            if (teacher == null) r.fail(40400, "讲者不存在");
            else r.ok(teacher);
        } else if ("me".equals(path)) {
            // the categories the user follows (the interests), as their category objects
            if ("PATCH".equals(m)) mine.addProperty("interests", r.param("categorys"));
            JsonObject me = new JsonObject();
            JsonArray chosen = new JsonArray();
            String interests = "," + text(mine, "interests") + ",";
            for (JsonElement c : store.object("fe_categories").getAsJsonArray("course"))
                if (interests.contains("," + text(c.getAsJsonObject(), "id") + ",")) chosen.add(c);
            me.add("categorys", chosen);
            r.ok(me);
        } else if ("review".equals(path) && "POST".equals(m)) {
            JsonObject review = new JsonObject();
            for (Map.Entry<String, String> e : r.params().entrySet()) review.addProperty(e.getKey(), e.getValue());
            store.list("fe_reviews").add(review);
            r.ok(review);
        } else if ((g = match("courses/([^/]+)/task_medias/([^/]+)", path)) != null) {
            // a lesson's media: a video's address or an exercise
            JsonObject task = task(store, g.group(1), g.group(2)), media = new JsonObject(), out = new JsonObject();
            if (task == null) {
                r.fail(40400, "任务不存在");
                return true;
            }
            out.addProperty("mediaType", text(task, "type"));
            media.addProperty("id", g.group(2));
            media.addProperty("name", text(task, "title"));
            media.addProperty("url", text(task, "mediaUrl"));
            out.add("video".equals(text(task, "type")) ? "media" : "exercise", media);
            r.ok(out);
        } else if ("study/question_marker".equals(path) || (g = match("study/exercises/([^/]+)/results", path)) != null) {
            // the questions of a video lesson, or a new paper of an exercise
            String taskId = g == null ? r.param("taskId") : g.group(1);
            JsonObject task = null;
            for (Map.Entry<String, JsonElement> e : store.object("fe_courses").entrySet())
                if (task == null) task = task(store, e.getKey(), taskId);
            JsonArray questions = new JsonArray();
            // each question with its choices ("metas") before its "answer": the app marks the right choices as it reads the answer
            for (JsonElement e : task != null && task.has("questions") ? task.getAsJsonArray("questions") : new JsonArray()) {
                JsonObject question = new JsonObject();
                if (e.getAsJsonObject().has("metas")) question.add("metas", e.getAsJsonObject().get("metas"));
                for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) question.add(field.getKey(), field.getValue());
                questions.add(question);
            }
            JsonObject out = new JsonObject();
            if (g == null) {
                out.add("tasks", questions);
            } else {
                out.addProperty("id", "paper-" + taskId);
                out.add("items", questions);
            }
            r.ok(out);
        } else if (match("study/exercises/[^/]+/results/[^/]+/commit|courses/[^/]+/question", path) != null) {
            // the answers are kept
            JsonObject answers = new JsonObject();
            answers.addProperty("path", path);
            answers.addProperty("body", r.body());
            store.list("fe_answers").add(answers);
            JsonObject out = new JsonObject();
            out.add("tasks", new JsonArray());
            r.ok(out);
        } else if ((g = match("courses/([^/]+)/task/([^/]+)/events/finish", path)) != null) {
            if (!contains(mine.getAsJsonArray("finished"), g.group(2))) mine.getAsJsonArray("finished").add(g.group(2));
            if (!mine.has("learned")) mine.add("learned", new JsonObject());
            mine.getAsJsonObject("learned").addProperty(g.group(2), LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            JsonObject result = new JsonObject(), progress = new JsonObject();
            progress.addProperty("status", "finish");
            result.add("result", progress);
            r.ok(result);
        } else {
            return false;
        }
        return true;
    }

    /** The credit service: the school years, the user's credit of one, the learning record of one. */
    private static void credit(Request r, Store store, String rest) throws IOException {
        if (rest.isEmpty()) {
            r.ok(store.list("fe_credits"));
            return;
        }
        Matcher g = match("/([^/]+)/(userCredit|learnRecord)", rest);
        JsonObject year = null;
        for (JsonElement e : store.list("fe_credits")) if (g != null && g.group(1).equals(text(e.getAsJsonObject(), "id"))) year = e.getAsJsonObject();
        if (year == null) {
            r.fail(40400, "学年不存在");
        } else if ("userCredit".equals(g.group(2))) {
            // a finished lesson earns the year's credit per lesson
            int finished = member(r, store).getAsJsonArray("finished").size();
            JsonObject credit = new JsonObject();
            credit.addProperty("userId", user(r, store));
            credit.addProperty("credit", String.valueOf(finished * intOf(year, "creditPerLesson")));
            credit.addProperty("isWhiteList", "0");
            credit.addProperty("learnedTaskNum", String.valueOf(finished));
            r.ok(credit);
        } else {
            JsonArray records = new JsonArray();
            JsonArray finished = member(r, store).getAsJsonArray("finished");
            JsonObject learned = member(r, store).has("learned") ? member(r, store).getAsJsonObject("learned") : new JsonObject();
            for (JsonElement id : member(r, store).getAsJsonArray("courses")) {
                JsonObject course = store.get("fe_courses", id.getAsString());
                if (course == null) continue;
                int done = 0, all = 0;
                // the last time a lesson of it was learned (finished): its finish time once all are
                String last = "";
                for (JsonElement chapter : course.getAsJsonArray("items"))
                    for (JsonElement task : chapter.getAsJsonObject().getAsJsonArray("tasks")) {
                        all++;
                        if (contains(finished, text(task.getAsJsonObject(), "id"))) done++;
                        String at = text(learned, text(task.getAsJsonObject(), "id"));
                        if (at.compareTo(last) > 0) last = at;
                    }
                JsonObject record = new JsonObject();
                record.addProperty("id", id.getAsString());
                record.addProperty("courseId", id.getAsString());
                record.addProperty("title", text(course, "title"));
                record.add("cover", course.get("cover"));
                record.addProperty("taskFinishNum", String.valueOf(done));
                record.addProperty("isFinish", done == all ? "1" : "0");
                record.addProperty("credit", String.valueOf(done * intOf(year, "creditPerLesson")));
                record.addProperty("lastLearnTime", last);
                if (done == all) record.addProperty("finishTime", last);
                records.add(record);
            }
            // the page the app asks: from its offset, its limit of rows
            int offset = intParam(r, "offset");
            int limit = r.param("limit").isEmpty() ? LIMIT : intParam(r, "limit");
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(records.size(), offset + limit); i++) page.add(records.get(i));
            JsonObject paging = new JsonObject();
            paging.addProperty("offset", offset);
            paging.addProperty("limit", limit);
            paging.addProperty("total", records.size());
            JsonObject list = new JsonObject();
            list.add("data", page);
            list.add("paging", paging);
            r.ok(list);
        }
    }

    /** A lesson of a course, by its id or its media's (an exercise's) id. */
    private static JsonObject task(Store store, String courseId, String taskId) {
        JsonObject course = store.get("fe_courses", courseId);
        if (course == null) return null;
        for (JsonElement chapter : course.getAsJsonArray("items"))
            for (JsonElement task : chapter.getAsJsonObject().getAsJsonArray("tasks"))
                if (taskId.equals(text(task.getAsJsonObject(), "id")) || taskId.equals(text(task.getAsJsonObject(), "mediaId"))) return task.getAsJsonObject();
        return null;
    }

    private static String user(Request r, Store store) {
        JsonObject account = MineArea.user(r, store);
        return account == null ? null : text(account, "id");
    }

    /** The signed-in user's (or else the session's) joined courses, classrooms, interests and finished lessons. */
    private static JsonObject member(Request r, Store store) {
        String key = user(r, store) == null ? "session-" + r.header("X-SESSION-ID") : user(r, store);
        JsonObject member = store.get("fe_members", key);
        if (member == null) {
            member = new JsonObject();
            member.add("courses", new JsonArray());
            member.add("classrooms", new JsonArray());
            member.add("finished", new JsonArray());
            store.put("fe_members", key, member);
        }
        return member;
    }

    /** A course or classroom as its list shows it: without its lessons, with its teacher. */
    private static JsonObject listItem(Store store, JsonObject item) {
        JsonObject out = item.deepCopy();
        out.remove("items");
        out.remove("courseIds");
        JsonObject teacher = store.get("fe_teachers", text(item, "teacherId"));
        if (teacher != null) {
            JsonArray teachers = new JsonArray();
            teachers.add(teacher);
            out.add("teachers", teachers);
            out.add("headTeacher", teacher);
        }
        return out;
    }

    private static JsonArray items(Store store, String collection, JsonArray ids) {
        JsonArray items = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject item = store.get(collection, id.getAsString());
            if (item != null) items.add(listItem(store, item));
        }
        return items;
    }

    private static Matcher match(String regex, String path) {
        Matcher matcher = Pattern.compile(regex).matcher(path);
        return matcher.matches() ? matcher : null;
    }

    private static boolean contains(JsonArray ids, String id) {
        for (JsonElement e : ids) if (e.getAsString().equals(id)) return true;
        return false;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static int intOf(JsonObject o, String name) {
        return text(o, name).isEmpty() ? 0 : Integer.parseInt(text(o, name));
    }

    private static int intParam(Request r, String name) {
        return r.param(name).isEmpty() ? 0 : Integer.parseInt(r.param(name));
    }
}
