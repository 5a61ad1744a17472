/*
 * Opens an H5 url through the app's router, builds the browser activity from the resulting intent,
 * and reaches its WebView and the JavaScript interfaces registered on it. Tests then call bridge
 * methods directly, as the page's script would. Answers come back as urls or scripts loaded into
 * the WebView, so each test waits until the last load contains the callback's name and only then
 * checks the payload. Cases cover login and phone-binding state, user info sent only to the test
 * server's own pages, a payment handed to the pay screen, and uploads through both bridges that
 * refuse a file from the app's private files directory but send an album picture.
 */
package com.pribevan.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.pay.XSBBodyPayActivity;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.web.BaseWebActivity;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.xsb_news.R;

import com.pribevan.xsb_mine.MineTestApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** B82: an H5 url opens in the app's browser, and the page's bridge answers it through the web view; its payment opens the pay screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class WebBridgeTest {

    @Test
    public void anH5PageOpensInTheAppBrowserAndItsBridgeAnswers() {
        // The user is logged in first, so the login check below must answer 1.
        MineTestApp.login();
        String url = MineTestApp.server.url() + "/files/page.html";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, url);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // An http url routed through JumpUtils must open the app's own browser activity.
        assertEquals(BaseWebActivity.class.getName(), intent.getComponent().getClassName());
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        WebView view = (WebView) ((BaseWebView) web.findViewById(R.id.bwv_news_tab)).getView();
        // The browser loads exactly the routed url, with nothing added.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // "xsb" is the name the page-facing bridge is registered under.
        NewsJavaScriptObjectInterface<?> bridge = (NewsJavaScriptObjectInterface<?>) shadowOf(view).getJavascriptInterface("xsb");
        bridge.zjrb_cp_is_login();
        // The answer arrives as a newly loaded url; waiting for the key name first and then
        // checking the JSON separates "not yet answered" from "answered wrongly".
        MineTestApp.await(() -> shadowOf(view).getLastLoadedUrl().contains("is_login"));
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("{\"is_login\":1}"));

        // the page's payment: the pay screen takes the order and answers unpaid (no payment service here)
        bridge.appCommonPay("{\"channel\":\"alipay\",\"orderInfo\":\"order-1\"}");
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals("order-1", pay.getStringExtra("orderInfo"));
        XSBBodyPayActivity screen = Robolectric.buildActivity(XSBBodyPayActivity.class, pay).setup().get();
        // it shows that until the user goes back
        assertEquals("支付服务不可用，订单未支付", ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        // Unlike a screen that reports and closes, this screen stays open until the user goes
        // back.
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Going back sets the result intent, whose "result" JSON carries resultStatus 4000.
        assertTrue(shadowOf(screen).getResultIntent().getStringExtra("result").contains("\"resultStatus\":\"4000\""));
    }

    @Test
    public void aPageAsksWhetherAPhoneIsBoundWhileNoUserIsLoggedIn() {
        // The app is started without a login, so the bind check must answer for an absent user.
        MineTestApp.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, MineTestApp.server.url() + "/files/page.html");
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        WebView view = (WebView) ((BaseWebView) web.findViewById(R.id.bwv_news_tab)).getView();
        NewsJavaScriptObjectInterface<?> bridge = (NewsJavaScriptObjectInterface<?>) shadowOf(view).getJavascriptInterface("xsb");
        bridge.zjrb_cp_isbindmobile();
        MineTestApp.await(() -> shadowOf(view).getLastLoadedUrl().contains("is_bindmobile"));
        // With no user, the answer reports the phone as not bound (0).
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("{\"is_binded\":0}"));
    }

    /** The web view of the app's browser opened on that page. */
    private static WebView openPage(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, url);
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        return (WebView) ((BaseWebView) web.findViewById(R.id.bwv_news_tab)).getView();
    }

    private static NewsJavaScriptObjectInterface<?> bridge(WebView view) {
        return (NewsJavaScriptObjectInterface<?>) shadowOf(view).getJavascriptInterface("xsb");
    }

    @Test
    public void theUsersInfoGoesToTheAppsOwnPagesButNotToAnotherSitesPage() {
        MineTestApp.login();
        // This page is on a host other than the test server's.
        WebView other = openPage("https://news.other.example/page.html");
        bridge(other).zbccpaper_js_getUserInfo();
        // Idling the main looper runs any answer the bridge posted, so an absent user string
        // really means nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        // The user string that the server's own page receives below must not reach this other
        // site's page.
        assertFalse(shadowOf(other).getLastLoadedUrl().contains("s-anna"));

        WebView own = openPage(MineTestApp.server.url() + "/files/page.html");
        bridge(own).zbccpaper_js_getUserInfo();
        MineTestApp.await(() -> shadowOf(own).getLastLoadedUrl().contains("callback_zbccpaper_js_getUserInfo"));
        assertTrue(shadowOf(own).getLastLoadedUrl().contains("s-anna"));
    }

    @Test
    public void aPageUploadsAnAlbumPictureButNoFileOfTheAppsOwn() throws Exception {
        MineTestApp.login();
        WebView page = openPage(MineTestApp.server.url() + "/files/page.html");
        // The file sits in the app's private files directory, the kind of local file the upload
        // must refuse.
        File notes = new File(page.getContext().getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "notes".getBytes());
        bridge(page).zjrb_cp_fileUpload("{\"uploadMode\":\"default\",\"serviceurl\":\"file/upload\",\"inputname\":\"file\","
                + "\"filename\":\"notes.txt\",\"localfile\":\"" + notes + "\"}");
        // The page still gets a file_upload callback, but the server must never see the upload
        // request.
        MineTestApp.await(() -> shadowOf(page).getLastLoadedUrl().contains("file_upload"));
        assertFalse(MineTestApp.server.served().contains("/api/file/upload"));

        // MineTestApp.media supplies the path of an image placed as album media.
        String picture = MineTestApp.media("upload.jpg", "image/jpeg", 0);
        // A fresh page is opened, so its last loaded url can only be this upload's answer.
        WebView next = openPage(MineTestApp.server.url() + "/files/page.html");
        bridge(next).zjrb_cp_fileUpload("{\"uploadMode\":\"default\",\"serviceurl\":\"file/upload\",\"inputname\":\"file\","
                + "\"filename\":\"upload.jpg\",\"localfile\":\"" + picture + "\"}");
        MineTestApp.await(() -> shadowOf(next).getLastLoadedUrl().contains("file_upload"));
        // The answer for the album picture reports success.
        assertTrue(shadowOf(next).getLastLoadedUrl().contains("上传成功"));
    }

    @Test
    public void theNativeBridgeUploadsNoFileOfTheAppsOwn() throws Exception {
        MineTestApp.login();
        WebView page = openPage(MineTestApp.server.url() + "/files/page.html");
        File notes = new File(page.getContext().getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "notes".getBytes());
        // "JSBridgeNative" is a second interface with its own JSON shape: a full serverUrl,
        // inputName and localUrl.
        JsProxy<?> proxy = (JsProxy<?>) shadowOf(page).getJavascriptInterface("JSBridgeNative");
        String upload = "{\"serverUrl\":\"" + MineTestApp.server.url() + "/api/file/upload\",\"inputName\":\"file\",\"localUrl\":\"";
        proxy.uploadFile(upload + notes + "\"}");
        // String.valueOf guards against a null last script, which stays null until the bridge
        // evaluates one.
        MineTestApp.await(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("uploadFile"));
        // The private file is rejected with a parameter error answer, and the next line checks it
        // never reached the server.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("参数错误"));
        assertFalse(MineTestApp.server.served().contains("/api/file/upload"));
        // The album picture passes the same checks, and its upload request does reach the server.
        proxy.uploadFile(upload + MineTestApp.media("upload.jpg", "image/jpeg", 0) + "\"}");
        MineTestApp.await(() -> MineTestApp.server.served().contains("/api/file/upload"));
    }
}
