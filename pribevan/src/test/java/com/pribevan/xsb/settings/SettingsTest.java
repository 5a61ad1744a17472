/*
 * Robolectric tests cover the settings screen, the about screen and one choice-item widget, using
 * the LoginSteps helpers and MineTestApp's stub server. The settings test runs its steps in order
 * on one SettingActivity: sign in, seed a file into the files directory, toggle wayward mode, pick
 * a font size, clear the cache and log out. Logging out goes last because it finishes the page.
 * The row helper finds list items by their title, and confirm presses the right button of
 * whichever dialog opened most recently. The about test reads server-supplied rows and web pages.
 */
package com.pribevan.xsb.settings;

import static com.pribevan.xsb.loginregister.LoginSteps.await;
import static com.pribevan.xsb.loginregister.LoginSteps.next;
import static com.pribevan.xsb.loginregister.LoginSteps.open;
import static com.pribevan.xsb_mine.MineTestApp.server;
import static com.pribevan.xsb.loginregister.LoginSteps.signIn;
import static com.pribevan.xsb.loginregister.LoginSteps.tap;
import static com.pribevan.xsb.loginregister.LoginSteps.text;
import static com.pribevan.xsb.loginregister.LoginSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.xsb.choiceview.item.SingleChoiceItemViewH;
import com.pribevan.xsb.loginregister.LoginSteps;
import com.pribevan.xsb.settings.activity.AboutUsActivity;
import com.pribevan.xsb.settings.activity.FontSettingActivity;
import com.pribevan.xsb.settings.activity.SettingActivity;
import com.pribevan.xsb.settings.activity.SettingWebActivity;
import com.pribevan.xsb.settingview.item.BasicItemViewH;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.web.BaseWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** B75, B76: the settings (wayward mode, font size, clearing the cache, logging out) and about us (version, copyright, agreements, licences). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class SettingsTest {

    /** The row of a settings list with the given title, or null. */
    private static BasicItemViewH row(Activity screen, int listId, String title) {
        // Only the list's direct children are scanned, so a row nested inside another group is not
        // found.
        ViewGroup list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Title text is compared exactly through the text helper, so partial matches do not
            // count.
            if (list.getChildAt(i) instanceof BasicItemViewH && title.equals(text(((BasicItemViewH) list.getChildAt(i)).getTitle()))) {
                return (BasicItemViewH) list.getChildAt(i);
            }
        }
        // Returns null when no direct child has the title; callers tap the result without checking
        // it.
        return null;
    }

    private static void confirm() {
        // Both the clear-cache and the logout steps open a dialog whose tv_right is pressed to
        // confirm.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
    }

    @Test
    public void aChoiceItemKeepsTheCheckIconItsLayoutGivesOnceToggled() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The attribute set gives the item the check drawable and a checked start state, as a
        // layout would.
        SingleChoiceItemViewH item = new SingleChoiceItemViewH(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.check, "@drawable/setting_view_check").addAttribute(R.attr.checked, "true").build());
        // Toggling twice brings the item back to checked, and its icon must still be the layout's
        // drawable.
        item.toggle();
        item.toggle();
        assertEquals(R.drawable.setting_view_check, shadowOf(item.getCheck().getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void settingsKeepWaywardModeAndTheFontSizeClearTheCacheAndLogOut() throws IOException {
        signIn("s-anna", "p-anna");
        // 8192 zero bytes (8 KB) give the cache a non-zero size, so the subtitle cannot read 0KB
        // before clearing.
        File cached = new File(XSBCoreApplication.getInstance().getFilesDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[8192]);
        }
        SettingActivity page = open(R.string.settings_path);
        Shown.apart(page.getWindow().getDecorView(), "设置", "任性模式", "字体设置", "清空缓存", "关于我们", "退出登录");
        // Wayward mode defaults to false, so true afterwards shows that the tap stored it.
        tap(row(page, R.id.setting_view_1, "任性模式"));
        assertTrue(SPUtil.get().getBoolean("wayward_mode", false));

        tap(row(page, R.id.setting_view_1, "字体设置"));
        FontSettingActivity fonts = next(page);
        Shown.apart(fonts.getWindow().getDecorView(), "字体设置", "小号", "中号", "大号", "特大号", "字体", "系统字体");
        // The label found by text may have no listener itself; the loop below climbs to the
        // ancestor that handles clicks.
        View large = Shown.find(fonts.findViewById(R.id.font_size_choice_view), "大号");
        while (!large.hasOnClickListeners()) large = (View) large.getParent();
        tap(large);
        // The default of -1 tells an unset size apart from a stored 2.
        assertEquals(2, SPUtil.get().getInt("font_size", -1));

        BasicItemViewH cache = row(page, R.id.setting_view_1, "清空缓存");
        // The size must show in KB and be non-zero, which proves the seeded file was counted.
        assertTrue(text(cache.getSubTitle()).endsWith("KB") && !"0KB".equals(text(cache.getSubTitle())));
        tap(cache);
        confirm();
        // The wait polls until the success toast appears, because clearing finishes after the tap
        // returns.
        await(() -> "缓存清空成功".equals(toast()));
        assertEquals("0KB", text(cache.getSubTitle()));
        assertFalse(cached.exists());

        // The same page is still open, so logging out is checked on it after the cache step.
        tap(page.findViewById(R.id.btn_logout));
        confirm();
        await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertFalse(XSBCoreApplication.getInstance().isLogin());
        // After logout, the server's entry for the app's current session id must be marked
        // anonymous.
        assertTrue(server.store().get("sessions", XSBCoreApplication.getInstance().getSessionId().id).get("anonymous").getAsBoolean());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aboutUsShowsTheCopyrightTheNewerVersionTheAgreementsAndTheLicences() throws IOException {
        // No sign-in happens here; the about page is reached while logged out.
        SettingActivity settings = open(R.string.settings_path);
        tap(row(settings, R.id.setting_view_2, "关于我们"));
        AboutUsActivity about = next(settings);
        await(() -> row(about, R.id.setting_view, "最新版本") != null && text(about.findViewById(R.id.tv_copyright)).contains("Copyright App B"));
        assertEquals("v1.1.0", text(row(about, R.id.setting_view, "最新版本").getSubTitle()));
        Shown.apart(about.getWindow().getDecorView(), "关于我们", "用户协议", "版权声明", "最新版本");
        Shown.apart(about.findViewById(R.id.iv_app_icon), about.findViewById(R.id.tv_app_name), about.findViewById(R.id.tv_app_version), about.findViewById(R.id.tv_copyright));

        tap(row(about, R.id.setting_view, "用户协议"));
        WebView agreement = ((SettingWebActivity) next(about)).findViewById(R.id.webview);
        // The agreement is loaded as HTML data with a base URL, so the wait polls until that load
        // has been recorded.
        await(() -> shadowOf(agreement).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(agreement).getLastLoadDataWithBaseURL().data.contains("使用本客户端即表示同意本协议"));
        assertFalse(Shown.shows(agreement.getRootView(), "重新加载"));

        tap(row(about, R.id.setting_view, "版权声明"));
        WebView notice = ((SettingWebActivity) next(about)).findViewById(R.id.webview);
        await(() -> shadowOf(notice).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("未经许可不得转载"));

        // the licences: the server's page in the app's browser
        tap(row(about, R.id.setting_view, "相关许可证"));
        BaseWebActivity licences = next(about);
        // BaseWebView wraps the real WebView, which getView exposes so its last loaded URL can be
        // read.
        String page = shadowOf((WebView) ((BaseWebView) licences.findViewById(R.id.bwv_news_tab)).getView()).getLastLoadedUrl();
        assertEquals(server.url() + "/webFunction/licence?gaze_control=0&tenantId=xihu", page);
        // The URL is fetched directly from the stub server to check that it serves the licence
        // text.
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("账号许可"));
        }
    }
}
