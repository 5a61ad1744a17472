package com.pribevan.xsb_uploader_media;

/**
 * 媒体上传回调 增加视频上传进度
 */
public interface IMediaUploadProgressListener extends IMediaUploadListener {
    /**
     * 视频上传进度
     * @param total 上传文件长度（字节）
     * @param current 上传当前进度（字节）
     * @param aBoolean 上传是否结束
     * @param path 视频地址
     */
    void onUploadVideoProgress(long total, long current, boolean aBoolean, String path);
}
