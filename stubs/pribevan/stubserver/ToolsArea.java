// Stand-in for App B's backend (see StubServer): the paths of the tools (jobs B82-B85): uploads of images, video and
// audio (a token, the file sent to object storage, the completion call; the news "media/", forum "bbs/api/media/",
// live "back-live/api/file/" and "video|audio/" families, and the direct "file/upload"), the scan-result lookup
// and the OCR capture of an H5 page.
// Data: "scan_codes" {scanned text: answer text}, "ocr_answers" {params: {"middle_content", "button_content",
// "button_action", ...}}; the app's writes go to "uploads" {id: {"key", "token", "name", "size", "done"}}, the stored
// bytes to "upload_objects" {key: base64} and the captures to "ocr_captures" [{"params", "size"}].
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class ToolsArea implements Area {

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        String p = r.path();
        if (p.startsWith(Request.API) && (p.matches(".*/media/get(Picture|Video|Audio)Token$") || p.matches(Request.API + "(video|audio)/upload_token") || p.endsWith("back-live/api/file/uploadInfo"))) {
            token(r, store, p.contains("Picture") || p.endsWith("uploadInfo") && !r.param("fileName").matches(".*\\.(mp4|mov)$") ? "images"
                    : p.contains("udio") ? "audios" : "videos");
        } else if ("POST".equals(r.method()) && "/objects".equals(p)) {
            Map<String, Part> parts = multipart(r);
            JsonObject upload = byKey(store, text(parts.get("key")));
            Part file = parts.get("file");
            if (upload == null || file == null || !text(parts.get("token")).equals(upload.get("token").getAsString())) {
                r.json(403, new JsonObject());
            } else {
                store.object("upload_objects").addProperty(upload.get("key").getAsString(), Base64.getEncoder().encodeToString(file.bytes));
                upload.addProperty("size", file.bytes.length);
                upload.addProperty("done", true);
                r.json(200, new JsonObject());
            }
        } else if ("GET".equals(r.method()) && p.startsWith("/objects/")) {
            JsonElement data = store.object("upload_objects").get(p.substring("/objects/".length()));
            if (data == null) r.json(404, new JsonObject());
            else r.send(200, "application/octet-stream", Base64.getDecoder().decode(data.getAsString()));
        } else if (p.startsWith(Request.API) && (p.matches(".*/media/(picture|video|audio)Complete$") || p.matches(Request.API + "(video|audio)/complete") || p.matches(".*/back-live/api/file/(img|video)Complete$"))) {
            JsonObject upload = upload(store, r.param("fileId"), r.param("key"), r.param("third_id"));
            if (upload == null || !upload.has("done")) {
                r.fail(40400, "文件未上传");
                return true;
            }
            String id = upload.get("id").getAsString();
            String url = r.absolute("/objects/" + upload.get("key").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("url", url);
            data.addProperty("size", upload.get("size").getAsLong());
            if (p.endsWith("pictureComplete") || p.endsWith("imgComplete")) {
                data.addProperty("imgId", id);
                data.addProperty("imgUrl", url);
            } else if (p.contains("udio")) {
                data.addProperty("audio_id", id);
                data.addProperty("audio_url", url);
                if (!r.param("duration").isEmpty()) data.addProperty("duration", Long.parseLong(r.param("duration")));
            } else {
                data.addProperty("videoId", id);
                data.addProperty("video_id", id);
                data.addProperty("videoUrl", url);
                data.addProperty("video_url", url);
                JsonObject mvideo = new JsonObject();
                mvideo.addProperty("size", upload.get("size").getAsLong());
                mvideo.addProperty("sizeKb", upload.get("size").getAsLong() / 1024);
                data.add("mvideo", mvideo);
            }
            r.ok(data);
        } else if (r.is("POST", "file/upload")) {
            // the direct upload: the file is stored at once
            Part file = multipart(r).get("file");
            if (file == null) {
                r.fail(40001, "请选择文件");
                return true;
            }
            JsonObject upload = newUpload(store, "files", file.filename);
            store.object("upload_objects").addProperty(upload.get("key").getAsString(), Base64.getEncoder().encodeToString(file.bytes));
            upload.addProperty("size", file.bytes.length);
            upload.addProperty("done", true);
            JsonObject data = new JsonObject();
            data.addProperty("id", upload.get("id").getAsString());
            data.addProperty("url", r.absolute("/objects/" + upload.get("key").getAsString()));
            r.ok(data);
        } else if (r.is("GET", "scanner/result")) {
            // a code the server knows is answered with its text, any other comes back as scanned
            JsonElement known = store.object("scan_codes").get(r.param("content"));
            JsonObject data = new JsonObject();
            data.addProperty("text", known == null ? r.param("content") : known.getAsString());
            r.ok(data);
        } else if (r.is("POST", "ocr/collect")) {
            // the H5 page's capture service: each picture is kept, the answer is the page's one for its params
            if (r.param("image").isEmpty()) {
                r.fail(40001, "没有图片");
                return true;
            }
            JsonObject capture = new JsonObject();
            capture.addProperty("params", r.param("params"));
            capture.addProperty("size", r.param("image").length());
            store.list("ocr_captures").add(capture);
            JsonObject answer = store.get("ocr_answers", r.param("params"));
            if (answer == null) {
                answer = new JsonObject();
                answer.addProperty("result", false);
            }
            r.ok(answer);
        } else {
            return false;
        }
        return true;
    }

    /** A pending upload and the object storage's address and credentials for it. */
    private static void token(Request r, Store store, String folder) throws IOException {
        String name = r.param("fileName").isEmpty() ? r.param("file_name") : r.param("fileName");
        if (name.isEmpty()) {
            r.fail(40001, "缺少文件名");
            return;
        }
        JsonObject upload = newUpload(store, folder, name);
        JsonObject token = new JsonObject();
        token.addProperty("id", upload.get("id").getAsLong());
        token.addProperty("videoId", upload.get("id").getAsLong());
        token.addProperty("cloudType", 1);
        token.addProperty("key", upload.get("key").getAsString());
        token.addProperty("token", upload.get("token").getAsString());
        token.addProperty("uploadUrl", r.absolute("/objects"));
        JsonObject data = new JsonObject();
        data.add("uploadToken", token);
        r.ok(data);
    }

    private static JsonObject newUpload(Store store, String folder, String name) {
        JsonObject uploads = store.object("uploads");
        long id = 1001 + uploads.size();
        JsonObject upload = new JsonObject();
        upload.addProperty("id", id);
        upload.addProperty("name", name);
        upload.addProperty("key", folder + "/" + id + "/" + name);
        upload.addProperty("token", UUID.randomUUID().toString());
        store.put("uploads", String.valueOf(id), upload);
        return upload;
    }

    /** The upload named by its id or its key, whichever the completion call carries. */
    private static JsonObject upload(Store store, String... ids) {
        for (String id : ids) {
            if (id.isEmpty()) continue;
            JsonObject upload = store.get("uploads", id);
            if (upload == null) upload = byKey(store, id);
            if (upload != null) return upload;
        }
        return null;
    }

    private static JsonObject byKey(Store store, String key) {
        for (Map.Entry<String, JsonElement> e : store.object("uploads").entrySet()) {
            if (e.getValue().getAsJsonObject().get("key").getAsString().equals(key)) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    static final class Part {
        String filename;
        byte[] bytes;
    }

    private static String text(Part part) {
        return part == null ? "" : new String(part.bytes, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body, by name. */
    static Map<String, Part> multipart(Request r) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String type = r.header("Content-Type");
        int b = type.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] body = r.bytes();
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headerStart);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            Part part = new Part();
            part.bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) part.filename = file.group(1);
            if (name.find()) parts.put(name.group(1), part);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
