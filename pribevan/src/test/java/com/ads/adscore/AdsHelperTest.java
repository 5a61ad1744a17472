package com.ads.adscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.ads.adscore.callback.AdsCallBack;
import com.ads.adscore.callback.LoadAdsEventListener;
import com.ads.adscore.config.AdsConfig;
import com.ads.adscore.config.HttpConfig;
import com.ads.adscore.manager.AdsHelper;
import com.ads.adscore.manager.AdsManager;
import com.ads.adscore.model.AdsData;
import com.ads.adscore.model.AdsEvent;
import com.ads.adscore.network.HttpLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** S2: the ad SDK asks the ad server for a slot; "no fill" reaches onAdNo, a bid becomes AdsData whose events are reported. */
@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String bid;
    private final Object[] result = new Object[1];

    @Before
    public void startAdServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            requests.add(exchange.getRequestURI().getPath() + " " + body);
            byte[] reply = exchange.getRequestURI().getPath().equals("/bid") && bid != null ? bid.getBytes() : new byte[0];
            exchange.sendResponseHeaders(reply.length == 0 ? 204 : 200, reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        AdsManager.initAdsManager((Application) RuntimeEnvironment.getApplication(), false, new HttpConfig());
        HttpLoader.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private AdsCallBack callback() {
        return new AdsCallBack() {
            @Override
            public void onAdLoaded(AdsData adsData, LoadAdsEventListener listener) {
                result[0] = adsData;
                listener.onAdsEvent(AdsEvent.IMP);
            }

            @Override
            public void onAdNo() {
                result[0] = "no ad";
            }
        };
    }

    @Test
    public void splashSlotWithNoFillEndsInOnAdNo() throws Exception {
        AdsHelper.getInstance().getSplashAds(new AdsConfig().setTagId(12).setAppId("app-1"), callback());
        await(() -> result[0] != null);
        assertEquals("no ad", result[0]);
        assertTrue(requests.get(0), requests.get(0).startsWith("/bid ") && requests.get(0).contains("\"tagid\":12")
                && requests.get(0).contains("\"type\":3") && requests.get(0).contains("\"id\":\"app-1\""));
    }

    @Test
    public void bidBecomesAdsDataAndItsImpressionIsReported() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        bid = "{\"id\":\"r1\",\"bidid\":\"b1\",\"seatbid\":[{\"bid\":[{\"title\":\"Ad\",\"clickurl\":\"" + base + "/click\","
                + "\"images\":[{\"url\":\"" + base + "/a.png\",\"w\":640,\"h\":320}],"
                + "\"tracking\":[{\"event\":\"IMP\",\"urls\":[\"" + base + "/imp?r=1\"]}]}]}]}";
        AdsHelper.getInstance().getNativeAds(new AdsConfig().setTagId(5), callback());
        await(() -> result[0] != null);
        AdsData data = (AdsData) result[0];
        assertEquals(base + "/a.png", data.getImageUrl());
        assertEquals(base + "/click", data.getClickUrl());
        await(() -> requests.stream().anyMatch(r -> r.startsWith("/imp")));

        bid = "{\"seatbid\":[{\"bid\":[{\"title\":\"no request id\"}]}]}";
        result[0] = null;
        AdsHelper.getInstance().getNativeAds(new AdsConfig().setTagId(5), callback());
        await(() -> result[0] != null);
        assertEquals("no ad", result[0]);
    }
}
