/*
 * Uploads one audio recording through an AudioApiPresenter and passes the results to the caller's
 * IUploadAudioListener. upload resets the presenter with the article id and asks for a token,
 * sending the path and duration along. The token-success handler unpacks both and calls the
 * presenter's uploadVideo. The save results and the upload callbacks are then forwarded to the
 * listener. All four @MvpNetResult handlers stay silent once the presenter reports it was
 * cancelled. The dialog methods of the view interface are left empty.
 */
package com.pribevan.xsb_uploader_video;

import android.content.Context;
import android.util.Pair;

import com.pribevan.mvp.utils.ClassUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;
import com.pribevan.xsb_uploader_video.i.IUploadAudioListener;
import com.pribevan.xsb_uploader_video.i.IUploadVideoView;
import com.pribevan.xsb_uploader_video.presenter.AudioApiPresenter;
import com.pribevan.xsb_uploader_video.response.SaveAudioResponse;
import com.pribevan.xsb_uploader_video.response.UploadTokenResponse;

/**
 * 录音上传逻辑类
 *
 */
public class AudioUploader implements IUploadVideoView {
    /**
     * Presenter that runs the token request, the upload and the save; set once in the constructor.
     */
    protected AudioApiPresenter mPresenter;
    /**
     * Caller's callback, replaced on every upload call; may be null, and most forwarding paths
     * check for that before use.
     */
    protected IUploadAudioListener mIUploadVideoListener;

    public AudioUploader() {
        mPresenter = ClassUtils.getPresenter(this);
    }

    /**
     * 上传录音文件
     *
     * @param videoFilePath  要上传的录音文件存放路径
     * @param videoTime  录音的时长
     * @param iUploadAudioListener 上传录音完结回调
     * @param article_id 文章 id
     */
    public void upload(String videoFilePath, Long videoTime, IUploadAudioListener iUploadAudioListener, int article_id) {
        mIUploadVideoListener = iUploadAudioListener;
        // The presenter is reset with the article id before the token request is sent, so the new
        // request starts from fresh presenter state.
        mPresenter.reset(article_id);
        // The path and duration match the Pair<String, Long> that both token handlers receive,
        // first being the path and second the duration.
        mPresenter.getToken(videoFilePath, videoTime);
    }

    /**
     * 上传运行时调用本方法使上传终止
     */
    public void cancelUpload() {
        // The cancel flag lives only in the presenter; the result handlers read it through
        // isCancel, so results that arrive after this call do not reach the listener.
        mPresenter.cancel();

    }

    @Override
    public void showProgressDialog(String content) {

    }

    @Override
    public void showProgressDialog(String content, boolean cancelable) {

    }

    @Override
    public void disMissProgress() {

    }

    @Override
    public void disMissProgressError(String msg, int code) {

    }

    @Override
    public Context getMyContext() {
        // Returns the application context, so no activity context is held by the uploader.
        return XSBCoreApplication.getInstance().getApplicationContext();
    }

    @MvpNetResult
    public void onGetTokenSuccess(UploadTokenResponse uploadTokenResponse, Pair<String, Long> filePathAndVideoTime) {
        // A token arriving after cancelUpload is dropped and no upload starts.
        if (!mPresenter.isCancel()) {
            mPresenter.uploadVideo(filePathAndVideoTime.first, filePathAndVideoTime.second, uploadTokenResponse);
        }
    }

    @MvpNetResult(isSuccess = false)
    public void onGetTokenFailed(String errorMsg, int errorCode, Pair<String, Long> filePathAndVideoTime) {
        if (mIUploadVideoListener != null && !mPresenter.isCancel()) {
            // Only the message and the file path are forwarded; errorCode is not passed on.
            mIUploadVideoListener.onUploadVideoFailed(errorMsg, filePathAndVideoTime.first);
        }
    }

    /**
     * netRequestCode 1 separates this save-step result from the token-step handlers, which use the
     * default code.
     */
    @MvpNetResult(netRequestCode = 1)
    public void onSaveVideoSuccess(SaveAudioResponse saveVideoResponse, String originalFilePath) {
        if (!mPresenter.isCancel() && mIUploadVideoListener != null) {
            mIUploadVideoListener.onUploadVideoSuccess(saveVideoResponse, originalFilePath);
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void onSaveVideoFailed(String errorMsg, int errorCode, String originalFilePath) {
        if (mIUploadVideoListener != null && !mPresenter.isCancel()) {
            mIUploadVideoListener.onUploadVideoFailed(errorMsg, originalFilePath);
        }
    }

    @Override
    public void onUploadVideoCanceled() {
        // Forwarded without an isCancel check, so cancellation itself is always reported when a
        // listener is set.
        if (mIUploadVideoListener != null) {
            mIUploadVideoListener.onUploadVideoCanceled();
        }
    }

    /**
     * Left empty: the audio result reaches the listener through onSaveVideoSuccess as a
     * SaveAudioResponse instead.
     */
    @Override
    public void onUploadVideoSuccess(UploadedVideo uploadedVideo, String originalFilePath) {

    }

    @Override
    public void onUploadVideoFailed(String errorMsg, String originalFilePath) {
        if (mIUploadVideoListener != null) {
            mIUploadVideoListener.onUploadVideoFailed(errorMsg, originalFilePath);
        }
    }

    @Override
    public void onUploadVideoProgress(long currentSize, long totalSize, boolean fromNetwork, String originalFilePath) {
        mIUploadVideoListener.onUploadVideoProgress(currentSize, totalSize, fromNetwork, originalFilePath);
    }

    @Override
    public AudioApiPresenter initPresenter() {
        // Supplies a new AudioApiPresenter for this view.
        return new AudioApiPresenter();
    }
}
