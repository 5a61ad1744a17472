/*
 * Stand-in for ShareSDK (cn.sharesdk, Mob's SDK, not on any public registry): a sharing / sign-in
 * platform. Outside services are not reachable from this build, so no platform has a usable client
 * (isClientValid is false) and every sign-in or share ends in onError on the listener; no user data
 * is ever made up.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Whether the platform's client can be handed the request: never, in this build. */
    public boolean isClientValid() {
        return false;
    }

    /** Asks the platform to sign the user in; reports that the platform is not available. */
    public void authorize() {
        fail(ACTION_AUTHORIZING);
    }

    /** Shares the content; reports that the platform is not available. */
    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    private void fail(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                l.onError(this, action, new IllegalStateException(getName() + " 不可用")));
    }

    /** What is shared to a platform. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void set(String key, Object value) {
            params.put(key, value);
        }
    }
}
