/*
 * Drives a QQ login through UMengOAuth under Robolectric and checks the listener's callbacks in
 * order. It then repeats the login with WeChat while UMShareAPI.clientsInstalled is false. The
 * anonymous listener appends one string per callback to the shared events list, so the assertions
 * read it by index: start, then complete with uid and token, then not supported for the second
 * login. The QQ zone is set on UMengTools before either login starts.
 */
package com.pribevan.umeng_tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.oauth.UMengOAuth;
import com.pribevan.umeng_tools.oauth.bean.UMengOAuthUserInfo;
import com.pribevan.umeng_tools.oauth.listener.UMengOAuthSimpleListener;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** S6: a third-party login's answer becomes the user info; it stops when the platform's app is missing. */
@RunWith(RobolectricTestRunner.class)
public class UMengOAuthTest {

    /**
     * Callback log shared by both logins in the test: indices 0 and 1 come from the QQ login, and
     * index 2 comes from the WeChat one.
     */
    private final List<String> events = new ArrayList<>();

    private final UMengOAuthSimpleListener listener = new UMengOAuthSimpleListener() {
        @Override
        public void onStart(PlatformType platformType) {
            events.add("start " + platformType);
        }

        @Override
        public void onComplete(PlatformType platformType, UMengOAuthUserInfo userInfo) {
            // Joins uid and access token with single spaces, which is the shape the regex in the
            // test matches.
            events.add("complete " + platformType + " " + userInfo.getUid() + " " + userInfo.getAccessToken());
        }

        @Override
        public void onNotSupported(PlatformType platformType, String msg) {
            events.add("not supported " + platformType);
        }
    };

    @Test
    public void aLoginAnswersThePlatformsAccountAsUserInfoAndWithoutThePlatformAppIsNotSupported() {
        Application app = RuntimeEnvironment.getApplication();
        UMengTools.create(app).setQQZone("qq-id", "qq-key");
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        new UMengOAuth(activity).callback(listener).to(PlatformType.QQ).login();
        // Drains the main looper so that a completion posted there reaches the listener before
        // events is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("start QQ", events.get(0));
        // Accepts, for example, "complete QQ QQ-123 tok": the uid must begin with QQ-, and neither
        // uid nor token may contain whitespace; the first argument shows the actual entry when it
        // fails.
        assertTrue(events.get(1), events.get(1).matches("complete QQ QQ-\\S+ \\S+"));

        // clientsInstalled is a static flag, so it is restored in finally; otherwise later tests
        // in the same JVM would see no platform apps.
        UMShareAPI.clientsInstalled = false;
        try {
            new UMengOAuth(activity).callback(listener).to(PlatformType.WEIXIN).login();
            // There is no looper drain here, so the not-supported callback must already have
            // arrived during login() itself.
            assertEquals("not supported WEIXIN", events.get(2));
        } finally {
            UMShareAPI.clientsInstalled = true;
        }
    }
}
