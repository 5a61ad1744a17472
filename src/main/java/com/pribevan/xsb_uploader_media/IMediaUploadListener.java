package com.pribevan.xsb_uploader_media;

import com.pribevan.xsb_uploader_video.bean.UploadedVideo;

import java.util.List;

/**
 * 媒体上传回调
 */
public interface IMediaUploadListener {
    /**
     * 上传失败
     * @param code -1 视频上传失败
     *             | -1000 异常状态 已经有媒体正在上传
     *             | -2000 异常状态 没有媒体可以上传
     *             | 其他 图片上传失败的错误码
     * @param msg 失败信息描述
     */
    void onUploadFailed(int code, String msg);

    /**
     * 上传成功
     * @param imagePaths List<String> 上传成功后的图片地址
     * @param uploadedVideos List<UploadedVideo> 上传成功后的视频数据
     */
    void onUploadSuccess(List<String> imagePaths, List<UploadedVideo> uploadedVideos);

    /**
     * Called when an upload is cancelled; no success or failure callback follows a cancel from
     * this class.
     */
    void onUploadCanceled();
}
