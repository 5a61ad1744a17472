/*
 * Stand-in for ShareSDK (cn.sharesdk, Mob's SDK, not on any public registry): the account data a
 * platform keeps after a sign-in (user id, token, nickname, ...), filled by Platform.authorize.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();
    private long expiresIn;

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void putExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    HashMap<String, Object> toMap() {
        return new HashMap<>(values);
    }
}
