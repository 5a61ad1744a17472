/*
 * Tests the host screen that opens a uni-app mini program from an app link, and the bridge
 * activity that answers the mini program's events. start resets the static singletons of
 * DCUniMPSDK and UniAppManager by reflection, so each test starts with no SDK or cache. opened
 * reads the manager's private mUniCache, and openAndAwait opens LINK and waits until that entry is
 * replaced, which is how each open is detected. downloads counts how often the stub server served
 * the package, showing whether a released version was reused. event builds the intent the bridge
 * gets, with a callback that collects its answers for the test.
 */
package com.pribevan.xsb_main.uniapp;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.xsb_mine.MineTestApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

/** B08: a link of the app opens a uni-app mini program: its detail from the server, its package downloaded and released, the SDK's mini program running. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class UniAppTest {
    /**
     * The path and data values are encoded so their slashes and JSON stay inside their query
     * parameters.
     */
    private static final String LINK = "xsbxihu://app/main/UniHostActivity?id=12&path=" + Uri.encode("pages/index/index")
            + "&data=" + Uri.encode("{\"from\":\"news\"}");

    @Before
    public void start() throws Exception {
        MineTestApp.start();
        // a new process: the SDK and the manager start again
        for (Class<?> c : new Class<?>[]{DCUniMPSDK.class, UniAppManager.class}) {
            java.lang.reflect.Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @After
    public void stop() {
        MineTestApp.server.stop();
    }

    private static int downloads() {
        // Counts each request for the package in the server's log, so two opens with one download
        // give 1.
        return Collections.frequency(MineTestApp.server.served(), "/files/__UNI__A1B2C3.wgt");
    }

    /** The mini program the app keeps as opened (its manager's cache). */
    @SuppressWarnings("unchecked")
    private static IUniMP opened() {
        try {
            java.lang.reflect.Field cache = UniAppManager.class.getDeclaredField("mUniCache");
            cache.setAccessible(true);
            // Gives null before the first open, which openAndAwait then compares against.
            return ((Map<String, IUniMP>) cache.get(UniAppManager.getInstance())).get("__UNI__A1B2C3");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the link; returns once the app has opened the mini program again. */
    private static UniHostActivity openAndAwait() {
        IUniMP before = opened();
        UniHostActivity host = MineTestApp.open(UniHostActivity.class, LINK, null);
        // Compares by identity, so the wait ends once the cache entry is a different object, even
        // when the same mini program is opened again.
        await(() -> opened() != before);
        return host;
    }

    @Test
    public void linkOpensTheMiniProgram() throws Exception {
        UniHostActivity host = openAndAwait();

        assertTrue(opened().isRuning());
        assertTrue(MineTestApp.server.served().contains("/api/uniapp/detail"));
        assertEquals(1, downloads());
        // The released package's manifest must sit under the SDK's base path, in a folder named by
        // the app id.
        assertTrue(new File(DCUniMPSDK.getInstance().getAppBasePath(host), "__UNI__A1B2C3/manifest.json").isFile());
        // key_uni_id maps each app id to the version released; 3 is the version the stub server
        // first gives for id 12.
        assertEquals(3, new JSONObject(SPUtil.get().getString("key_uni_id", "{}")).getInt("__UNI__A1B2C3"));
        assertFalse(host.isFinishing());
    }

    @Test
    public void releasedVersionOpensWithoutDownloadUntilTheServerHasAnother() throws Exception {
        openAndAwait();
        openAndAwait();
        assertEquals(1, downloads());

        // Changes the version stored on the stub server for id 12; the next open sees a version
        // other than the saved 3 and downloads again, as the counts 1 then 2 show.
        MineTestApp.server.store().get("uniapps", "12").addProperty("uniapp_version", 2);
        openAndAwait();
        assertEquals(2, downloads());
        assertEquals(2, new JSONObject(SPUtil.get().getString("key_uni_id", "{}")).getInt("__UNI__A1B2C3"));
    }

    @Test
    public void aShortcutToALinkWithoutSchemeIsAnsweredAndTheBridgeCloses() throws Exception {
        List<Object> answers = new ArrayList<>();
        UniTransActivity bridge = shortcut("pages/index/index", answers);

        await(bridge::isFinishing);
        // A shortcut to a link without a scheme is answered with code 0, and the bridge finishes
        // without any further step.
        assertEquals(0, new JSONObject((String) answers.get(0)).getInt("code"));
    }

    @Test
    public void anAddedShortcutShowsItsNoticeAndTheBridgeClosesWithIt() throws Exception {
        List<Object> answers = new ArrayList<>();
        UniTransActivity bridge = shortcut("xsb://news/detail?id=1", answers);

        // The answer is awaited first; the bridge's finishing is checked only after the notice is
        // dismissed.
        await(() -> !answers.isEmpty());
        assertEquals(1, new JSONObject((String) answers.get(0)).getInt("code"));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.dismiss();
        await(bridge::isFinishing);
    }

    @Test
    public void aRefusedStoragePermissionForMediaIsAnsweredAsAFailure() throws Exception {
        List<Object> answers = new ArrayList<>();
        UniTransActivity bridge = Robolectric.buildActivity(UniTransActivity.class, event("event_selectMedia", "{\"type\": \"image\"}", answers)).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(bridge).getLastRequestedPermission();
        // Denies every requested permission, whatever their number, so the bridge sees a full
        // refusal.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);

        // The refusal is answered with code 0 and the bridge is already finishing, with no further
        // step.
        assertEquals(0, new JSONObject((String) answers.get(0)).getInt("code"));
        assertTrue(bridge.isFinishing());
    }

    @Test
    public void aSecondEventToTheOpenBridgeIsAnsweredToItsOwnCallback() throws Exception {
        List<Object> first = new ArrayList<>(), second = new ArrayList<>();
        ActivityController<UniTransActivity> bridge = Robolectric.buildActivity(UniTransActivity.class, event("event_selectMedia", "{\"type\": \"image\"}", first)).setup();
        // newIntent delivers a second event to the same running bridge without creating it again.
        bridge.newIntent(event("event_createShortcut", "{}", second));

        assertEquals(0, new JSONObject((String) second.get(0)).getInt("code"));
        // The first event's callback got nothing, so the shortcut's answer reached only the second
        // callback.
        assertTrue(first.isEmpty());
    }

    /** What the manager hands its bridge for the mini program's "add to desktop" event. */
    private static UniTransActivity shortcut(String link, List<Object> answers) {
        // The icon URL points at the stub server so the shortcut's icon can be fetched there.
        String params = "{\"iconUrl\": \"" + MineTestApp.server.url() + "/files/splash.png\", \"link\": \"" + link + "\", \"name\": \"小程序\"}";
        return Robolectric.buildActivity(UniTransActivity.class, event("event_createShortcut", params, answers)).setup().get();
    }

    /** What the manager hands its bridge for an event of the mini program; the bridge's answers go to the list. */
    private static Intent event(String name, String params, List<Object> answers) {
        Intent event = new Intent(RuntimeEnvironment.getApplication(), UniTransActivity.class);
        event.putExtra("appId", "__UNI__A1B2C3");
        event.putExtra("event", name);
        event.putExtra("params", params);
        // Each answer sent through this callback is appended in order, so answers.get(0) is the
        // first one.
        event.putExtra("callback", new DCUniMPJSCallback() {
            @Override
            public void invoke(Object data) {
                answers.add(data);
            }
        });
        return event;
    }
}
