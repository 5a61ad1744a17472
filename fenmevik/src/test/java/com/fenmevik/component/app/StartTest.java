package com.fenmevik.component.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.mvp.splash.SplashActivity3;
import com.fenmevik.component.app.mvp.splash.fragment.GuideFragment;
import com.fenmevik.component.commonsdk.interceptor.DegradeFragment;
import com.fenmevik.xihu.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A01: the app starts (MVPArms application, ConfigModules, ARouter from the class path) and the launcher leads into the guide. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartShowsTheGuideAfterTheSplash() {
        SplashActivity3 splash = Robolectric.buildActivity(SplashActivity3.class).setup().get();
        assertTrue(ARouter.getInstance().build("/degrade/fragment").navigation() instanceof DegradeFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity3.SPLASH_TIME));
        Fragment guide = splash.getSupportFragmentManager().findFragmentById(R.id.splash_container);
        assertTrue(guide instanceof GuideFragment);
        assertNotNull(guide.getView().findViewById(R.id.viewpager_launcher));
    }
}
