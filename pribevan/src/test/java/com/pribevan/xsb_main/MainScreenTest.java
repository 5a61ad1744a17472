/*
 * Exercises MainActivity as launched against the stub server. It covers the tab bar built from the
 * server's home config, a tab bean's Parcel round trip and the mine tab's layout at phone density.
 * It also covers the version-update dialog and its download, the home pop-up that follows it, the
 * daily sign-in toast, and a session refresh retried after a server outage. start resets
 * BootDialogHelper's static instance so each test meets the boot dialogs afresh. openMain waits
 * until tab_container exists, and text, shows and press find views by their text.
 */
package com.pribevan.xsb_main;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pribevan.community.Shown;
import com.pribevan.mvp.news_title.MainTabBean;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_main.dialog.BootDialogHelper;
import com.pribevan.xsb_main.dialog.MainActivityShowAdDialog;
import com.pribevan.xsb_mine.MineTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** B04-B07: the main screen as the start opens it: the server's tabs, the version check, the home pop-up, the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MainScreenTest {

    @Before
    public void start() throws Exception {
        MineTestApp.start();
        // a new process: the boot dialogs have not been shown yet
        java.lang.reflect.Field instance = BootDialogHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The target argument is null because the field is static.
        instance.set(null, null);
    }

    @After
    public void stop() {
        MineTestApp.server.stop();
    }

    private static MainActivity openMain() {
        MainActivity main = MineTestApp.open(MainActivity.class, R.string.MainActivity);
        // await polls the field until it is non-null, that is until the tab bar has been built.
        await(() -> main.tab_container);
        return main;
    }

    /**
     * Depth-first search that returns the first TextView's text found, so a tab holding an icon
     * and then a label gives the label; null when the subtree has no TextView.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** The update dialog once it is up (the boot dialogs wait for the version, the dialog ad and the home pop-up). */
    private static Dialog updateDialog() {
        return await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only a showing dialog that contains pb_update counts, so another boot dialog being
            // the latest keeps await polling.
            return d != null && d.isShowing() && d.findViewById(R.id.pb_update) != null ? d : null;
        });
    }

    private static boolean shows(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case, so a
        // partial text is enough.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static void press(Dialog dialog, String button) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first match; with no match get(0) throws and the test fails.
        found.get(0).performClick();
    }

    @Test
    public void mainScreenShowsTheTabsOfTheServersHomeConfig() {
        MainActivity main = openMain();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < main.tab_container.getChildCount(); i++) {
            tabs.add(text(main.tab_container.getChildView(i)));
        }
        // The order must follow the server's home config, with the first tab selected.
        assertEquals(List.of("首页", "本地", "服务", "我的"), tabs);
        assertTrue(main.tab_container.getChildView(0).isSelected());
        assertTrue(MineTestApp.server.served().contains("/api/app_version_customize_config/home"));
    }

    @Test
    public void aTabKeepsItsHeaderAndBubbleThroughItsParcel() {
        MainActivity main = openMain();
        // Each tab view carries its MainTabBean as a tag under tag_item_position.
        MainTabBean home = (MainTabBean) main.tab_container.getChildView(0).getTag(R.id.tag_item_position);
        home.bubble_is_show = true;
        home.bubble_content = "新";
        // as the tab's fragment keeps it in its arguments
        android.os.Parcel parcel = android.os.Parcel.obtain();
        home.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        MainTabBean kept = MainTabBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // 101 is the id of the first header-nav item in the stub home config, so a match shows the
        // nested lists survived the parcel.
        assertEquals(101, kept.header_nav_config.get(0).get(0).id);
        assertTrue(kept.bubble_is_show);
        assertEquals("新", kept.bubble_content);
    }

    @Test
    // a phone's density: the test fonts give every text ~41 px, which at mdpi would be an 11sp word 41dp high
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void onTheMineTabScrolledToItsEndTheLastRowsAreAboveTheTabBar() {
        MainActivity main = openMain();
        main.tab_container.getChildView(3).performClick();
        View invite = await(() -> Shown.find(main.getWindow().getDecorView(), "邀请我的人"));
        NestedScrollView page = main.findViewById(R.id.sdv_ScrollDragView);
        // Runs pending layout and posted work so the scroll content has its final height before
        // scrolling.
        shadowOf(Looper.getMainLooper()).idle();
        // NestedScrollView clamps scrollTo to its scroll range, so scrolling by the whole child
        // height lands exactly at the bottom.
        page.scrollTo(0, page.getChildAt(0).getHeight()); // to its end
        Shown.apart(Shown.find(page, "我的消息"), Shown.find(page, "消息通知"), invite, main.tab_container);
    }

    @Test
    public void aNewerVersionIsOfferedAndItsPackageDownloadedFromTheServer() {
        MainActivity main = openMain();
        Dialog update = updateDialog();
        assertTrue(shows(update, "发现新版本"));
        WebView remark = (WebView) ((BaseWebView) update.findViewById(R.id.update_remark)).getView();
        assertTrue(shadowOf(remark).getLastLoadDataWithBaseURL().data.contains("新增首页弹窗"));
        press(update, "立即升级");
        // Looks through every dialog shown so far for one other than the update dialog that offers
        // 确定; ifPresent lets the test go on when no such dialog appeared.
        ShadowDialog.getShownDialogs().stream().filter(d -> d != update && d.isShowing() && shows(d, "确定")).findFirst()
                .ifPresent(wifi -> press(wifi, "确定")); // not on Wi-Fi: the user confirms
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The single download request must point at the APK path on the stub server.
        assertEquals(MineTestApp.server.url() + "/files/app-b.apk",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void afterTheVersionDialogTheHomePopUpShowsTheServersPicture() {
        MainActivity main = openMain();
        // Declining the update lets the boot sequence move on to the pop-up.
        press(updateDialog(), "暂不升级");
        // The pop-up is a fragment added under the tag "dialog"; await polls until the fragment
        // manager holds it.
        MainActivityShowAdDialog popup = await(() ->
                (MainActivityShowAdDialog) main.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertTrue(MineTestApp.server.served().contains("/files/popup.png"));
        assertTrue(popup.getDialog().isShowing());
    }

    @Test
    public void aSignedInUserIsSignedInDailyAtLaunchWithTheSwitchesApplied() {
        MineTestApp.login();
        XSBCoreApplication app = XSBCoreApplication.getInstance();
        // Polls until the tag is non-null, so the main screen opens only after the switches are
        // stored on the application.
        await(() -> app.getTag(R.id.member_sign_switch)); // the start's function switches
        openMain();
        await(() -> ShadowToast.getLatestToast());
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("完成签到", text(toast.findViewById(R.id.rtv_showText_left)));
        // the points-mall switch is off: the experience is not shown
        assertEquals(" 积分+5", text(toast.findViewById(R.id.rtv_showText_right)));
        assertTrue(MineTestApp.server.served().contains("/api/user_mumber/sign"));
    }

    @Test
    public void aSessionRefreshThatTheServerFailedIsDoneAtTheNextRefresh() throws Exception {
        XSBApplication app = (XSBApplication) XSBCoreApplication.getInstance();
        // The port is kept so the restarted server answers at the address the app already uses.
        int port = URI.create(MineTestApp.server.url()).getPort();
        // the server is out while the app refreshes its session
        MineTestApp.server.stop();
        Utils.reinitSession(app, null, false);
        // Runs the main looper in 10 ms steps for two seconds of wall time; the sleeps give the
        // failing request real time on its own thread, and the idling runs its callbacks while the
        // server is down.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // back again: the next refresh gives the app a session
        MineTestApp.server = StubServer.start(Paths.get(MineTestApp.class.getResource("/stubserver/app-b.json").toURI()), port);
        Utils.reinitSession(app, null, false);
        // Polls until a session id is set, so the test times out if the second refresh did not
        // produce one.
        await(() -> app.getSessionId());
    }
}
