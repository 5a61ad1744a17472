package com.pribevan.xsb_uploader_media;

import com.pribevan.xsb_uploader_image.i.IUploadImageResultListener;
import com.pribevan.xsb_uploader_video.i.IUploadVideoProgressNewListener;

/**
 * 需要返回每个item结果的回调
 */
public abstract class IMediaUploadNewListener implements IUploadImageResultListener, IUploadVideoProgressNewListener {
    /** 所有的文件都上传结束之后回调 */
    public abstract void successAll();
    /** 进入uploader之前就无法上传,返回的code是-2000或者-1000 */
    public void cantUpload(String errorMsg, int code) {

    }
}
