/*
 * Callback that reports upload results per file and for the whole batch. Each per-file report
 * carries the response, a success flag, the original path and the format type. The batch report
 * splits results into success and failure lists.
 */
package com.pribevan.xsb_uploader_image.i;

import com.pribevan.xsb_uploader_image.response.UploadFileResponse;

import java.util.List;

public interface IUploadImageResultListener {

    //上传成功 【1.成功的列表 2.失败的列表】
    void onUploadImageSuccess(List<UploadFileResponse> successResult, List<UploadFileResponse> failResult);

    void onUploadImageCanceled(String filePath, int formatType);

    //单个UploadFileResponse参数不能为空！！！
    void onUploadImageSingleResult(UploadFileResponse uploadFileResponse,boolean isSuccess, String originalFilePath, int formatType);

}
