/*
 * Plain data holder with one public url field and no behaviour.
 */
package com.pribevan.xsb_uploader_video.bean;

/**
 * des : 视频清晰度
 */
public class Ratios  {

    public String url;
}
