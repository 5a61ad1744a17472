// Stand-in for the ad server App B's ad SDK (com.ads.adscore) asks for ads: a plain one. A bid request (POST
// /ads/bid) for an ad slot (its tagid, a number) is answered with the data's ad of that slot ("ads", each with its
// tagid), else "no fill" (HTTP 204); every report (the ads' tracking links, /ads/track?ad=&event=) is taken and kept
// ("ad_reports").
// App B points the SDK at <server>/ads/.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

public final class AdArea implements Area {
    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (!r.path().startsWith("/ads/")) {
            return false;
        }
        store.list("ad_requests").add(r.path());
        if (r.path().equals("/ads/track")) {
            JsonObject report = new JsonObject();
            report.addProperty("ad", r.param("ad"));
            report.addProperty("event", r.param("event"));
            store.list("ad_reports").add(report);
        }
        JsonObject request = r.path().equals("/ads/bid") ? JsonParser.parseString(r.body()).getAsJsonObject() : null;
        JsonObject ad = request == null ? null : ad(store, request);
        if (ad == null) {
            r.send(204, "application/json", new byte[0]);
            return true;
        }
        JsonObject bid = ad.deepCopy();
        bid.remove("tagid");
        bid.addProperty("impid", request.getAsJsonArray("imp").get(0).getAsJsonObject().get("id").getAsString());
        if (bid.has("clickurl")) bid.addProperty("clickurl", r.absolute(bid.get("clickurl").getAsString()));
        for (JsonElement image : bid.has("images") ? bid.getAsJsonArray("images") : new JsonArray()) {
            image.getAsJsonObject().addProperty("url", r.absolute(image.getAsJsonObject().get("url").getAsString()));
        }
        // the events the SDK reports for this ad come back here, named
        JsonArray tracking = new JsonArray();
        for (String event : new String[]{"IMP", "CLICK"}) {
            JsonObject t = new JsonObject();
            t.addProperty("event", event);
            JsonArray urls = new JsonArray();
            urls.add(r.absolute("/ads/track?ad=" + ad.get("adid").getAsString() + "&event=" + event));
            t.add("urls", urls);
            tracking.add(t);
        }
        bid.add("tracking", tracking);
        JsonObject seat = new JsonObject();
        JsonArray bids = new JsonArray();
        bids.add(bid);
        seat.add("bid", bids);
        JsonArray seats = new JsonArray();
        seats.add(seat);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", request.get("id").getAsString());
        answer.addProperty("bidid", "bid-" + ad.get("adid").getAsString());
        answer.add("seatbid", seats);
        r.json(200, answer);
        return true;
    }

    /** The data's ad for the request's slot (the tagid of its first impression), or null. */
    private static JsonObject ad(Store store, JsonObject request) {
        int tagId = request.getAsJsonArray("imp").get(0).getAsJsonObject().get("tagid").getAsInt();
        for (JsonElement e : store.list("ads")) {
            if (e.getAsJsonObject().get("tagid").getAsInt() == tagId) return e.getAsJsonObject();
        }
        return null;
    }
}
