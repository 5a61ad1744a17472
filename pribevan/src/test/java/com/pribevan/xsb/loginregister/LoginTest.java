/*
 * Walks the login and registration flows screen by screen under Robolectric, with
 * MineTestApp.server answering the requests and its store checked afterwards. Most tests open the
 * login page through JumpUtils with the login path and tick the agreement. They then act on views
 * through the view binding and move between screens with LoginSteps.next, calling await wherever a
 * server answer is needed. Shared static state is restored in finally blocks, and a screen that
 * keeps listening is destroyed at the end. Some tests pass key views to Shown.apart at 360x640dp.
 * Others cover the staff login bridge and its local broadcasts, and a LiveDataBus channel shared
 * by two screens.
 */
package com.pribevan.xsb.loginregister;

import static com.pribevan.xsb.loginregister.LoginSteps.await;
import static com.pribevan.xsb.loginregister.LoginSteps.enterCode;
import static com.pribevan.xsb.loginregister.LoginSteps.next;
import static com.pribevan.xsb.loginregister.LoginSteps.open;
import static com.pribevan.xsb.loginregister.LoginSteps.signIn;
import static com.pribevan.xsb.loginregister.LoginSteps.smsCode;
import static com.pribevan.xsb.loginregister.LoginSteps.started;
import static com.pribevan.xsb.loginregister.LoginSteps.tap;
import static com.pribevan.xsb.loginregister.LoginSteps.toast;
import static com.pribevan.xsb.loginregister.LoginSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb.loginregister.activity.BindPhoneNumberActivity;
import com.pribevan.xsb.loginregister.activity.BindPhoneNumberInputActivity;
import com.pribevan.xsb.loginregister.activity.BridgeActivity;
import com.pribevan.xsb.loginregister.activity.LoginInputSmsActivity;
import com.pribevan.xsb.loginregister.activity.LoginMainActivity;
import com.pribevan.xsb.loginregister.activity.LoginPasswordActivity;
import com.pribevan.xsb.loginregister.activity.NeteaseBindPhoneMiddleActivity;
import com.pribevan.xsb.loginregister.activity.NeteaseLoginActivity;
import com.pribevan.xsb.loginregister.activity.RegisterActivity;
import com.pribevan.xsb.loginregister.activity.ResetInputNewPwdActivity;
import com.pribevan.xsb.loginregister.activity.ResetInputSmsActivity;
import com.pribevan.xsb.loginregister.activity.ResetPasswordActivity;
import com.pribevan.xsb.loginregister.dialog.AgreementDialog;
import com.pribevan.xsb.loginregister.utils.LiveDataBus;
import com.pribevan.xsb.loginregister.widget.PinEntryView;
import com.pribevan.xsb.settings.activity.SettingActivity;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.umeng.socialize.UMShareAPI;

import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_mine.activity.MineMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import oa.activities.OALoginActivity;

