/*
 * Stand-in for Umeng share and OAuth (com.umeng.umsdk:share-*), which no registry serves; logins with
 * the platforms. It acts as a device where the platforms' apps are installed and the user agrees: a
 * login reports its start and then the identity of the platform's account on this device (its uid,
 * made from the platform and the device, a new access token, a name), on the main thread; removing a
 * login completes. A test may make it a device without those apps (clientsInstalled = false): isInstall
 * is then false and a login ends in onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;
    /** Whether this device has the platforms' apps (a test may set false). */
    public static boolean clientsInstalled = true;
    private static UMShareAPI instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    static String notInstalled(SHARE_MEDIA platform) {
        return "没有安装应用: " + platform;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return clientsInstalled;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        main.post(() -> {
            listener.onStart(platform);
            if (!clientsInstalled) {
                listener.onError(platform, ACTION_GET_PROFILE, new Throwable(notInstalled(platform)));
                return;
            }
            String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + "/" + Build.FINGERPRINT;
            String uid = platform + "-" + UUID.nameUUIDFromBytes((platform + "/" + device).getBytes(StandardCharsets.UTF_8));
            Map<String, String> data = new HashMap<>();
            data.put("uid", uid);
            data.put("openid", uid);
            data.put("unionid", uid);
            data.put("accessToken", UUID.randomUUID().toString());
            data.put("expiration", String.valueOf(System.currentTimeMillis() + 7_200_000L));
            data.put("name", platform + "用户" + uid.substring(uid.length() - 4));
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            main.post(() -> listener.onComplete(platform, ACTION_DELETE, new HashMap<>()));
        }
    }
}
