package com.pribevan.xsb_splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.video.VideoCacheUtils;
import com.pribevan.xsb_main.MainActivity;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_splash.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** B01/B02: the launcher shows the first-run guide, later the server's start page with its skip button, then the main screen; coming back shows the hot start page. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class SplashTest {
    static final String MAIN = "com.pribevan.xsb_main.MainActivity";

    @Before
    public void startServer() throws Exception {
        MineTestApp.start();
    }

    @After
    public void stopServer() {
        MineTestApp.server.stop();
    }

    /** Opens the screen the manifest names as the launcher, as the home screen does. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main thread until done: the server answers on other threads, the screens wait on timers. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The last guide page's image opens the main screen. */
    static void leaveGuide(GuideActivity guide) {
        ViewPager2 pager = guide.findViewById(R.id.imagePager);
        int last = pager.getAdapter().getItemCount() - 1;
        pager.setCurrentItem(last, false);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.imageView).performClick();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void firstLaunchShowsTheGuideLaterOnesTheServersStartPageThenTheMainScreen() throws Exception {
        GuideActivity guide = MineTestApp.next(launch(), GuideActivity.class);
        leaveGuide(guide);
        assertEquals(MAIN, shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        SPUtil.get().put(SplashActivity.isFirstInstall, false); // the agreement was accepted (B03)
        SplashActivity splash = (SplashActivity) launch();
        Shown.apart(splash.getWindow().getDecorView(), "新闻客户端", "新闻资讯 尽在掌握");
        // before the server answers: the launch screen alone, none of a start page's words over it
        for (String word : new String[]{"跳过", "点击查看详情", "广告"}) assertFalse(word, Shown.shows(splash.getWindow().getDecorView(), word));
        await(() -> splash.rtv_countdown.getVisibility() == View.VISIBLE && splash.showSplashBean != null);
        assertEquals("西湖春色", splash.showSplashBean.title);
        Shown.apart(splash.getWindow().getDecorView(), "跳过"); // the countdown, alone in its corner
        // the start page's own 跳过, 点击查看详情 and 广告 on its picture, clear of the bottom logo bar
        Shown.apart(splash.rtv_countdown, splash.rtv_ads_skip, splash.findViewById(R.id.rtv_click_ads_btn), splash.findViewById(R.id.rtv_ads_logo), splash.ll_bottom);
        assertFalse(splash.rtv_preload.isShown());
        assertTrue(MineTestApp.server.served().contains("/api/hongze/init_new"));
        await(splash::isFinishing);
        assertEquals(MAIN, shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheServerDownTheSplashGoesOnToTheMainScreen() throws Exception {
        launch(); // the first run's guide
        SPUtil.get().put(SplashActivity.isFirstInstall, false);
        MineTestApp.server.stop();
        SplashActivity splash = (SplashActivity) launch();
        // no start page comes: the launch screen stays, with no 跳过 to skip it, until the main screen opens
        await(() -> {
            assertFalse(Shown.shows(splash.getWindow().getDecorView(), "跳过"));
            assertTrue(Shown.shows(splash.getWindow().getDecorView(), "新闻资讯 尽在掌握"));
            return splash.isFinishing();
        });
        assertNull(splash.showSplashBean);
        assertEquals(MAIN, shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVideoStartPageIsKeptOnThePhoneAndPlaysFromItNextTime() throws Exception {
        launch(); // the first run's guide
        SPUtil.get().put(SplashActivity.isFirstInstall, false);
        // the start page is a video (the stand-in's one media file)
        JsonObject page = MineTestApp.server.store().list("splash_pages").get(0).getAsJsonObject();
        page.addProperty("start_page_type", 2);
        page.addProperty("video_url", MineTestApp.server.url() + "/files/qk2.wav");
        SplashActivity first = (SplashActivity) launch();
        await(() -> first.video_View.isShown());
        await(first::isFinishing);
        int asked = Collections.frequency(MineTestApp.server.served(), "/files/qk2.wav");
        SplashActivity next = (SplashActivity) launch();
        await(() -> next.video_View.isShown());
        await(next::isFinishing);
        assertEquals(asked, Collections.frequency(MineTestApp.server.served(), "/files/qk2.wav")); // played from the cache
    }

    @Test
    public void aPartlyKeptVideoOfUnknownLengthCountsAsNoneKept() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String url = MineTestApp.server.url() + "/files/part.mp4";
        SimpleCache cache = VideoCacheUtils.getInstance().getSimpleCache(app);
        CacheSpan hole = cache.startReadWrite(url, 0, C.LENGTH_UNSET);
        File part = cache.startFile(url, 0, 4);
        Files.write(part.toPath(), new byte[4]);
        cache.commitFile(part, 4);
        cache.releaseHoleSpan(hole);
        assertEquals(0, VideoCacheUtils.getInstance().getCachedPercentage(app, url), 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void comingBackAfterHalfAnHourShowsTheHotStartPageThenCloses() throws Exception {
        Context app = RuntimeEnvironment.getApplication(); // the agreement was accepted (B03)
        app.getSharedPreferences("_" + app.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(SplashActivity.isFirstInstall, false).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop(); // the user goes to another app
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // what the main screen started before
        }
        main.restart().resume();
        HotStartActivity hot = MineTestApp.next(main.get(), HotStartActivity.class);
        await(() -> hot.rl_splash.getVisibility() == View.VISIBLE && hot.rtv_countdown.getVisibility() == View.VISIBLE);
        assertTrue(MineTestApp.server.served().contains("/api/app_start_page/list/new"));
        Shown.apart(hot.getWindow().getDecorView(), "跳过");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(hot.isFinishing());
        main.pause().stop().destroy();
    }
}
