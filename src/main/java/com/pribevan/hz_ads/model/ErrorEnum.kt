package com.pribevan.hz_ads.model

/**
 * 错误信息
 */
enum class ErrorEnum {
    /**
     * Failure reasons; NO_ID means the inner native id is missing.
     */
    NO_CONFIG,  //没有配置
    NO_ID, // 内层id没有（比如没有bd配置）
    ID_FORMAT, //id格式错误
    AD_DISABLE,
    UN_KNOWN,
}
