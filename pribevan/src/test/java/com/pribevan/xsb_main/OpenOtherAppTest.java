package com.pribevan.xsb_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.pribevan.NewsOpenMiniProgramActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_main.activity.JumpTransitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B09: a link of the app opens another app (an Alipay mini program, any app by its URL) through the app's routes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XSBCoreApplication.class, instrumentedPackages = "com.umeng")
public class OpenOtherAppTest {

    /** The app's link goes through JumpUtils and the router to the screen its intent filter names, which hands on the URL. */
    private Intent follow(String link, Class<? extends Activity> expected) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, link);
        Intent routed = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), routed.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, routed).setup().get();
        assertTrue(screen.isFinishing());
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void alipayMiniProgramOpensByItsUrl() {
        Intent opened = follow("xsbxihu://app/news/NewsOpenMiniProgramActivityToZhiFuBao?url="
                + Uri.encode("alipays://platformapi/startapp?appId=2021000"), NewsOpenMiniProgramActivity.class);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("alipays://platformapi/startapp?appId=2021000", opened.getDataString());
    }

    @Test
    public void transitOpensTheGivenUrlOrSaysTheParamsAreWrong() {
        Intent opened = follow("xsbxihu://app/main/JumpTransitActivity?params=" + Uri.encode("weixin://dl/scan"), JumpTransitActivity.class);
        assertEquals("weixin://dl/scan", opened.getDataString());

        assertNull(follow("xsbxihu://app/main/JumpTransitActivity", JumpTransitActivity.class));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.rtv_showText);
        assertEquals("参数错误，无法识别", toast.getText().toString());
    }
}
