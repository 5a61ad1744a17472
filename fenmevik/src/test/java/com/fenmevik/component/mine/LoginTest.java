/*
 * Exercises the login paths of the Mine component against the test server: phone and password from
 * the Mine tab, and a WeChat login that first binds a phone. It also covers the message shown when
 * no client is installed, sign-in from a stored session, and a login handed over from a web page
 * through an ARouter service. Each test checks the login flag, compares the stored token or
 * session with the server's user record, and checks the nickname the Mine tab header shows
 * afterwards.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineScreens.mineTab;
import static com.fenmevik.component.mine.MineScreens.opened;
import static com.fenmevik.component.mine.MineScreens.tap;
import static com.fenmevik.component.mine.MineScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.mine.mvp.bindOauthActivity.BindOauthActivity;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.xihu.R;
import com.google.gson.Gson;

import cn.sharesdk.framework.Platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A43 (log in, also with WeChat), A46 (bind a phone after it), A44 (stay logged in), A53 (points for logging in), and the login checks the Mine tab rests on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {
    @Test
    public void anonymousUserLogsInFromTheMineTabHeader() {
        // Built without a stored session, so no user is signed in when the header is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = mineTab(main);
        tab.findViewById(R.id.login).performClick();
        // the profile needs a user: the router's login check opens the login screen instead
        LoginActivity login = opened(LoginActivity.class);
        type(login, R.id.edit_tel, "13900000005");
        type(login, R.id.edit_pwd, "wrong");
        login.findViewById(R.id.tv_login).performClick();
        AppServer.await(() -> "手机号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A rejected password leaves the login screen open.
        assertFalse(login.isFinishing());

        type(login, R.id.edit_pwd, "abc123");
        login.findViewById(R.id.tv_login).performClick();
        // After a successful login the screen finishes, and the stored token is the one the server
        // keeps for user 5.
        AppServer.await(UserInfoContainer::isIsLogin);
        assertTrue(login.isFinishing());
        assertEquals(server.store().get("users", "5").get("token").getAsString(), UserConfigUtil.getToken());
        // The tab view is the one taken before the login, so the header must refresh itself with
        // the nickname.
        TextView nickname = tab.findViewById(R.id.tv_nickname);
        AppServer.await(() -> "湖畔".contentEquals(nickname.getText()));
        // the login earns user 5 the day's login points
        AppServer.await(() -> server.store().list("point_records").toString().contains("{\"user_id\":5,\"action\":1,\"points\":5"));
    }

    @Test
    public void weChatLoginOfANewAccountBindsAPhoneThenSignsIn() {
        // the device's WeChat account is new to the server: the app asks for a phone first
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.iv_wechat);
        BindOauthActivity bind = opened(BindOauthActivity.class);
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
        // The server created a user for the WeChat account, and its id arrives as an intent extra;
        // the bound-phone check below reads that user.
        String userId = bind.getIntent().getStringExtra("userId");
        type(bind, R.id.edit_tel, "13600000008");
        // The bind screen's code button id is GetVerifyVode; smsCode taps it and reads the code
        // from the server.
        type(bind, R.id.edit_code, AccountTest.smsCode(bind, R.id.GetVerifyVode, "13600000008"));
        tap(bind, R.id.tv_register);
        AppServer.await(bind::isFinishing);
        assertEquals("13600000008", server.store().get("users", userId).get("mobile").getAsString());

        // the same WeChat account now signs in to that user
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.iv_wechat);
        // The second tap signs in to the user created above, so the local nickname and token match
        // that server record.
        AppServer.await(() -> UserInfoContainer.getUser().getNickname().equals(server.store().get("users", userId).get("nickname").getAsString()));
        assertEquals(server.store().get("users", userId).get("token").getAsString(), UserConfigUtil.getToken());
    }

    @Test
    public void thirdPartyLoginWithoutTheAppInstalledOnlySaysSo() {
        // Platform.clientInstalled is a static flag, and the finally block sets it back to true so
        // later tests see an installed client.
        Platform.clientInstalled = false;
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(R.id.iv_wechat).performClick();
            assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
            login.findViewById(R.id.iv_weibo).performClick();
            assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
            // Neither tap signs anyone in.
            assertFalse(UserInfoContainer.isIsLogin());
        } finally {
            Platform.clientInstalled = true;
        }
    }

    @Test
    public void storedSessionSignsTheUserInAgainAtStart() {
        // (user 6: the other tests of this class sign users 1 and 5 in anew)
        MainActivity main = MineScreens.signedIn("sid-6");
        assertEquals("微信用户", UserInfoContainer.getUser().getNickname());
        // The token from the server's answer to the stored session is saved locally along with the
        // user.
        assertEquals("tk-6", UserConfigUtil.getToken());
        TextView nickname = mineTab(main).findViewById(R.id.tv_nickname);
        assertEquals("微信用户", nickname.getText().toString());
    }

    @Test
    public void integratedLoginFromAWebPageSignsTheUserIn() {
        // what the web pages' JS bridges hand to the provider after a login on the page
        TextView nickname = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get()).findViewById(R.id.tv_nickname);
        // Only userId, token and session_id are given, as a web page would pass them through the
        // bridge.
        UserLoginBean fromPage = new Gson().fromJson("{\"userId\": 1, \"token\": \"tk-1\", \"session_id\": \"sid-1\"}", UserLoginBean.class);
        ((GoverAffairLoginService) ARouter.getInstance().build("/mine/service/gover_affair_login").navigation())
                .loadOtherSystemLoginOpera(fromPage);
        AppServer.await(UserInfoContainer::isIsLogin);
        // The page's session id replaces the stored one, and user 1's nickname is then loaded into
        // the header.
        assertEquals("sid-1", UserConfigUtil.getSessionId());
        AppServer.await(() -> "西湖网友".contentEquals(nickname.getText()));
    }

    @Test
    public void loginCheckSendsAnAnonymousUserToLoginBeforeEnteringAnInviteCode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The invite code row is behind the router's login check, just like the profile.
        mineTab(main).findViewById(R.id.ll_mine_invite_code).performClick();
        opened(LoginActivity.class);
    }
}
