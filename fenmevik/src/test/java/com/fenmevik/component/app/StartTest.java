/*
 * Covers the app's start. On a first run the splash leads through the guide to the main screen
 * with five tabs, and a later start skips the guide. The middle sign image opens the civic portal
 * web page with token, session and device location, and the tab bar is checked at a phone's size.
 * Screens started through ARouter are picked up with MoreScreens.nextStarted and built by hand
 * from that intent, and the splash delay is passed with idleFor on the main looper. Stored token
 * and session and the static LocationConstant coordinates are state the tests share with the app.
 */
package com.fenmevik.component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.RadioGroup;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.SplashActivity3;
import com.fenmevik.component.app.mvp.splash.fragment.GuideFragment;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.JsNavInterface;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.entity.LocationConstant;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.indexMine.MineFragment;
import com.fenmevik.xihu.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A01/A02/A05: launcher -> first-run guide -> main screen with its tabs; the guide only on the first run; the civic portal. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    @Test
    public void launcherLeadsThroughTheGuideToTheMainScreen() {
        SplashActivity3 splash = Robolectric.buildActivity(SplashActivity3.class).setup().get();
        // Moves the looper's clock on by the splash delay so that the delayed step that adds the
        // guide runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity3.SPLASH_TIME));
        Fragment guide = splash.getSupportFragmentManager().findFragmentById(R.id.splash_container);
        assertTrue(guide instanceof GuideFragment);
        ViewPager pages = guide.getView().findViewById(R.id.viewpager_launcher);
        // Page 3 is expected to be the one flagged is_last_pic; if it is not, no click happens and
        // the isFinishing check below fails.
        pages.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : guide.getChildFragmentManager().getFragments()) {
            if (page.getArguments().getBoolean("is_last_pic")) {
                page.getView().findViewById(R.id.guide_image).performClick();
            }
        }
        // The last page's image click finishes the splash after starting the main screen.
        assertTrue(splash.isFinishing());

        // The main screen is built from the intent the splash started, so it runs with the same
        // extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MoreScreens.nextStarted(MainActivity.class)).setup().get();
        RadioGroup tabs = main.findViewById(R.id.tabs_rg);
        assertEquals(5, tabs.getChildCount());
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        // the Mine tab's page is the mine module's fragment (/mine/mine_fragment)
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(4) instanceof MineFragment);
        tabs.check(R.id.app_tab_mine);
        // The Mine tab maps to pager item 4, the last of the five.
        assertEquals(4, pager.getCurrentItem());
        tabs.check(R.id.app_tab_newtime);      // the middle tab is left to sign_iv
        assertEquals(4, pager.getCurrentItem());
    }

    /**
     * A05: the middle image opens the civic portal's H5 page in the web screen, with the token and session; A02: the
     * main screen keeps the device's location, which the page's location call gets.
     */
    @Test
    public void signImageOpensTheCivicPortalWithTokenAndSession() {
        UserConfigUtil.setToken("tok-5");
        UserConfigUtil.setSessionId("sid-5");
        // The fine-location permission and a last known network fix let the main screen read the
        // device's location at start-up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(device).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The coordinates are kept as strings in static fields; polling on the latitude waits
        // until the main screen has stored them.
        AppServer.await(() -> "30.2741".equals(LocationConstant.lat));
        assertEquals("120.1551", LocationConstant.lon);
        main.findViewById(R.id.sign_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sign image also moves the pager to its middle item, index 2, besides starting the
        // web screen.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        Intent web = MoreScreens.nextStarted(CommonWebViewActivity.class);
        assertTrue(web.getBooleanExtra("from_home_dev", false));
        String url = web.getStringExtra("url");
        // the start's auto-login has refreshed the token from the stored session by then
        assertTrue(url, url.endsWith("?token=" + UserConfigUtil.getToken() + "&sessionid=sid-5"));
        // Built from the started intent so that the web screen gets its url and from_home_dev
        // extras.
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, web).setup().get();
        assertFalse(page.isFinishing());
        WebView inner = (WebView) ((MyX5WebView) page.findViewById(R.id.web_view)).getView();
        // The bridge is registered under the name android; its getLocation returns the stored
        // coordinates as a JSON string.
        JsNavInterface bridge = (JsNavInterface) shadowOf(inner).getJavascriptInterface("android");
        assertEquals("{\"lat\":\"30.2741\",\"lon\":\"120.1551\"}", bridge.getLocation());
    }

    /** A02: each bottom tab shows its icon and its whole word in the window; 新时代's word shows under the raised image. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eachTabShowsItsIconAndWord() {
        // The @Config qualifiers give a 360 by 640 dp window, so the layout is measured at a
        // phone's size.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.tabs_rg);
        int[] at = new int[2];
        tabs.getLocationInWindow(at);
        // The tab bar must be shown and its bottom must lie within the root view's height.
        assertTrue(tabs.isShown() && at[1] + tabs.getHeight() <= tabs.getRootView().getHeight());
        for (int i = 0; i < tabs.getChildCount(); i++) {
            android.widget.RadioButton tab = (android.widget.RadioButton) tabs.getChildAt(i);
            // Index 2, the middle tab, is the only one allowed no top drawable; every other tab
            // needs an icon above its word.
            assertTrue(tab.getText().toString(), i == 2 || tab.getCompoundDrawables()[1] != null);
            // the word's lines fit between the icon and the tab's bottom
            assertTrue(tab.getText().toString(), tab.getCompoundPaddingTop() + tab.getLayout().getHeight() + tab.getCompoundPaddingBottom() <= tab.getHeight());
        }
        android.widget.TextView newTime = main.findViewById(R.id.app_tab_newtime);
        android.graphics.Rect sign = new android.graphics.Rect();
        android.graphics.Rect word = new android.graphics.Rect();
        assertTrue(main.findViewById(R.id.sign_iv).getGlobalVisibleRect(sign) && newTime.getGlobalVisibleRect(word));
        // The sign image must start inside the window and end no lower than the top of the middle
        // tab's word, which is the tab's visible top plus its top compound padding.
        assertTrue(sign.top >= 0 && sign.bottom <= word.top + newTime.getCompoundPaddingTop());
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() {
        // commit writes the preference at once, so the guide_shown flag is already stored when the
        // splash starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", 0).edit().putBoolean("guide_shown", true).commit();
        SplashActivity3 splash = Robolectric.buildActivity(SplashActivity3.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity3.SPLASH_TIME));
        // No fragment in the splash container means the guide was skipped.
        assertNull(splash.getSupportFragmentManager().findFragmentById(R.id.splash_container));
        assertNotNull(MoreScreens.nextStarted(MainActivity.class));
    }
}
