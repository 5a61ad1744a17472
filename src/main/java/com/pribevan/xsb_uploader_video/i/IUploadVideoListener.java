/*
 * Outcome of a batch video upload: one failure message, the full list of uploaded videos on
 * success, or a cancel.
 */
package com.pribevan.xsb_uploader_video.i;

import com.pribevan.xsb_uploader_video.bean.UploadedVideo;

import java.util.List;

public interface IUploadVideoListener {
    void onUploadVideoFailed(String msg);

    void onUploadVideoSuccess(List<UploadedVideo> uploadedVideos);

    void onUploadVideoCanceled();

}
