/*
 * Serves a loopback HttpServer on a free port that records each request to /ta as its TAAPPKEY
 * header, a space and the body, and replies with a settable answer. Most tests init TAController
 * against it, record an event, poll the recorded requests and check the SDK's event store. Before
 * each test the statistics flag, the agreement preferences and two lazily made SDK singletons are
 * reset, so each test starts like a new process. The first test instead goes through the app's own
 * launch and agreement dialog and reads the events from MineTestApp's server store.
 */
package com.calbedor.ta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import cn.torvavel.news.analytics.Analytics;
import cn.torvavel.news.analytics.AnalyticsManager;
import com.calbedor.ta.proguard.EventStore;
import com.pribevan.xsb_statistics.SWInitInterface;
import com.pribevan.xsb_statistics.SWUtil;
import com.calbedor.ta.proguard.SdkState;
import com.calbedor.ta.proguard.Services;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.xsb.loginregister.utils.DialogUtil;
import com.pribevan.xsb_main.XSBApplication;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_splash.activity.GuideActivity;
import com.pribevan.xsb_splash.activity.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

/**
 * S1: once the user agrees at the app's first start, the app's events reach the analytics stand-in; an event recorded
 * through TAController is queued in the SDK's store and posted to the configured URL.
 * S3/S6: the app's Analytics builder, set up through SWUtil, reports through TA.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class TAControllerTest {

    /**
     * The server is made lazily in url() and kept for the whole class; it is only created while
     * null.
     */
    private static HttpServer server;
    /**
     * Requests are added on the server's handler thread while tests read them on the test thread,
     * so the list must allow iterating during writes.
     */
    private static final List<String> received = new CopyOnWriteArrayList<>();
    /**
     * It is volatile so the handler thread sees the value each test sets; with "busy" the event is
     * expected to stay in the store.
     */
    private static volatile String answer = "ok";

    private static String url() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, bound to loopback only.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/ta", exchange -> {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                // Joining the key header and body with one space is why tests strip the "app-key "
                // prefix before parsing the JSON array.
                received.add(exchange.getRequestHeaders().getFirst("TAAPPKEY") + " " + body);
                byte[] reply = answer.getBytes();
                // The content length is given up front, so the reply goes out with a fixed length.
                exchange.sendResponseHeaders(200, reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void init() throws Exception {
        // The key "app-key" and mpId 7 given here are what the upload tests expect as the header
        // prefix and in each event.
        TAController.init(RuntimeEnvironment.getApplication(),
                new TAConfigure.Builder(url(), "app-key", 7).debugable(true).build());
    }

    /**
     * Polls about 10 s (200 rounds of 50 ms) for the first recorded request that contains the
     * code, and fails if none arrives.
     */
    private static String waitForUpload(String code) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (String r : received) if (r.contains(code)) return r;
            Thread.sleep(50);
        }
        throw new AssertionError("nothing sent for " + code);
    }

    private static boolean stored(String code) {
        // A null result from the store counts as nothing stored.
        EventStore.EventRecord[] records = Services.getEventStore().loadEvents(100);
        if (records != null) for (EventStore.EventRecord r : records) if (r.getName().contains(code)) return true;
        return false;
    }

    /**
     * Each test is a new process of the app: statistics start once, and the SDK takes its address and keys at its
     * first start (SdkState) and its report client at its first upload.
     */
    @Before
    public void newProcess() throws Exception {
        // Clearing the flag lets the app's statistics start again in this test.
        XSBApplication.initSW = false;
        // Calling the @After step here as well covers a test that runs first or after another
        // class.
        agreementForgotten(); // an earlier test may have left the app past its first run
        // Both fields are set back to null by reflection, so the next init and upload take this
        // test's URL and keys, not those of an earlier test.
        for (Field first : new Field[]{SdkState.class.getDeclaredField("instance"), Services.class.getDeclaredField("reportApi")}) {
            first.setAccessible(true);
            first.set(null, null);
        }
    }

    /** The app keeps the agreement in preferences that outlive a test (SPUtil holds them): the next one starts afresh. */
    @After
    public void agreementForgotten() {
        // Both set to true, so the launch shows the agreement dialog and first-install path again.
        SPUtil.get().put(DialogUtil.KEY_SHOW_AGREEMENT_DIALOG, true);
        SPUtil.get().put(SplashActivity.isFirstInstall, true);
    }

    @Test
    public void theAppsEventsReachTheAnalyticsServerOnceTheUserAgrees() throws Exception {
        // The returned server's store is where the app's analytics events are looked up.
        StubServer stand = MineTestApp.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // The first run must reach GuideActivity before the agreement dialog is expected.
        MineTestApp.next(Robolectric.buildActivity(start, launcher).setup().get(), GuideActivity.class);
        Dialog agreement = MineTestApp.await(ShadowDialog::getLatestDialog);
        ((CheckBox) agreement.findViewById(com.pribevan.xsb.loginregister.R.id.cb_agree)).setChecked(true);
        // The box must be checked before the right button is clicked, or the agreement is not
        // accepted.
        agreement.findViewById(com.pribevan.xsb.loginregister.R.id.tv_right).performClick();

        // the next start's start page reports that it was shown
        Robolectric.buildActivity(start, launcher).setup();
        // The store is read under its own lock because the server's threads write to it, and the
        // wait ends on the first event with se_code A0100.
        JsonObject shown = MineTestApp.await(() -> {
            synchronized (stand.store()) {
                for (JsonElement e : stand.store().list("ta_events")) {
                    if (e.getAsJsonObject().has("se_code") && e.getAsJsonObject().get("se_code").getAsString().equals("A0100")) return e.getAsJsonObject();
                }
            }
            return null;
        });
        // The key and mpId here come from the app's own settings, not from init(), which uses
        // "app-key" and 7.
        assertEquals("xsb-xihu-ta", shown.get("appkey").getAsString());
        assertEquals(1029, shown.get("mpId").getAsLong());
    }

    @Test
    public void recordedEventIsSentWithCommonFieldsAndLeavesTheStore() throws Exception {
        // The answer is static, so it is reset in case an earlier test left it at "busy".
        answer = "ok";
        init();
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("se_name", "news 1");
        // Extras become top-level fields of the sent event, as the se_name check shows.
        TAController.getRecorder().onEvent("A0020", extras);

        String sent = waitForUpload("A0020");
        assertTrue(sent.startsWith("app-key "));
        // After the prefix the body is a JSON array of events; the last one is taken because a
        // batch may hold earlier events.
        JSONArray events = new JSONArray(sent.substring("app-key ".length()));
        JSONObject event = events.getJSONObject(events.length() - 1);
        assertEquals("A0020", event.getString("se_code"));
        assertEquals("news 1", event.getString("se_name"));
        assertEquals(7, event.getLong("mpId"));
        // The store is cleared after the upload, asynchronously, so the test waits up to 100
        // rounds of 50 ms before asserting that the event is gone.
        for (int i = 0; i < 100 && stored("A0020"); i++) Thread.sleep(50);
        assertTrue(!stored("A0020"));
    }

    @Test
    public void eventStaysQueuedWhenTheServerDoesNotAnswerOk() throws Exception {
        // Any answer other than "ok" is expected to leave the uploaded event queued.
        answer = "busy";
        init();
        TAController.getRecorder().onEvent("A0031", new HashMap<>());
        waitForUpload("A0031");
        // The upload has already been seen above, so the event being stored here means it was kept
        // and not merely unsent.
        assertTrue(stored("A0031"));
    }

    @Test
    public void initWithoutAppKeyOrMpIdKeepsTheWorkingService() throws Exception {
        init();
        TAConfigure good = TAController.getCurrentConfigure();
        // A blank app key, and below an mpId of 0, must not replace the working configuration: the
        // current configure stays equal to the first one.
        TAController.init(RuntimeEnvironment.getApplication(), new TAConfigure.Builder(url(), "", 7).build());
        TAController.init(RuntimeEnvironment.getApplication(), new TAConfigure.Builder(url(), "k", 0).build());
        assertEquals(good, TAController.getCurrentConfigure());
    }

    @Test
    public void analyticsBuiltInTheAppIsReportedThroughTaWithItsWireNames() throws Exception {
        answer = "ok";
        String url = url();
        // The analytics setup is given this class's server URL, key and app id 7, with the other
        // analytics keys and URLs empty.
        SWUtil.initAnalytics(new SWInitInterface() {
            public Context getApplicationContext() { return RuntimeEnvironment.getApplication(); }
            public String getAccountId() { return "u1"; }
            public long getWMAppId() { return 7; }
            public String getWMAppUrl() { return url; }
            public String getWMAppKey() { return "app-key"; }
            public String getSHWAnalyticsKey() { return ""; }
            public String getScReleaseUrl() { return ""; }
            public String getScDebugUrl() { return ""; }
            public boolean isLogin() { return true; }
        }, "sid", "pwd", false);
        // Both the TA and GS configs must be enabled for the event below to be sent.
        assertTrue(AnalyticsManager.sTAConfig.isEnable() && AnalyticsManager.sGSConfig.isEnable());

        // The page name and class id set on the builder must go out under the wire names se_pt and
        // se_cid.
        Analytics.create(RuntimeEnvironment.getApplication(), "A0100", "NewsDetail", false).classID("c9").build().send();
        String sent = waitForUpload("A0100");
        JSONArray events = new JSONArray(sent.substring("app-key ".length()));
        JSONObject event = events.getJSONObject(events.length() - 1);
        assertEquals("NewsDetail", event.getString("se_pt"));
        assertEquals("c9", event.getString("se_cid"));
    }
}
