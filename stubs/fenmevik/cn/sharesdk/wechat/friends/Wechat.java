/*
 * Stand-in for ShareSDK (cn.sharesdk, Mob's SDK, not on any public registry): the Wechat platform (see Platform).
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
