package com.pribevan.hz_ads.model

/**
 * 此处为接口来的数据模型，不可修改字段名
 */
data class AdsModel(
    val advertisementEnable: Boolean = false,  //状态(是否启用,关闭的不返回）
    val advertisementName: String = "",
    val advertisementPosition: Int = -1,   //展示位置：新闻栏目中的位置
    val advertisementType: Int = -1, //1启动，2弹窗，3文章页，4、列表广告
    val articlePicPosition: Int = -1,  //文章内图片顺序（最末的一张图之前）
    val channelId: String = "",  //渠道
    val hongzeAdType: Int = -1,   //2:文章 4 ：列表 投放内容包含字段不用一样，根据实际使用，没有值的地方为-1
    val hongzeId: String = "",  //外层flutter id 原生为字符串类型字段
    val exclusionChannels: List<String> =  emptyList(),  //排除列表
    val id: Int = -1,  //内层原生广告id
    val operatorName:String="",  //属于那个ad管理平台（插件存在多个）调用初始化方法
    val positionSort: Int = -1,   //列表广告下表  topics
    val updateDatetime: String = "", //更新时间
    val launchType: Int = 0 //0 都走广告  1仅二次启动（步骤3），2 仅第一次启动（步骤1，2）
) {
    /**
     * Prints only id, hongzeId, channelId and launchType; other fields are left out of logs.
     */
    override fun toString(): String {
        // Because toString is overridden, data class equality and copy still use every field, not
        // just these four.
        return "AdsModel(id=$id, hzId=$hongzeId, channelId='$channelId', launchType=$launchType)"
    }
}
