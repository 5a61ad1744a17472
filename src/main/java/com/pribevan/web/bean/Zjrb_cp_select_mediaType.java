/*
 * Result of a media selection: address, base64, mediaType and a duration that stays -1 unless
 * assigned.
 */
package com.pribevan.web.bean;

/**
 * Description : 选择媒体返回
 */
public class Zjrb_cp_select_mediaType {

    /**
     * 媒体地址
     */
    public String address;
    /**
     * 视频时长
     */
    public long duration = -1;

    public String base64;
    /**
     * 媒类型
     */
    public String mediaType;
}
