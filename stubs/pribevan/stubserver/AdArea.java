// Stand-in for the ad server App B's ad SDK (com.ads.adscore) asks for ads: a plain one that has no ad to show
// ("no fill", HTTP 204) and takes every report. App B points the SDK at <server>/ads/.
package stubserver;

import java.io.IOException;

public final class AdArea implements Area {
    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (!r.path().startsWith("/ads/")) {
            return false;
        }
        store.list("ad_requests").add(r.path());
        r.send(204, "application/json", new byte[0]);
        return true;
    }
}
