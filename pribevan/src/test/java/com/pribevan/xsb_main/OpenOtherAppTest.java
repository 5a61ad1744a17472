/*
 * Follows app links through JumpUtils.activityJump into routing screens and checks the intent each
 * one hands on to open another app. follow starts a link from a bare Activity and checks which
 * screen the router chose. It then builds that screen from the routed intent, expects it to finish
 * at once, and returns the next activity started on the application. The other tests cover a
 * screen that loads a web page before opening the app, and a push intent through TransitActivity
 * that starts both the main screen and the link's screen.
 */
package com.pribevan.xsb_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.pribevan.NewsOpenMiniProgramActivity;
import com.pribevan.NewsOpenOtherAppActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_main.activity.JumpTransitActivity;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.tormenix.activity.TransitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B09: a link of the app opens another app (an Alipay mini program, any app by its URL, a page then an app) through the app's routes; an offline push opens the app. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class OpenOtherAppTest extends AppTest {
    /** The app's link goes through JumpUtils and the router to the screen its intent filter names, which hands on the URL. */
    private Intent follow(String link, Class<? extends Activity> expected) {
        // A bare activity is enough as the starting point: only the intent it starts is inspected.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, link);
        Intent routed = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), routed.getComponent().getClassName());
        // Robolectric does not launch the routed screen, so it is built from the captured intent
        // to run its creation.
        Activity screen = Robolectric.buildActivity(expected, routed).setup().get();
        assertTrue(screen.isFinishing());
        // Read from the application's queue of started activities; null when the screen started
        // nothing, as with the missing params below.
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
        // The target opened is the decoded value of params.
        Intent opened = follow("xsbxihu://app/main/JumpTransitActivity?params=" + Uri.encode("weixin://dl/scan"), JumpTransitActivity.class);
        assertEquals("weixin://dl/scan", opened.getDataString());

        // Without params the screen still finishes but starts nothing, so follow returns null.
        assertNull(follow("xsbxihu://app/main/JumpTransitActivity", JumpTransitActivity.class));
        // The toast uses a custom view whose message sits in rtv_showText.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.rtv_showText);
        assertEquals("参数错误，无法识别", toast.getText().toString());
    }

    @Test
    public void otherAppLinkLoadsItsPageThenOpensTheApp() {
        String page = MineTestApp.server.url() + "/h5/open";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, "xsbxihu://app/news/NewsOpenOtherAppActivity?currentUrlKey=" + Uri.encode(page)
                + "&jumpUrlKey=" + Uri.encode("weixin://dl/scan"));
        NewsOpenOtherAppActivity screen = MineTestApp.next(from, NewsOpenOtherAppActivity.class);
        // The URL given as currentUrlKey is what the screen's web view loads.
        assertEquals(page, shadowOf((WebView) screen.bwv_news_tab.getView()).getLastLoadedUrl());
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // The URL given as jumpUrlKey is opened as a plain ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("weixin://dl/scan", opened.getDataString());
    }

    @Test
    public void offlinePushOpensTheMainScreenThenItsLink() {
        // The push carries both a link as data and a JSON payload under payload_KEY.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), TransitActivity.class)
                .setData(Uri.parse("xsbxihu://app/main/JumpTransitActivity?params=" + Uri.encode("weixin://dl/scan")))
                .putExtra("payload_KEY", "{\"id\":\"p1\",\"title\":\"西湖音乐节\"}");
        TransitActivity transit = Robolectric.buildActivity(TransitActivity.class, push).setup().get();
        // TransitActivity closes itself once it has started the screens.
        assertTrue(transit.isFinishing());
        // the last one started first
        assertEquals(JumpTransitActivity.class.getName(), shadowOf(transit).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(transit).getNextStartedActivity().getComponent().getClassName());
    }
}
