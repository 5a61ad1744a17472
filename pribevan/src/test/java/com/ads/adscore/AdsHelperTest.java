package com.ads.adscore;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ads.adscore.callback.AdsCallBack;
import com.ads.adscore.callback.LoadAdsEventListener;
import com.ads.adscore.config.AdsConfig;
import com.ads.adscore.manager.AdsHelper;
import com.ads.adscore.model.AdsData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_splash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * S2: the ad SDK, set up by the app at its start, asks the ad server stand-in for a slot: the start page shows the
 * ad of its slot and reports its impression; a slot without an ad ends in onAdNo.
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

    @Test
    public void theStartPageShowsTheAdOfItsSlotAndReportsItsImpression() throws Exception {
        // the server's ad config turns the start-page ad (slot 12) on; the app is started again after its first run
        server.store().list("hongze").get(0).getAsJsonObject().addProperty("advertisementEnable", true);
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(start, launcher).setup(); // the first run's guide
        SPUtil.get().put(SplashActivity.isFirstInstall, false);
        Robolectric.buildActivity(start, launcher).setup();

        await(() -> reported("301", "IMP"));
        assertTrue(server.served().contains("/api/hongze/init_new"));
        assertTrue(server.store().list("ad_requests").toString().contains("/ads/bid"));
    }

    @Test
    public void aSlotWithoutAnAdEndsInOnAdNo() {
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
