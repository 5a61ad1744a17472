/*
 * Two Robolectric tests of the points mall web screen, both judged by the URL the WebView last
 * loaded. The first opens the mall by its route after login and expects the test server's mall
 * page, with the user's id and points as query parameters and an empty redirect. The second
 * supplies isFromShopping 1 and a redirect URL in the bundle and expects that URL to load
 * unchanged.
 */
package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.web.ShoppingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B61: the points mall opens at the sign-in link the server makes for p-anna (her 22 points). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MineMallTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    private static String loaded(Activity screen) {
        // Returns null until the BaseWebView exists and until its inner WebView has loaded
        // something, so await polls until a URL is there.
        BaseWebView web = screen.findViewById(R.id.bwv_news_tab);
        return web == null ? null : shadowOf((WebView) web.getView()).getLastLoadedUrl();
    }

    @Test
    public void theMallOpensAtTheSignedInLinkOfTheUser() {
        ShoppingActivity mall = MineTestApp.open(ShoppingActivity.class, R.string.xsb_mine_activity_ShoppingActivity);
        String url = await(() -> loaded(mall));
        assertEquals(server.url() + "/web/mall.html?uid=p-anna&points=22&redirect=", url);
    }

    @Test
    public void aPageOfTheMallOpenedFromTheMallLoadsAsItIs() {
        // a link inside the mall opens the next mall screen with the page itself (isFromShopping 1)
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle page = new Bundle();
        // The two bundle keys are the screen's own constants, so the bundle follows the same
        // format the app uses when it opens one mall page from another.
        page.putInt(ShoppingActivity.SHOPPING_isFromShoppingKEY, 1);
        page.putString(ShoppingActivity.SHOPPING_redirectKEY, server.url() + "/web/mall.html?item=7");
        JumpUtils.activityJump(from, R.string.xsb_mine_activity_ShoppingActivity, page);
        ShoppingActivity mall = MineTestApp.next(from, ShoppingActivity.class);
        assertEquals(server.url() + "/web/mall.html?item=7", await(() -> loaded(mall)));
    }
}
