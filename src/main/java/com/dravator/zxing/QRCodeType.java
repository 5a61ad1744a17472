package com.dravator.zxing;

/**
 * 识别码类型
 */
public enum QRCodeType {
    /**
     * 全部
     */
    ALL,

    /**
     * 一维码
     */
    ONE_DIMENSION,

    /**
     * 二维码
     */
    TWO_DIMENSION,

    /**
     * 仅二维码
     */
    ONLY_QR_CODE,

    /**
     * 仅CODE_128
     */
    ONLY_CODE_128,

    /**
     * 仅EAN_13
     */
    ONLY_EAN_13,

    HIGH_FREQUENCY,

    CUSTOM

}
