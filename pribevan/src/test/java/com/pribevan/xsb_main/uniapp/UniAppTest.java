package com.pribevan.xsb_main.uniapp;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.xsb_mine.MineTestApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

/** B08: a link of the app opens a uni-app mini program: its detail from the server, its package downloaded and released, the SDK asked to open it at the link's page. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.umeng", "io.dcloud"}, shadows = UniAppTest.ShadowUniMPSDK.class)
public class UniAppTest {
    private static final String LINK = "xsbxihu://app/main/UniHostActivity?id=12&path=" + Uri.encode("pages/index/index")
            + "&data=" + Uri.encode("{\"from\":\"news\"}");

    /** The SDK stand-in has no mini-program runtime: this records what the app asks it to open. */
    @Implements(DCUniMPSDK.class)
    public static class ShadowUniMPSDK {
        static final List<String> opened = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        protected IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) {
            opened.add(appid + " " + configuration.path + " " + configuration.extraData);
            return null;
        }
    }

    @Before
    public void start() throws Exception {
        MineTestApp.start();
        ShadowUniMPSDK.opened.clear();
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
        return Collections.frequency(MineTestApp.server.served(), "/files/__UNI__A1B2C3.wgt");
    }

    private static UniHostActivity openAndAwait(int times) {
        UniHostActivity host = MineTestApp.open(UniHostActivity.class, LINK, null);
        await(() -> ShadowUniMPSDK.opened.size() == times);
        return host;
    }

    @Test
    public void linkOpensTheMiniProgramAtItsPage() throws Exception {
        UniHostActivity host = openAndAwait(1);

        assertEquals("__UNI__A1B2C3 pages/index/index {\"from\":\"news\"}", ShadowUniMPSDK.opened.get(0));
        assertTrue(MineTestApp.server.served().contains("/api/uniapp/detail"));
        assertEquals(1, downloads());
        assertTrue(new File(DCUniMPSDK.getInstance().getAppBasePath(host), "__UNI__A1B2C3/manifest.json").isFile());
        assertEquals(3, new JSONObject(SPUtil.get().getString("key_uni_id", "{}")).getInt("__UNI__A1B2C3"));
        assertFalse(host.isFinishing());
    }

    @Test
    public void releasedVersionOpensWithoutDownloadUntilTheServerHasAnother() throws Exception {
        openAndAwait(1);
        openAndAwait(2);
        assertEquals(1, downloads());

        MineTestApp.server.store().get("uniapps", "12").addProperty("uniapp_version", 2);
        openAndAwait(3);
        assertEquals(2, downloads());
        assertEquals(2, new JSONObject(SPUtil.get().getString("key_uni_id", "{}")).getInt("__UNI__A1B2C3"));
    }
}
