/*
 * Declares the media server endpoints as annotated methods, each returning a BaseTask whose result
 * is an RT-wrapped response. Uploads follow one pattern per service: ask for an upload token
 * (plain media, video, audio, back-live or bbs paths), send the file, then report completion with
 * a SaveVideoRequest, which serves both the video and the audio completion calls. Paths containing
 * %s take the file name as their single argument, while the others take a request object.
 * AudioApiPresenter uses getAudioUploadToken and postAudioComplete.
 */
package com.pribevan.xsb_uploader_video.Service;

import com.core.network.BaseTask;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.annotation.POST;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_uploader_video.request.SaveVideoRequest;
import com.pribevan.xsb_uploader_video.request.UploadTokenRequest;
import com.pribevan.xsb_uploader_video.response.SaveAudioResponse;
import com.pribevan.xsb_uploader_video.response.SaveVideoResponse;
import com.pribevan.xsb_uploader_video.response.UploadTokenResponse;

/**
 * Every token method yields UploadTokenResponse; video completions yield SaveVideoResponse and
 * audio completions SaveAudioResponse, whether they are sent as GET or POST.
 */
public interface Api {

    /**
     * 获取上传token
     */
    @GET("media/getVideoToken?fileName=%s")
    BaseTask<RT<UploadTokenResponse>> getVideoToken(String fileName);

    /**
     * 获取视频上传token
     */
    @GET("video/upload_token")
    BaseTask<RT<UploadTokenResponse>> getVideoUploadToken(UploadTokenRequest request);

    /**
     * 视频上传完成
     */
    @GET("media/videoComplete")
    BaseTask<RT<SaveVideoResponse>> completeVideo(SaveVideoRequest saveVideoRequest);

    /**
     * 视频上传完成
     */
    @POST("video/complete")
    BaseTask<RT<SaveVideoResponse>> postVideoComplete(SaveVideoRequest saveVideoRequest);

    /**
     * 获取上传音频的token
     */
    @GET("media/getAudioToken")
    BaseTask<RT<UploadTokenResponse>> getAudioToken(UploadTokenRequest request);

    /**
     * 获取音频上传token
     */
    @GET("audio/upload_token")
    BaseTask<RT<UploadTokenResponse>> getAudioUploadToken(UploadTokenRequest request);

    /**
     * 保存音频的路径
     */
    @GET("media/audioComplete")
    BaseTask<RT<SaveAudioResponse>> completeAudio(SaveVideoRequest saveVideoRequest);

    /**
     * 音频上传完成
     */
    @POST("audio/complete")
    BaseTask<RT<SaveAudioResponse>> postAudioComplete(SaveVideoRequest saveVideoRequest);

    /**
     * 获取后台直播视频上传token
     */
    @GET("back-live/api/file/uploadInfo?fileName=%s")
    BaseTask<RT<UploadTokenResponse>> getUploadInfo(String fileName);

    /**
     * 后台直播视频上传完成
     */
    @GET("back-live/api/file/videoComplete")
    BaseTask<RT<SaveVideoResponse>> completeBackLiveVideo(SaveVideoRequest saveVideoRequest);

    /*
     * bbs 专用服务接口
     */

    /**
     * 获取 bbs 视频上传token
     */
    @GET("bbs/api/media/getVideoToken?fileName=%s")
    BaseTask<RT<UploadTokenResponse>> getBbsVideoToken(String fileName);

    /**
     * bbs 视频上传完成
     */
    @GET("bbs/api/media/videoComplete")
    BaseTask<RT<SaveVideoResponse>> completeBbsVideo(SaveVideoRequest saveVideoRequest);

    /**
     * 获取 bbs 上传音频的token
     */
    @GET("bbs/api/media/getAudioToken")
    BaseTask<RT<UploadTokenResponse>> getBbsAudioToken(UploadTokenRequest request);

    /**
     * bbs 保存音频的路径
     */
    @GET("bbs/api/media/audioComplete")
    BaseTask<RT<SaveAudioResponse>> completeBbsAudio(SaveVideoRequest saveVideoRequest);
}
