// Stand-in for the analytics services App B reports to: the TA (work matrix) server, which App B's TA SDK
// (com.calbedor.ta) reaches at <server>/ta/ (XSBApplication.getWMAppUrl), and the 4P upload (SWUtil, its
// fourPowerAnalysisUrl path of the app's base URL). It keeps what it receives: the TA events ("ta_events", each
// with the app key of its upload), the TA SDK's other calls ("ta_requests") and the 4P events ("four_power_events").
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class AnalyticsArea implements Area {
    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (r.path().equals("/ta/ta")) {
            // a batch of events (a JSON array), under the app key of the header; the SDK drops them on "ok"
            String appKey = r.header("TAAPPKEY");
            if (appKey.isEmpty()) {
                r.send(403, "text/plain", "no appkey".getBytes(StandardCharsets.UTF_8));
                return true;
            }
            for (JsonElement e : JsonParser.parseString(r.body()).getAsJsonArray()) {
                JsonObject event = e.getAsJsonObject();
                event.addProperty("appkey", appKey);
                store.list("ta_events").add(event);
            }
            r.send(200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            return true;
        } else if (r.path().startsWith("/ta/")) {
            JsonObject call = new JsonObject();
            call.addProperty("path", r.path());
            call.addProperty("body", r.body());
            store.list("ta_requests").add(call);
            r.send(200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            return true;
        } else if (r.is("POST", "four_power/collect")) {
            // the app's common fields and its queued events ("content"), signed with its app key
            if (r.header("appkey").isEmpty() || r.header("sign").isEmpty()) {
                r.fail(40100, "缺少签名");
                return true;
            }
            JsonObject upload = JsonParser.parseString(r.body()).getAsJsonObject();
            for (JsonElement e : upload.getAsJsonArray("content")) {
                JsonObject event = e.getAsJsonObject();
                event.addProperty("appkey", r.header("appkey"));
                store.list("four_power_events").add(event);
            }
            r.ok(new JsonObject());
            return true;
        }
        return false;
    }
}
