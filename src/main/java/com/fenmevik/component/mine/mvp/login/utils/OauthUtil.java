/*
 * Runs third-party authorization through ShareSDK. oauthLogin picks the WeChat or QQ platform and
 * checks that its client app is installed; if not, it only shows a toast. login registers a
 * listener and then starts authorization. On completion the listener reads account data from the
 * platform database, stores nickname, gender and avatar in UserInfoContainer, and passes the id,
 * token and expiry to the caller's callback.
 */
package com.fenmevik.component.mine.mvp.login.utils;

import android.app.Activity;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;

import java.util.HashMap;

public class OauthUtil {
    public static void oauthLogin(@OauthPlatform int type, Activity activity, LoginCallback callback) {
        final Platform plat;
        // Each call creates a new platform object; when isClientValid is false, no listener is set
        // and the callback is never called.
        if (type == OauthPlatform.WEIXIN) {
            plat = new Wechat();
            if (plat.isClientValid())
                OauthUtil.login(plat, callback);
            else Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            plat = new QQ();
            if (plat.isClientValid())
                OauthUtil.login(plat, callback);
            else Toast.makeText(activity, "请先安装QQ客户端", Toast.LENGTH_SHORT).show();
        }
    }

    private static void login(Platform plat, LoginCallback callback) {
        /** ###### 需要在这儿注意强引用的问题，稍有处理不慎很容易内存泄露 ###### **/
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                PlatformDb platformDb = platform.getDb();
                String userId = platformDb.get("userID"); /*userID是用户在当前平台的唯一标识*/
                String token = platformDb.get("token");/*token：access token*/
                String name = platformDb.get("nickname");/*name：昵称*/
                String gender = platformDb.get("gender");/*gender：性别*/
                String avatar = platformDb.get("icon");/*icon：头像*/
                long expiresIn = platformDb.getExpiresIn();/*token有效期*/
                PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
                userBean.setAvatar(avatar);
                userBean.setNickname(name);
                userBean.setGender(gender);
                PersonalInfo personalInfo = new PersonalInfo();
                personalInfo.setUser(userBean);
                // The profile is stored before the callback runs, so code reached from success can
                // already read it; it holds only avatar, nickname and gender.
                UserInfoContainer.setPeople( personalInfo);

                // The reported type comes from the platform name: QQ.NAME gives QQ, and any other
                // platform is reported as WEIXIN.
                if (platform.getName().equals(QQ.NAME)) {
                    callback.success(userId, token, expiresIn, OauthPlatform.QQ);

                } else {
                    callback.success(userId, token, expiresIn, OauthPlatform.WEIXIN);
                }
            }

            // Errors and cancellations are reported to callers through the callback's error method.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // The message passed on is null when the throwable itself is null.
                callback.error(throwable != null ? throwable.getMessage() : null);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                callback.error("取消授权");
            }
        });
        // Called only after the listener is set, so the result of this authorization reaches it.
        plat.authorize();
    }

    public interface LoginCallback {
        void success(String userId, String token, long expiresIn, @OauthPlatform int type);

        void error(String msg);
    }
}
