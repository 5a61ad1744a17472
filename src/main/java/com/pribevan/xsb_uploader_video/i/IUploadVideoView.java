/*
 * MVP view for a single-file upload in which each result callback names the file path;
 * AudioApiPresenter drives failure, progress and cancel through it.
 */
package com.pribevan.xsb_uploader_video.i;

import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;

public interface IUploadVideoView extends IBaseView {
    void onUploadVideoFailed(String msg, String filePath);

    void onUploadVideoProgress(long current, long total, boolean done,String filePath);

    void onUploadVideoCanceled();

    void onUploadVideoSuccess(UploadedVideo uploadedVideo, String filePath);

}
