/*
 * Stand-in for Umeng share and OAuth (com.umeng.umsdk:share-*), which no registry serves; the
 * platforms shared to or logged in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA,
    DINGTALK
}
