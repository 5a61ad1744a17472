/*
 * Adds per-file byte progress reporting to the batch video upload callbacks.
 */
package com.pribevan.xsb_uploader_video.i;

public interface IUploadVideoProgressListener extends IUploadVideoListener {
    void onUploadVideoProgress(long current, long total, boolean done, String filePath);
}
