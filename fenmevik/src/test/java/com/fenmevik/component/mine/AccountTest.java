/*
 * Drives the account screens of the Mine component through Robolectric against the test server
 * from AppTest, then checks both the toasts the screens show and the records the server keeps. The
 * helpers user and smsCode read the server's store directly, and profile reaches the personal info
 * screen through a main screen signed in with a stored session. Most tests sign user 5 or user 1
 * in and change that record in place, so each test sets up the state it asserts on.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineScreens.opened;
import static com.fenmevik.component.mine.MineScreens.tap;
import static com.fenmevik.component.mine.MineScreens.tapInDialog;
import static com.fenmevik.component.mine.MineScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatCheckBox;
import android.widget.TextView;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.logout.LogoutActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByCodeActivity;
import com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByTelActivity;
import com.fenmevik.xihu.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A45, A47-A49 (account): register, reset and change the password, edit the profile, sign out, close the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {
    /**
     * Returns null when the server holds no such user, which the account-closing test relies on.
     */
    private static JsonObject user(String id) {
        return server.store().get("users", id);
    }

    /** Taps the screen's code button and answers with the code the server sent to that phone (the SMS). */
    static String smsCode(Activity screen, int button, String mobile) {
        // Clearing the stored code first makes the await below wait for the code this tap
        // requests, not one left from an earlier request. With button 0 nothing is tapped or
        // cleared, and the code already stored for that phone is read.
        if (button != 0) {
            server.store().object("sms_codes").remove(mobile);
            tap(screen, button);
        }
        AppServer.await(() -> server.store().get("sms_codes", mobile) != null);
        return server.store().get("sms_codes", mobile).get("code").getAsString();
    }

    /** Each test changes its own account (the server's data serves the whole class). */
    private static PersonalInfoActivity profile(String sessionId) {
        // Because the user is signed in, the header's login view opens the profile instead of the
        // login screen.
        MainActivity main = MineScreens.signedIn(sessionId);
        MineScreens.mineTab(main).findViewById(R.id.login).performClick();
        return opened(PersonalInfoActivity.class);
    }

    @Test
    public void registerWithAnSmsCodeThenResetThePassword() {
        // Kept for the whole test: the password reset below starts from this same login screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_register);
        RegisterAndUpdatePassActivity register = opened(RegisterAndUpdatePassActivity.class);
        type(register, R.id.edit_tel, "13700000007");
        // The phone goes in before the code is requested, and the code is taken from the server's
        // store instead of an SMS.
        type(register, R.id.edit_code, smsCode(register, R.id.GetVerifyCode, "13700000007"));
        type(register, R.id.edit_pwd, "pw1");
        type(register, R.id.edit_pwd_twice, "pw2");
        type(register, R.id.edit_invite_code, "XH0005");
        tap(register, R.id.tv_register);
        // The agreement box is checked before the passwords are compared. With it unticked, only
        // the agreement prompt appears, even though pw1 and pw2 differ.
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        ((AppCompatCheckBox) register.findViewById(R.id.agreement)).setChecked(true);
        tap(register, R.id.tv_register);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.edit_pwd_twice, "pw1");
        tap(register, R.id.tv_register);
        // The screen finishes only after the server accepts the registration, so the new record
        // can be read right after.
        AppServer.await(register::isFinishing);
        JsonObject created = user("7");
        assertEquals("13700000007", created.get("mobile").getAsString());
        // XH0005 is user 5's invite code, so the new account is stored with inviter 5; the server
        // numbered the account 7.
        assertEquals(5, created.get("inviter").getAsInt());

        // The forgot-password link opens the same register activity in reset mode, which the title
        // check tells apart.
        tap(login, R.id.tv_forget_pwd);
        RegisterAndUpdatePassActivity reset = opened(RegisterAndUpdatePassActivity.class);
        assertEquals("找回密码", ((TextView) reset.findViewById(R.id.tv_title)).getText().toString());
        type(reset, R.id.edit_tel, "13700000007");
        // A made-up code is rejected by the server; the toast is awaited because it comes after
        // the server's reply.
        type(reset, R.id.edit_code, "000000");
        type(reset, R.id.edit_pwd, "pw3");
        type(reset, R.id.edit_pwd_twice, "pw3");
        tap(reset, R.id.tv_register);
        AppServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.edit_code, smsCode(reset, R.id.GetVerifyCode, "13700000007"));
        tap(reset, R.id.tv_register);
        AppServer.await(reset::isFinishing);
        // The server keeps the password as typed, so the reset is checked against the plain
        // string.
        assertEquals("pw3", user("7").get("passwd").getAsString());
    }

    @Test
    public void profileNicknameAndInviteCodeAreSaved() {
        PersonalInfoActivity profile = profile("sid-5");
        tap(profile, R.id.rl_nickname);
        MineScreens.dialogInput().setText("断桥残雪");
        tapInDialog("确定");
        TextView nickname = profile.findViewById(R.id.tv_nickname);
        AppServer.await(() -> "断桥残雪".contentEquals(nickname.getText()));
        assertEquals("断桥残雪", user("5").get("nickname").getAsString());

        tap(profile, R.id.rl_input_invite_code);
        MineScreens.dialogInput().setText("XH0006");
        tapInDialog("确定");
        TextView status = profile.findViewById(R.id.input_status);
        AppServer.await(() -> "已填写邀请人".contentEquals(status.getText()));
        assertEquals(6, user("5").get("inviter").getAsInt());
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        // FileProvider keeps the roots it resolved first in a static cache, and each test has other directories
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        PersonalInfoActivity profile = profile("sid-5");
        tap(profile, R.id.iv_head);
        ShadowActivity screen = shadowOf(profile);
        // Tapping the head image starts a picker for a result. The test answers with a file URI of
        // a sample photo, as if the user had picked it.
        Intent picker = screen.getNextStartedActivityForResult().intent;
        File photo = new File("src/test/resources/stubserver/photo.png");
        screen.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo.getAbsoluteFile())));
        // A picked photo makes the app start the system crop action, whose EXTRA_OUTPUT names the
        // file it expects back.
        Intent crop = screen.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // the crop screen writes the square it cut to the file the app named
        Files.copy(photo.toPath(), new File(Uri.parse(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString()).getPath()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        // The crop result carries no data: the app reads the file it named, uploads it and updates
        // the signed-in user.
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The server names the upload after the user id, so user 5's avatar URL ends in
        // avatar_5.jpg. The assert then checks that the local user and the server record agree.
        AppServer.await(() -> UserInfoContainer.getUser().getAvatar().endsWith("/files/avatar_5.jpg"));
        assertEquals(UserInfoContainer.getUser().getAvatar(), user("5").get("avatar").getAsString());
    }

    @Test
    public void passwordChangesWithTheOldOneOrBySms() {
        PersonalInfoActivity profile = profile("sid-5");
        tap(profile, R.id.rl_update_pwd);
        tapInDialog("通过旧密码方式");
        UpdateCodeByCodeActivity byOld = opened(UpdateCodeByCodeActivity.class);
        // A wrong old password keeps the screen open and only shows the server's error toast.
        type(byOld, R.id.et_old_pwd, "nope");
        type(byOld, R.id.et_new_pwd, "new1");
        type(byOld, R.id.et_new_pwd_twice, "new1");
        tap(byOld, R.id.tv_change_pwd);
        AppServer.await(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // abc123 is user 5's password in the test data; the login tests use it too.
        type(byOld, R.id.et_old_pwd, "abc123");
        tap(byOld, R.id.tv_change_pwd);
        // A successful change signs the user out and opens the login screen, as the next two
        // asserts confirm.
        opened(LoginActivity.class);
        assertEquals("new1", user("5").get("passwd").getAsString());
        assertFalse(UserInfoContainer.isIsLogin());

        // The stored session sid-5 still signs the user in after the change, so the SMS path
        // starts from a fresh profile.
        profile = profile("sid-5");
        tap(profile, R.id.rl_update_pwd);
        tapInDialog("通过手机验证方式");
        UpdateCodeByTelActivity bySms = opened(UpdateCodeByTelActivity.class);
        // Button 0 means no tap is made; the code is read for user 5's number, 13900000005.
        type(bySms, R.id.edit_code, smsCode(bySms, 0, "13900000005"));
        type(bySms, R.id.edit_pwd, "new2");
        tap(bySms, R.id.tv_change_pwd);
        opened(LoginActivity.class);
        assertEquals("new2", user("5").get("passwd").getAsString());
    }

    @Test
    public void signOutThenCloseTheAccount() {
        // Signing out clears the login flag and sets the stored session id to an empty string.
        tap(profile("sid-1"), R.id.tv_logout);
        tapInDialog("确定");
        assertFalse(UserInfoContainer.isIsLogin());
        assertEquals("", UserConfigUtil.getSessionId());

        // signedIn waits for a login, so sid-1 still works after the sign-out and reaches the
        // profile again.
        tap(profile("sid-1"), R.id.logout);
        LogoutActivity close = opened(LogoutActivity.class);
        // As with registration, closing the account is refused until the agreement box is ticked.
        tap(close, R.id.tv_cancel);
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        ((AppCompatCheckBox) close.findViewById(R.id.agree_protocol)).setChecked(true);
        tap(close, R.id.tv_cancel);
        opened(LoginActivity.class);
        // Closing deletes the server record, so user returns null. The app is left signed out on
        // the login screen.
        assertNull(user("1"));
        assertFalse(UserInfoContainer.isIsLogin());
    }
}