/** B66-B72: logging in by SMS code, by password, in one tap (with the phone's number), with another platform (then binding a phone) and as staff, registering and resetting the password. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class LoginTest {

    /** The login page as the Mine tab opens it (its login path), with the agreement ticked. */
    private LoginMainActivity openLogin() {
        // A bare activity plays the Mine tab: the jump starts the login page from it, and next
        // builds that page.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(mine, R.string.loginregister_login_path);
        LoginMainActivity login = next(mine);
        // The tick is set here so login is not held up by the agreement dialog; a test that wants
        // that dialog clears the tick again.
        login.mViewBinding.llAgree.cbAgree.setChecked(true);
        return login;
    }

    /** Asks for a code on the login page. */
    private void sendCode(LoginMainActivity login, String phone) {
        login.mViewBinding.etPhonenum.setText(phone);
        // tap moves the clock forward before clicking, so a second send later in the same test is
        // not dropped as a quick repeat.
        tap(login.mViewBinding.tvSendSms);
    }

    private static boolean loggedInAs(String nickName) {
        // Also compares the stored account's nick name, so being logged in as some other account
        // fails the check.
        return XSBCoreApplication.getInstance().isLogin() && nickName.equals(XSBCoreApplication.getInstance().getAccount().nick_name);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void smsCodeLogsInAndKeepsTheAccountAndSession() {
        LoginMainActivity login = openLogin();
        Shown.apart(login.mViewBinding.tvTitle, login.mViewBinding.etPhonenum, login.mViewBinding.tvSendSms,
                login.findViewById(R.id.loginregister_textview3), login.findViewById(R.id.loginregisterPhone), login.findViewById(R.id.loginregister_wx),
                login.mViewBinding.llAgree.tvUserProtocol1);
        sendCode(login, "13800000001");
        // The code-input screen starts only once the server has answered the send request.
        await(() -> started(login));
        LoginInputSmsActivity input = next(login);
        Shown.apart(input.mViewBinding.tvTitle, input.mViewBinding.etPhonenum, input.mViewBinding.pinEntryBorder, input.mViewBinding.tvSendSms);
        // The code is read from the server store for this number; entering it completes the login
        // without any further tap.
        enterCode(input.mViewBinding.pinEntryBorder, smsCode("13800000001"));
        await(input::isFinishing);
        // RESULT_OK is the result the code-input screen leaves for whatever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        assertTrue(loggedInAs("安娜"));
        // The session's account id must be that of the account that logged in, p-anna.
        assertEquals("p-anna", XSBCoreApplication.getInstance().getSessionId().account_id);
    }

    @Test
    public void aDigitTypedOverTheNumbersFirstSpaceKeepsTheOtherDigits() {
        LoginMainActivity login = openLogin();
        login.mViewBinding.etPhonenum.setText("13800000001");
        // The field formats numbers in 3-4-4 groups separated by spaces.
        assertEquals("138 0000 0001", login.mViewBinding.etPhonenum.getText().toString());
        login.mViewBinding.etPhonenum.setSelection(3, 5);   // " 0" selected, then "9" typed over it
        // Replacing indices 3 to 5 (the space and the first 0) with "9" gives the raw text
        // "1389000 0001"; reformatting must keep all eleven digits and regroup them as 138 9000
        // 0001.
        login.mViewBinding.etPhonenum.getText().replace(3, 5, "9");
        assertEquals("138 9000 0001", login.mViewBinding.etPhonenum.getText().toString());
    }

    @Test
    public void aWrongCodeIsRefusedAndASecondCodeWithinAMinuteNeedsThePictureCaptcha() {
        LoginMainActivity login = openLogin();
        sendCode(login, "13800000002");
        await(() -> started(login));
        LoginInputSmsActivity input = next(login);
        String first = smsCode("13800000002");
        // Picks a six-digit code that cannot equal the one that was sent.
        enterCode(input.mViewBinding.pinEntryBorder, first.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(toast()));
        assertFalse(XSBCoreApplication.getInstance().isLogin());

        // A second send soon after the first must not go out directly; it has to open the picture
        // captcha dialog instead.
        tap(input.mViewBinding.tvSendSms);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((TextView) captcha.findViewById(R.id.et_input_graphic)).setText(MineTestApp.server.store().object("passport_captchas").get("").getAsString());
        tap(captcha.findViewById(R.id.btn_right));
        await(() -> !captcha.isShowing());
        // The captcha was accepted and a new code was stored for the number, so it differs from
        // the first one.
        assertNotEquals(first, smsCode("13800000002"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anUnregisteredNumberRegistersWithItsCode() {
        LoginMainActivity login = openLogin();
        sendCode(login, "13800000077");
        // A number unknown to the server makes the login page ask whether to register, instead of
        // starting the code screen.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.tv_title)).getText().toString().startsWith("该手机号尚未注册"));
        tap(ask.findViewById(R.id.tv_right)); // 现在注册
        await(() -> started(login));
        RegisterActivity register = next(login);
        Shown.apart(register.getWindow().getDecorView(), "注册", "注册即表示同意");
        Shown.apart(register.findViewById(R.id.et_phonenum), register.findViewById(R.id.pin_entry_border), register.findViewById(R.id.tv_send_sms),
                register.findViewById(R.id.tv_user_protocol_2));
        // On the register page the code alone completes both registration and login.
        enterCode(register.findViewById(R.id.pin_entry_border), smsCode("13800000077"));
        await(() -> loggedInAs("用户0077"));
        // The new app account in the store carries the registered number.
        assertEquals("13800000077", MineTestApp.server.store().get("app_accounts", XSBCoreApplication.getInstance().getAccount().id).get("phone_number").getAsString());
    }

    /** The password entry shows once the server's switch allows it (read when the login page opens). */
    private LoginPasswordActivity openPasswordLogin() {
        // The switch is read when a login page opens, so a fresh page is opened on each poll until
        // one shows the password entry.
        await(() -> openLogin().mViewBinding.tvPasswordLogin.getVisibility() == android.view.View.VISIBLE);
        // A fresh page, opened after the switch has been seen, so its password entry is visible.
        LoginMainActivity login = openLogin();
        tap(login.mViewBinding.tvPasswordLogin);
        LoginPasswordActivity page = next(login);
        // The password page has its own agreement tick, separate from the login page's tick.
        page.mViewBinding.llAgree.cbAgree.setChecked(true);
        return page;
    }

    private void passwordLogin(LoginPasswordActivity page, String phone, String password) {
        page.mViewBinding.etName.setText(phone);
        page.mViewBinding.etPwd.setText(password);
        tap(page.mViewBinding.btnLogin);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void passwordLoginRefusesAWrongPasswordAndAsksAnOldAccountToReset() {
        LoginPasswordActivity page = openPasswordLogin();
        Shown.apart(page.getWindow().getDecorView(), "密码登录", "登录", "验证码登录", "忘记密码", "其他登录方式");
        Shown.apart(page.mViewBinding.etName, page.mViewBinding.etPwd, page.mViewBinding.btnLogin, page.findViewById(R.id.loginregister_wx));
        passwordLogin(page, "13800000001", "wrong-one");
        // A wrong password only shows a toast and leaves the app logged out.
        await(() -> "账号或密码错误".equals(toast()));
        assertFalse(XSBCoreApplication.getInstance().isLogin());

        // 13800000002 with this password is an account the server sends to the reset flow,
        // signalled by a dialog with a right button.
        passwordLogin(page, "13800000002", "secret123");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_right) != null); // the reset dialog, not the loading one
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right)); // 去重置密码
        assertTrue(next(page) instanceof ResetPasswordActivity);

        // The password page stays open behind the reset screen, so the same page then logs in the
        // good account.
        passwordLogin(page, "13800000001", "secret123");
        await(page::isFinishing);
        assertTrue(loggedInAs("安娜"));
    }

    @Test
    public void passwordLoginWithoutTheTickAsksToAgreeFirst() {
        LoginPasswordActivity page = openPasswordLogin();
        page.mViewBinding.llAgree.cbAgree.setChecked(false);
        passwordLogin(page, "13800000001", "secret123");
        // No await here: the agreement dialog must appear directly from the login tap, before any
        // request is made.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementDialog && agreement.isShowing());
        tap(agreement.findViewById(R.id.tv_right)); // 同意并继续
        // Agreeing ticks the box and then carries on with the login that was asked for.
        assertTrue(page.mViewBinding.llAgree.cbAgree.isChecked());
        await(page::isFinishing);
        assertTrue(loggedInAs("安娜"));
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        LoginPasswordActivity page = openPasswordLogin();
        page.mViewBinding.etName.setText("13800000003");
        tap(page.mViewBinding.tvForgetPwd);
        ResetPasswordActivity reset = next(page);
        // The reset page takes over the number typed on the password page, displayed with spaces
        // that are removed before comparing.
        assertEquals("13800000003", text(reset, R.id.et_phonenum).replace(" ", ""));
        tap(reset.findViewById(R.id.tv_send_sms));
        await(() -> started(reset));
        ResetInputSmsActivity sms = next(reset);
        enterCode(sms.findViewById(R.id.pin_entry_border), smsCode("13800000003"));
        await(() -> started(sms));
        ResetInputNewPwdActivity newPassword = next(sms);
        ((TextView) newPassword.findViewById(R.id.et_password)).setText("newpass88");
        tap(newPassword.findViewById(R.id.btn_ok));
        await(() -> "密码重置成功".equals(toast()));
        // The store keeps the password as PasswordEncryptor output, so the expected value is
        // computed the same way.
        assertEquals(com.selrovel.passport.d.PasswordEncryptor.encrypt("newpass88"),
                MineTestApp.server.store().get("passport_accounts", "p-cui").get("password").getAsString());
    }

    @Test
    public void staffLogInThroughTheLoginBridge() {
        List<String> broadcasts = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        };
        // One filter covers both the result and the success actions; the receiver records the
        // action of each broadcast it gets.
        IntentFilter filter = new IntentFilter("com.pribevan.xsb.login.result");
        filter.addAction("com.pribevan.xsb.login.success");
        LocalBroadcastManager.getInstance(XSBCoreApplication.getInstance()).registerReceiver(receiver, filter);
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        // The bridge path starts a bridge screen, which in turn starts the staff login screen once
        // it runs.
        JumpUtils.activityJump(live, R.string.loginregister_bridge_path, 1);
        BridgeActivity bridge = next(live);
        await(() -> started(bridge));
        OALoginActivity oa = next(bridge);

        ((TextView) oa.findViewById(R.id.et_name)).setText("13900000009");
        ((TextView) oa.findViewById(R.id.et_pwd)).setText("wrong");
        tap(oa.findViewById(R.id.btn_login));
        // A wrong staff password only shows a toast, leaving both screens open.
        await(() -> "账号或密码错误".equals(toast()));

        ((TextView) oa.findViewById(R.id.et_pwd)).setText("oa123456");
        tap(oa.findViewById(R.id.btn_login));
        // Success finishes the staff screen and the bridge, gives the bridge RESULT_OK, and sends
        // both broadcasts.
        await(bridge::isFinishing);
        assertTrue(oa.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bridge).getResultCode());
        assertTrue(loggedInAs("值班编辑"));
        assertTrue(broadcasts.contains("com.pribevan.xsb.login.result"));
        assertTrue(broadcasts.contains("com.pribevan.xsb.login.success"));
    }

    /** The server's switches (one-tap login by NetEase) reach the app through a signed-in user's Mine tab; the user then logs out. */
    @Test
    public void oneTapLoginSignsInWithThePhonesOwnNumber() {
        // The permission and the line number let the app read the phone's own number, 13800000001,
        // which is p-anna's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setLine1Number("13800000001");
        signIn("s-anna", "p-anna");
        Robolectric.buildActivity(MineMainActivity.class).setup();
        // The Mine tab of a signed-in user loads the server switches; the one-tap switch stored as
        // an application tag shows that they have arrived.
        await(() -> XSBCoreApplication.getInstance().getTag(R.id.one_click_login_netease_android, false) != null);
        SettingActivity settings = open(R.string.settings_path);
        // Logs out through settings and its confirm dialog, so one-tap login starts from a
        // signed-out app whose switches are already loaded.
        tap(settings.findViewById(R.id.btn_logout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        await(() -> !XSBCoreApplication.getInstance().isLogin());

        LoginMainActivity login = openLogin();
        // The phone entry opens the one-tap screen, which must log in as p-anna on its own and
        // then finish.
        tap(login.findViewById(R.id.loginregisterPhone));
        NeteaseLoginActivity oneTap = next(login);
        await(oneTap::isFinishing);
        assertTrue(loggedInAs("安娜"));
    }

    @Test
    public void oneTapLoginFallsBackToTheLoginPageOnAPhoneWithoutANumber() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        NeteaseLoginActivity oneTap = Robolectric.buildActivity(NeteaseLoginActivity.class).setup().get();
        // The close button must be exactly as tall as the title bar dimension.
        assertEquals(oneTap.getResources().getDimensionPixelSize(R.dimen.xsb_view_title_view_height), oneTap.findViewById(R.id.imgClose).getHeight());
        // No line number is set in this test, so the one-tap screen must give up, finish, and
        // start the normal login page.
        await(oneTap::isFinishing);
        assertTrue(next(oneTap) instanceof LoginMainActivity);
        assertFalse(XSBCoreApplication.getInstance().isLogin());
    }

    @Test
    public void weChatLoginOfANewAccountBindsAPhoneThenSignsIn() {
        LoginMainActivity login = openLogin();
        // A WeChat login of a new account goes through the middle screen, which starts the
        // bind-phone screen.
        tap(login.findViewById(R.id.loginregister_wx));
        await(() -> started(login));
        NeteaseBindPhoneMiddleActivity middle = next(login);
        await(() -> started(middle));
        // The bind screen is built through a controller held in a variable, so it can be destroyed
        // at the end of the test.
        ActivityController<BindPhoneNumberActivity> bindScreen =
                Robolectric.buildActivity(BindPhoneNumberActivity.class, shadowOf(middle).getNextStartedActivity()).setup();
        BindPhoneNumberActivity bind = bindScreen.get();
        type(bind, R.id.et_phonenum, "13800000066");
        tap(bind.findViewById(R.id.tv_send_sms));
        await(() -> started(bind));
        BindPhoneNumberInputActivity input = next(bind);
        enterCode(input.findViewById(R.id.pin_entry_border), smsCode("13800000066"));
        await(() -> loggedInAs("用户0066"));
        JsonObject third = MineTestApp.server.store().get("passport_accounts", XSBCoreApplication.getInstance().getAccount().id)
                .getAsJsonArray("third_parties").get(0).getAsJsonObject();
        assertEquals(1, third.get("auth_type").getAsInt()); // WeChat
        bindScreen.destroy(); // (the bind page listens for login results until it is gone)
    }

    @Test
    public void dingTalkAnswersAtTheAppsDingTalkPageAndItsAccountIsAskedForAPhone() throws Exception {
        LoginMainActivity login = openLogin();
        tap(login.findViewById(R.id.loginregister_dd));
        // The DingTalk tap starts an intent aimed at an activity alias; its targetActivity names
        // the class that handles the answer, which is built with that same intent.
        Intent answer = shadowOf(login).getNextStartedActivity();
        String handler = login.getPackageManager().getActivityInfo(answer.getComponent(), 0).targetActivity;
        Robolectric.buildActivity(Class.forName(handler).asSubclass(Activity.class), answer).setup();
        await(() -> started(login));
        NeteaseBindPhoneMiddleActivity middle = next(login);
        await(() -> started(middle));
        // Only the intent to the bind screen is checked; the screen itself is not built here.
        Intent bind = shadowOf(middle).getNextStartedActivity();
        assertEquals(BindPhoneNumberActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(5, bind.getIntExtra("type", 0)); // DingTalk
        // The uid passed on carries a DINGTALK- prefix.
        assertTrue(bind.getStringExtra("uid").startsWith("DINGTALK-"));
    }

    @Test
    public void aThirdPartyLoginWithoutThePlatformsAppIsNotOffered() {
        // Static flag, restored in finally so that later tests see the platform apps as installed
        // again.
        UMShareAPI.clientsInstalled = false;
        try {
            LoginMainActivity login = openLogin();
            View qq = login.findViewById(R.id.loginregister_qq);
            // The QQ entry is hidden, yet performClick still runs its handler, which must only
            // show the not-supported toast.
            assertEquals(View.GONE, qq.getVisibility());
            tap(qq);
            await(() -> "QQ平台目前不支持".equals(toast()));
            assertFalse(XSBCoreApplication.getInstance().isLogin());
        } finally {
            UMShareAPI.clientsInstalled = true;
        }
    }

    @Test
    public void aBusChannelKeepsServingItsOtherScreenWhenOneScreenCloses() {
        ActivityController<AppCompatActivity> first = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity second = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> got = new ArrayList<>();
        // The first screen's observer does nothing; it exists only to give the same channel a
        // second owner.
        LiveDataBus.<String>with("closeRoom").observe(first.get(), value -> { });
        LiveDataBus.<String>with("closeRoom").observe(second, got::add);
        // Destroying the first owner must not remove the second screen's observer from the
        // channel.
        first.pause().stop().destroy();
        LiveDataBus.<String>with("closeRoom").postData("closed");
        // The posted value is delivered through the main looper, so the looper is drained before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one value means the second observer received the post once.
        assertEquals(List.of("closed"), got);
    }
}
