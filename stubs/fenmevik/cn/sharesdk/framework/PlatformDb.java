/*
 * Stand-in for ShareSDK (cn.sharesdk, Mob's SDK, not on any public registry): the account data a
 * platform keeps after a sign-in (user id, token, nickname, ...). Nothing signs in in this build, so
 * it stays empty.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();
    private long expiresIn;

    public String get(String key) {
        return values.get(key);
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
