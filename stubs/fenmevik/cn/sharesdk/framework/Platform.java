/*
 * Stand-in for ShareSDK (cn.sharesdk, Mob's SDK, not on any public registry): a sharing / sign-in
 * platform. It acts as a device where the platform's client is installed and the user agrees:
 * authorize() signs in the identity made from the platform and the device (its user id, a new access
 * token and a nickname, kept in getDb()), share() reports done; both end in onComplete on the main
 * thread. A test may make it a device without the clients (clientInstalled = false): isClientValid
 * is then false and every sign-in or share ends in onError.
 */
package cn.sharesdk.framework;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    /** Whether this device has the platforms' clients (a test may set false). */
    public static boolean clientInstalled = true;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isClientValid() {
        return clientInstalled;
    }

    /** The user agrees in the platform's client: the platform's account of this device signs in. */
    public void authorize() {
        if (!clientInstalled) {
            fail(ACTION_AUTHORIZING);
            return;
        }
        String id = UUID.nameUUIDFromBytes((getName() + "/" + Build.FINGERPRINT).getBytes(StandardCharsets.UTF_8)).toString();
        db.put("userID", getName() + "-" + id);
        db.put("token", UUID.randomUUID().toString());
        db.put("nickname", getName() + "用户" + id.substring(0, 4));
        db.putExpiresIn(7200);
        post(l -> l.onComplete(this, ACTION_AUTHORIZING, db.toMap()));
    }

    /** The platform's client takes the content: the share is done. */
    public void share(ShareParams params) {
        if (!clientInstalled) {
            fail(ACTION_SHARE);
            return;
        }
        post(l -> l.onComplete(this, ACTION_SHARE, new HashMap<>()));
    }

    private void fail(final int action) {
        post(l -> l.onError(this, action, new IllegalStateException(getName() + "客户端未安装")));
    }

    private void post(java.util.function.Consumer<PlatformActionListener> answer) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(l));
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
