package com.pribevan.umeng_tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.oauth.UMengOAuth;
import com.pribevan.umeng_tools.oauth.bean.UMengOAuthUserInfo;
import com.pribevan.umeng_tools.oauth.listener.UMAuthListenerWrapper;
import com.pribevan.umeng_tools.oauth.listener.UMengOAuthSimpleListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** S6: a third-party login stops when the platform's app is missing; an answer's map becomes the user info. */
@RunWith(RobolectricTestRunner.class)
public class UMengOAuthTest {

    private final List<String> events = new ArrayList<>();

    private final UMengOAuthSimpleListener listener = new UMengOAuthSimpleListener() {
        @Override
        public void onStart(PlatformType platformType) {
            events.add("start " + platformType);
        }

        @Override
        public void onComplete(PlatformType platformType, UMengOAuthUserInfo userInfo) {
            events.add("complete " + platformType + " " + userInfo.getUid() + " " + userInfo.getAccessToken());
        }

        @Override
        public void onNotSupported(PlatformType platformType, String msg) {
            events.add("not supported " + platformType);
        }
    };

    @Test
    public void loginWithoutThePlatformAppIsNotSupportedAndAnAnswerMapsToUserInfo() {
        Application app = RuntimeEnvironment.getApplication();
        UMengTools.create(app).setQQZone("qq-id", "qq-key");
        new UMengOAuth(Robolectric.buildActivity(Activity.class).create().get()).callback(listener).to(PlatformType.WEIXIN).login();
        assertEquals("[not supported WEIXIN]", events.toString());

        Map<String, String> answer = new HashMap<>();
        answer.put("uid", "u-42");
        answer.put("accessToken", "tok");
        new UMAuthListenerWrapper(listener).onComplete(SHARE_MEDIA.QQ, 0, answer);
        assertEquals("complete QQ u-42 tok", events.get(1));
    }
}
