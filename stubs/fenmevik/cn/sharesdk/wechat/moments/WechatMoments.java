/*
 * Stand-in for ShareSDK (cn.sharesdk, Mob's SDK, not on any public registry): the WechatMoments platform (see Platform).
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
