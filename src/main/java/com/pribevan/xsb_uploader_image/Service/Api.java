/*
 * Declares the upload endpoints as methods that each return a BaseTask typed by its response. Each
 * GET path holds one %s slot, and its method takes one String for it. There are three GET pairs,
 * for media, back-live and bbs. In each pair, one call fetches an UploadTokenResponse and the
 * other completes the upload with an UploadFileResponse. The POST file/upload takes no arguments;
 * UploadImagePresenter attaches the file with putFile.
 */
package com.pribevan.xsb_uploader_image.Service;

import com.core.network.BaseTask;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.annotation.POST;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_uploader_image.response.UploadFileResponse;
import com.pribevan.xsb_uploader_image.response.UploadTokenResponse;

public interface Api {
    /**
     * 获取图片上传token 资讯
     */
    @GET("media/getPictureToken?fileName=%s")
    BaseTask<RT<UploadTokenResponse>> getPictureToken(String fileName);

    /**
     * 完成上传资讯图片
     */
    @GET("media/pictureComplete?fileId=%s")
    BaseTask<RT<UploadFileResponse>> completePicture(String fileId);

    /**
     * 获取上传token 直播
     */
    @GET("back-live/api/file/uploadInfo?fileName=%s")
    BaseTask<RT<UploadTokenResponse>> getUploadInfo(String fileName);

    /**
     * 完成直播图片上传任务（根据key）
     */
    @GET("back-live/api/file/imgComplete?key=%s")
    BaseTask<RT<UploadFileResponse>> completeImgByKey(String key);

    /**
     * 直接上传文件
     */
    @POST("file/upload")
    BaseTask<RT<UploadFileResponse>> uploadFile();

    /**
     * 获取论坛上传token
     */
    @GET("bbs/api/media/getPictureToken?fileName=%s")
    BaseTask<RT<UploadTokenResponse>> getBbsPictureToken(String fileName);


    /**
     * 完成上传论坛图片
     * @param covertId
     */
    @GET("bbs/api/media/pictureComplete?fileId=%s")
    BaseTask<RT<UploadFileResponse>> completeBbsPicture(String covertId);


}
