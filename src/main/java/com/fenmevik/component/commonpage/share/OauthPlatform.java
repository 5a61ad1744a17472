package com.fenmevik.component.commonpage.share;

/**
 * 第三方授权平台类型
 */

public enum  OauthPlatform {
    /** 腾讯 */
    QQ,
    /** 微信 */
    Wechat,
    /** 新浪微博 */
    SinaWeibo}
