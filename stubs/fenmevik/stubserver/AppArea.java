// Stand-in for App A's backend (see StubServer): the app shell's paths (component/app DataService).
//   GET  /app?sku&type&v                    newest version of the sku; status 1 when it is newer than v
//   GET  /app/privacy?sku&privacy_version_client   the sku's privacy policy; status 1 when the client has
//                                           accepted no version or another one than the current
//   GET  /advert                            the adverts of the store
//   POST /client (form: device fields)      registers the device, answers its hash_id (written to "clients")
//   GET  /files/<name>                      a file of the store ("files": name -> {"text" | "base64" | "size"})
// Data: "app_versions": {sku: {version, newfeature, url}}, "app_privacy": {sku: {privacy_version, title,
// thumb, content, privacy_url, agreement_url}}, "adverts": [...], "files": {...}.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class AppArea implements Area {
    @Override
    public boolean handle(Request request, Store store) throws IOException {
        if (request.is("GET", "/app")) {
            version(request, store);
        } else if (request.is("GET", "/app/privacy")) {
            privacy(request, store);
        } else if (request.is("GET", "/advert")) {
            request.ok(store.list("adverts"));
        } else if (request.is("POST", "/client")) {
            client(request, store);
        } else if ("GET".equals(request.method()) && request.path().startsWith("/files/")) {
            file(request, store);
        } else {
            return false;
        }
        return true;
    }

    private void version(Request request, Store store) throws IOException {
        JsonObject latest = store.get("app_versions", request.param("sku"));
        if (latest == null) {
            request.fail(404, "unknown sku");
            return;
        }
        JsonObject data = new JsonObject();
        String version = latest.get("version").getAsString();
        data.addProperty("status", compareVersions(version, request.param("v")) > 0 ? 1 : 0);
        data.addProperty("version", version);
        data.addProperty("newfeature", latest.has("newfeature") ? latest.get("newfeature").getAsString() : "");
        data.addProperty("url", latest.has("url") ? latest.get("url").getAsString() : "");
        request.ok(data);
    }

    /** Compares dotted versions part by part as numbers ("1.0.10" > "1.0.9"); a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void privacy(Request request, Store store) throws IOException {
        JsonObject current = store.get("app_privacy", request.param("sku"));
        if (current == null) {
            request.fail(404, "unknown sku");
            return;
        }
        JsonObject data = current.deepCopy();
        String version = current.get("privacy_version").getAsString();
        data.addProperty("status", version.equals(request.param("privacy_version_client")) ? 0 : 1);
        request.ok(data);
    }

    private void client(Request request, Store store) throws IOException {
        String deviceId = request.param("device_id");
        if (deviceId.isEmpty()) {
            request.fail(400, "device_id missing");
            return;
        }
        String hashId = md5(deviceId);
        JsonObject record = new JsonObject();
        request.params().forEach(record::addProperty);
        record.addProperty("hash_id", hashId);
        store.put("clients", hashId, record);
        JsonObject data = new JsonObject();
        data.addProperty("hash_id", hashId);
        request.ok(data);
    }

    private void file(Request request, Store store) throws IOException {
        JsonObject file = store.get("files", request.path().substring("/files/".length()));
        if (file == null) {
            request.send(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes;
        if (file.has("text")) {
            bytes = file.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
        } else if (file.has("base64")) {
            bytes = Base64.getDecoder().decode(file.get("base64").getAsString());
        } else {
            bytes = new byte[file.get("size").getAsInt()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) i;
            }
        }
        request.send(200, "application/vnd.android.package-archive", bytes);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
