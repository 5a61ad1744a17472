package com.pribevan.hz_ads.model

/**
 * 广告类型
 */
enum class AdsEnum(val index: Int) {
    /**
     * NONE uses -1, matching the -1 defaults in AdsModel when a field has no value.
     */
    NONE(-1),     //默认
    SPLASH(1),           //启动广告
    DIALOG(2),           //弹窗广告
    ARTICLE(3),          //文章页广告
    FEED_BANNER(4),      //列表图广告
    FEED_ARTICLE(5),     //列表跳转文章广告
}
