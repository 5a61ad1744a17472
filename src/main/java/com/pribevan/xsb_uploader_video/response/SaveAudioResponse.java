/*
 * Model of a saved audio file, where audio_url falls back to the plain url.
 */
package com.pribevan.xsb_uploader_video.response;

/**
 * 音频保存数据模型
 */
public class SaveAudioResponse {

    /**
     * 原始地址
     */
    public String originalFilePath;

    /**
     * 七牛云地址
     */
    public String url;

    /**
     * 七牛云带参地址
     */
    public String audio_url;

    /**
     * 音频ID
     */
    public String audio_id;

    /**
     * 时长
     */
    public long duration;

    /**
     * audio_url is filled only while it is still null, so a value that was already set is kept.
     */
    public void setUrl(String url) {
        this.url = url;
        if (audio_url == null) {
            audio_url = url;
        }
    }
}
