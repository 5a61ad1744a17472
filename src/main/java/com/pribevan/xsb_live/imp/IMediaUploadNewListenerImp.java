/*
 * Supplies empty bodies for the video, image and completion callbacks of IMediaUploadNewListener,
 * so a subclass overrides only the upload events it needs and ignores the rest. Because the class
 * is abstract, it must be subclassed, usually anonymously, before it can be passed as a listener.
 */
package com.pribevan.xsb_live.imp;

import com.pribevan.xsb_uploader_image.response.UploadFileResponse;
import com.pribevan.xsb_uploader_media.IMediaUploadNewListener;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;

import java.util.List;

/**
 * 说明：多媒体上传时的回调接口
 */
public abstract class IMediaUploadNewListenerImp extends IMediaUploadNewListener {
    @Override
    public void onUploadVideoSuccess(List<UploadedVideo> successList, List<UploadedVideo> failList) {

    }

    @Override
    public void onUploadVideoProgress(long number, long total, boolean b, String videoPath) {

    }

    @Override
    public void onUploadVideoSingleResult(UploadedVideo uploadedVideo, boolean isSuccess, String errMsg, int netRequestCode) {

    }

    @Override
    public void onUploadVideoCanceled(String videoPath, int netRequestCode) {

    }

    @Override
    public void onUploadImageSuccess(List<UploadFileResponse> successList, List<UploadFileResponse> failList) {

    }

    @Override
    public void onUploadImageCanceled(String imgPath, int netRequestCode) {

    }

    @Override
    public void onUploadImageSingleResult(UploadFileResponse uploadImage, boolean isSuccess, String errMsg, int netRequestCode) {

    }

    @Override
    public void successAll() {

    }
}
