/*
 * Per-video result callback with its index and message, a final call that splits successes from
 * failures, byte progress per file, and a cancel that carries a message and a code.
 */
package com.pribevan.xsb_uploader_video.i;

import com.pribevan.xsb_uploader_video.bean.UploadedVideo;

import java.util.List;

public interface IUploadVideoProgressNewListener {

    void onUploadVideoSingleResult(UploadedVideo video, boolean succeed, String msg, int videoIndex);
    void onUploadVideoSuccess(List<UploadedVideo> uploadedVideos,final List<UploadedVideo> failures);
    void onUploadVideoProgress(long current, long total, boolean done, String filePath);
    void onUploadVideoCanceled(String msg, int code);

}
