/*
 * Callback for a batch upload's outcome: a media list on success, a cancel, or a failure with
 * reason and status.
 */
package com.pribevan.xsb_uploader_image.i;

import java.util.List;

public interface IUploadImageListener {

    //上传成功
    void onUploadImageSuccess(List<String> mMediaList);

    void onUploadImageCanceled();

    void onUploadImageFailed(String failReason, int status);
}
