/*
 * Callbacks for a single audio upload: failure, progress and success name the source file,
 * progress gives bytes sent against the total with a done flag, and success carries the server's
 * SaveAudioResponse.
 */
package com.pribevan.xsb_uploader_video.i;

import com.pribevan.xsb_uploader_video.response.SaveAudioResponse;

/**
 * des :  音频上传
 */

public interface IUploadAudioListener {
    void onUploadVideoCanceled();

    void onUploadVideoFailed(String msg, String filePath);

    void onUploadVideoProgress(long current, long total, boolean done, String filePath);


    void onUploadVideoSuccess(SaveAudioResponse response, String filePath);
}
