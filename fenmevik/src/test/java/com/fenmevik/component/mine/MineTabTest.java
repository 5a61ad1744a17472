/*
 * Covers the Mine tab and the screens it opens for an anonymous user: contact details, feedback,
 * about us and the user agreement, system settings, and the QR scanner. The settings test covers
 * push, the cache and permissions. Each test builds a MainActivity without a session, switches to
 * the Mine tab with mineTab and taps a row. It then checks the opened screen, the server data it
 * shows or sends, and the toasts. Permissions are granted through the Robolectric application
 * shadow before the screens that read them are used.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineScreens.mineTab;
import static com.fenmevik.component.mine.MineScreens.opened;
import static com.fenmevik.component.mine.MineScreens.tap;
import static com.fenmevik.component.mine.MineScreens.tapInDialog;
import static com.fenmevik.component.mine.MineScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.mine.mvp.aboutUs.AboutUsActivity;
import com.fenmevik.component.mine.mvp.aboutUs.AboutUsActivityByKaiHua;
import com.fenmevik.component.mine.mvp.feedBack.FeedbackActivity;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.permission.PermissionSettingActivity;
import com.fenmevik.component.mine.mvp.register.UserAgreementActivity;
import com.fenmevik.component.mine.mvp.systemSetting.SystemSettingActivity;
import com.fenmevik.xihu.R;
import com.google.gson.JsonArray;
import com.tordator.zxinglib.CaptureActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A42 (the Mine tab), A55 (feedback), A56 (about us, user agreement), A57 (settings), A58 (scan). */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends AppTest {
    @Test
    public void mineTabShowsTheLoginPromptAndTheContactRows() {
        View tab = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        TextView tel = tab.findViewById(R.id.tv_tel);
        // The phone and mail come from the server, so the test waits until the phone field has
        // text.
        AppServer.await(() -> tel.getText().length() > 0);
        assertEquals("0571-88888888", tel.getText().toString());
        assertEquals("report@xihu.example", ((TextView) tab.findViewById(R.id.tv_mail)).getText().toString());
        // With no user signed in, the header shows the login/register prompt in place of a
        // nickname.
        assertEquals("登录/注册", ((TextView) tab.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void feedbackIsSentOnceItHasText() {
        mineTab(Robolectric.buildActivity(MainActivity.class).setup().get()).findViewById(R.id.rl_feedback).performClick();
        FeedbackActivity feedback = opened(FeedbackActivity.class);
        // An empty submission is refused on the screen with a toast and the screen stays open.
        tap(feedback, R.id.tv_submit);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.edit_content, "夜间模式看不清");
        type(feedback, R.id.edit_contact, "13900000005");
        tap(feedback, R.id.tv_submit);
        AppServer.await(feedback::isFinishing);
        JsonArray sent = server.store().list("feedback");
        // The server appends each feedback, so the last entry is the one just sent.
        assertEquals("夜间模式看不清", sent.get(sent.size() - 1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void aboutUsListsTheColumnAndTheAgreementOpensFromLogin() {
        mineTab(Robolectric.buildActivity(MainActivity.class).setup().get()).findViewById(R.id.rl_about_us).performClick();
        AboutUsActivityByKaiHua about = opened(AboutUsActivityByKaiHua.class);
        // Three rows: the agreement first, then the contact phone and the column name, each read
        // from its own view id.
        View[] rows = MoreScreens.rows(about.findViewById(R.id.recyclerView), 3);
        assertEquals("用户协议", MoreScreens.text(rows[0], R.id.titleId));
        assertEquals("0571-88888888", MoreScreens.text(rows[1], R.id.tv_tab_title));
        assertEquals("西湖新闻", MoreScreens.text(rows[2], R.id.tv_tab_title));

        // This second about-us screen is opened directly by its route, and its slogan is filled in
        // asynchronously, hence the await.
        ARouter.getInstance().build("/mine/about_us_activity").navigation();
        TextView slogan = opened(AboutUsActivity.class).findViewById(R.id.tvSlogan);
        AppServer.await(() -> "品质生活 西湖相伴".contentEquals(slogan.getText()));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_agreement);
        UserAgreementActivity agreement = opened(UserAgreementActivity.class);
        // The agreement is a local HTML asset shown in a WebView.
        assertEquals("file:///android_asset/agreement.html", shadowOf((android.webkit.WebView) agreement.findViewById(R.id.mine_webView)).getLastLoadedUrl());
    }

    @Test
    public void settingsSwitchPushClearTheCacheAndShowPermissions() throws Exception {
        // Camera is granted up front, so the permission screen at the end shows it as on while the
        // microphone stays ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        mineTab(Robolectric.buildActivity(MainActivity.class).setup().get()).findViewById(R.id.rl_system_setting).performClick();
        SystemSettingActivity settings = opened(SystemSettingActivity.class);
        SwitchCompat push = settings.findViewById(R.id.fragment_my_switchId);
        boolean on = push.isChecked();
        push.setChecked(!on);
        // A freshly built settings screen reads the switch back, which shows the new state was
        // saved and not only displayed.
        assertEquals(!on, Robolectric.buildActivity(SystemSettingActivity.class).setup().get()
                .<SwitchCompat>findViewById(R.id.fragment_my_switchId).isChecked());

        File cached = new File(settings.getCacheDir(), "news.json");
        // 4096 zero bytes in the cache directory give the cache label a non-zero size. onResume is
        // called by hand so the label is recomputed.
        Files.write(cached.toPath(), new byte[4096]);
        settings.onResume();
        TextView size = settings.findViewById(R.id.tv_cache);
        assertFalse("0K".contentEquals(size.getText()));
        tap(settings, R.id.rl_clear_cache);
        tapInDialog("确定");
        // Confirming the dialog empties the cache, so the label reads 0K and the file is gone.
        assertEquals("0K", size.getText().toString());
        assertFalse(cached.exists());

        tap(settings, R.id.rl_permissions_setting);
        PermissionSettingActivity permissions = opened(PermissionSettingActivity.class);
        assertEquals("已开启", ((TextView) permissions.findViewById(R.id.tv_camera_status)).getText().toString());
        assertEquals("去设置", ((TextView) permissions.findViewById(R.id.tv_microphone_status)).getText().toString());
    }

    @Test
    public void scanOpensTheCameraScreenOnlyWithItsPermissions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View scan = mineTab(main).findViewById(R.id.san_a_sanId);
        scan.performClick();
        // Each click is followed by an idle of the main looper, as in tap, so the second click is
        // not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        // Without camera and storage permissions the scanner does not start, and only the toast
        // appears.
        assertEquals("请允许开启相应的相机或者存储权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        scan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With both granted, the click starts the capture screen for a result.
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
