package com.ads.adscore;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ads.adscore.callback.AdsCallBack;
import com.ads.adscore.callback.LoadAdsEventListener;
import com.ads.adscore.config.AdsConfig;
import com.ads.adscore.manager.AdsHelper;
import com.ads.adscore.model.AdsData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pribevan.hz_ads.AdsUtil;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_splash.R;
import com.pribevan.xsb_splash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * S2: the ad SDK, set up by the app at its start, asks the ad server stand-in for a slot: the start page shows the
 * ad of its slot and reports its impression; a slot without an ad ends in onAdNo.
 * The start page's ad shows its skip and click buttons' words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class AdsHelperTest extends AppTest {

    private boolean reported(String ad, String event) {
        synchronized (server.store()) {
            for (JsonElement e : server.store().list("ad_reports")) {
                JsonObject report = e.getAsJsonObject();
                if (report.get("ad").getAsString().equals(ad) && report.get("event").getAsString().equals(event)) return true;
            }
        }
        return false;
    }

    /** Runs what is due on the main thread, its clock held, until done: the start page times its wait for the ad on it. */
    private static void holdingTheClock(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theStartPageShowsTheAdOfItsSlotAndReportsItsImpression() throws Exception {
        // as in a new process, no ad config has come yet
        Field saved = AdsUtil.class.getDeclaredField("saveConfig");
        saved.setAccessible(true);
        saved.setBoolean(AdsUtil.INSTANCE, false);
        // the server's ad config turns the start-page ad (slot 12) on; the app is started again after its first run
        server.store().list("hongze").get(0).getAsJsonObject().addProperty("advertisementEnable", true);
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(start, launcher).setup(); // the first run's guide
        SPUtil.get().put(SplashActivity.isFirstInstall, false);
        XSBCoreApplication.getInstance().doSomething(1000); // the user agreed (B03): the app starts the ad SDK
        Activity splash = Robolectric.buildActivity(start, launcher).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // it asks the server 300 ms on
        holdingTheClock(AdsUtil.INSTANCE::hasSavedConfig);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40)); // and the ad server once the config is in
        holdingTheClock(() -> server.store().list("ad_requests").toString().contains("/ads/bid"));
        await(() -> reported("301", "IMP"));
        // its skip and click buttons read their words
        TextView skip = splash.findViewById(R.id.rtv_ads_skip);
        TextView click = splash.findViewById(R.id.rtv_click_ads_btn);
        assertTrue(skip.isShown() && click.isShown());
        assertEquals("跳过", skip.getText().toString());
        assertEquals("点击查看详情", click.getText().toString());
    }

    @Test
    public void aSlotWithoutAnAdEndsInOnAdNo() {
        XSBCoreApplication.getInstance().doSomething(1000); // the user agreed (B03): the app starts the ad SDK
        Object[] result = new Object[1];
        AdsHelper.getInstance().getSplashAds(new AdsConfig().setTagId(99), new AdsCallBack() {
            @Override
            public void onAdLoaded(AdsData adsData, LoadAdsEventListener listener) {
                result[0] = adsData;
            }

            @Override
            public void onAdNo() {
                result[0] = "no ad";
            }
        });
        assertEquals("no ad", await(() -> result[0]));
        assertEquals("[\"/ads/bid\"]", server.store().list("ad_requests").toString());
    }
}
