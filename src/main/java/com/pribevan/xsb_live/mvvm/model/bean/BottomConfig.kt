/*
 * Live room bottom bar settings read from JSON by fastjson, each property bound to the key of the
 * same name.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * Built with no arguments, every field is null except videoSwitch, which is true.
 */
data class BottomConfig(
    @JSONField(
        name = "bottomSwitch"
    )
    var bottomSwitch: Boolean? = null,   //直播间底部是否显示总开关

    @JSONField(
        name = "textSwitch"
    )
    var textSwitch: Boolean? = null,   //文字聊天开关

    @JSONField(
        name = "soundsSwitch"
    )
    var soundsSwitch: Boolean? = null,   //音视频开关

    @JSONField(
        name = "praiseSwitch"
    )
    var praiseSwitch: Boolean? = null,   //点赞开关

    @JSONField(
        name = "shareSwitch"
    )
    var shareSwitch: Boolean? = null,   //分享开关

    @JSONField(
        name = "productListSwitch"
    )
    var productListSwitch: Boolean? = null,   //商品外链开关

    @JSONField(
        name = "productListType"
    )
    var productListType: Boolean? = null,   //商品外链类型

    @JSONField(
        name = "productListUrl"
    )
    var productListUrl: String? = null,            //商品外链URL

    @JSONField(
        name = "historySwitch"
    )
    var historySwitch: Boolean? = null,   //是否显示历史记录

    @JSONField(
        name = "videoSwitch"
    )
    var videoSwitch: Boolean? = true,   //视频是否全屏显示

    @JSONField(
        name = "historyTabName"
    )
    var historyTabName: String? = null,            // 直播间底部栏  查看历史 切换文字

)
