/*
 * Uploads a list of video files one at a time and reports the whole batch at once through an
 * IUploadVideoListener. upload copies the paths into mPathList and asks the presenter for a token.
 * Each token success removes the head path and uploads it. Each save success builds an
 * UploadedVideo, adds it to mUploadedVideoList, and then either requests the next token or, when
 * the queue is empty, hands the full list to the listener. mIsUploading refuses a second batch
 * until this one finishes, fails or is cancelled. Any failure ends the batch.
 */
package com.pribevan.xsb_uploader_video;

import android.content.Context;
import android.text.TextUtils;

import com.pribevan.mvp.utils.ClassUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;
import com.pribevan.xsb_uploader_video.i.IUploadVideoListener;
import com.pribevan.xsb_uploader_video.i.IUploadVideoProgressListener;
import com.pribevan.xsb_uploader_video.i.IUploadVideoView;
import com.pribevan.xsb_uploader_video.presenter.VideoApiPresenter;
import com.pribevan.xsb_uploader_video.response.SaveVideoResponse;
import com.pribevan.xsb_uploader_video.response.UploadTokenResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频上传逻辑类
 *
 */
public class VideoUploader implements IUploadVideoView {
    /**
     * Presenter that performs the token, upload and save requests for each file.
     */
    protected VideoApiPresenter mPresenter;
    protected IUploadVideoListener mIUploadVideoListener;
    /**
     * Paths still waiting to upload. The list is reused across batches, and its head is removed
     * when that file's token arrives.
     */
    protected List<String> mPathList;
    /**
     * Results in the order they completed. The listener receives this same list object, which the
     * next upload or cancelUpload clears.
     */
    protected List<UploadedVideo> mUploadedVideoList;
    /**
     * 是否正在上传中
     */
    protected boolean mIsUploading;

    public VideoUploader() {
        mPresenter = ClassUtils.getPresenter(this);
    }

    /**
     * 上传单个视频
     *
     * @param videoFilePath        要上传的视频文件存放路径
     * @param iUploadVideoListener 上传视频完结回调
     */
    public void upload(String videoFilePath, IUploadVideoListener iUploadVideoListener, int xsbArticleId) {
        // Wraps the single path in a one-element list and delegates to the list overload, so both
        // entry points share the same checks.
        upload(new ArrayList<String>() {
            {
                add(videoFilePath);
            }
        }, iUploadVideoListener,xsbArticleId);
    }

    /**
     * 上传多个视频
     *
     * @param videoFilePathList    要上传的视频文件list
     * @param iUploadVideoListener 上传视频完结回调
     */
    public void upload(List<String> videoFilePathList, IUploadVideoListener iUploadVideoListener, int xsbArticleId) {
        // A call made while a batch is running is refused through the new listener, and the
        // running batch and its stored listener are left untouched.
        if (mIsUploading) {
            if (null != iUploadVideoListener) {
                iUploadVideoListener.onUploadVideoFailed("已经有文件正在上传");
            }
        } else {
            // A null or empty list fails at once, without setting the flag or touching the queues.
            if (null == videoFilePathList || videoFilePathList.size() == 0) {
                if (null != iUploadVideoListener) {
                    iUploadVideoListener.onUploadVideoFailed("没有文件要上传");
                }
            } else {
                // Set before any request so that a reentrant call is refused.
                mIsUploading = true;
                mIUploadVideoListener = iUploadVideoListener;
                if (mPathList == null) {
                    mPathList = new ArrayList<>();
                } else {
                    mPathList.clear();
                }
                // Copies the caller's paths, so removals from the queue never change the caller's
                // list.
                mPathList.addAll(videoFilePathList);
                if (mUploadedVideoList == null) {
                    mUploadedVideoList = new ArrayList<>();
                } else {
                    mUploadedVideoList.clear();
                }
                mPresenter.reset(xsbArticleId);
                // The whole queue is handed to getToken; onGetTokenSuccess then takes the head
                // path off it.
                mPresenter.getToken(mPathList);
            }

        }
    }

    /**
     * 上传运行时调用本方法使上传终止
     */
    public void cancelUpload() {
        // Clears the flag and both lists before cancelling, so a new upload can be accepted right
        // away.
        mIsUploading = false;
        if (mPathList != null) {
            mPathList.clear();
        }
        if (mUploadedVideoList != null) {
            mUploadedVideoList.clear();
        }
        mPresenter.cancel();

    }

    /**
     * 返回当前是否正在上传中的状态
     *
     * @return isUploading
     */
    public boolean isUploading() {
        return mIsUploading;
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
        return XSBCoreApplication.getInstance().getApplicationContext();
    }

    @MvpNetResult
    public void onGetTokenSuccess(UploadTokenResponse uploadTokenResponse, String originalFilePath) {
        if (!mPresenter.isCancel()) {
            // Removes and uploads the first queued path; for example, the queue [a, b] becomes [b]
            // while a uploads.
            mPresenter.uploadVideo(mPathList.remove(0), uploadTokenResponse, 0);
        }
    }

    @MvpNetResult(isSuccess = false)
    public void onGetTokenFailed(String errorMsg, int errorCode, String originalFilePath) {
        // The flag is cleared even after a cancel, but the listener hears only when not cancelled.
        // A non-empty path is appended after a colon, e.g. "timeout" plus "/sdcard/a.mp4" gives
        // "timeout:/sdcard/a.mp4".
        mIsUploading = false;
        if (mIUploadVideoListener != null && !mPresenter.isCancel()) {
            mIUploadVideoListener.onUploadVideoFailed(errorMsg + (TextUtils.isEmpty(originalFilePath) ? "" : ":" + originalFilePath));
        }
    }

    @MvpNetResult(netRequestCode = 1)
    public void onSaveVideoSuccess(SaveVideoResponse saveVideoResponse, String originalFilePath) {
        if (!mPresenter.isCancel()) {
            // The numeric video_id is turned into a String, and then the path and cover are added
            // to the result.
            UploadedVideo uploadedVideo = new UploadedVideo(String.valueOf(saveVideoResponse.video_id), saveVideoResponse.video_url);
            uploadedVideo.originalFilePath = originalFilePath;
            uploadedVideo.cover = saveVideoResponse.cover;
            // Routed through onUploadVideoSuccess, so the queue advances in one place.
            onUploadVideoSuccess(uploadedVideo, originalFilePath);
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void onSaveVideoFailed(String errorMsg, int errorCode, String originalFilePath) {
        mIsUploading = false;
        if (mIUploadVideoListener != null && !mPresenter.isCancel()) {
            mIUploadVideoListener.onUploadVideoFailed(errorMsg + (TextUtils.isEmpty(originalFilePath) ? "" : ":" + originalFilePath));
        }
    }

    @Override
    public void onUploadVideoCanceled() {
        mIsUploading = false;
        if (mIUploadVideoListener != null) {
            mIUploadVideoListener.onUploadVideoCanceled();
        }
    }

    @Override
    public void onUploadVideoSuccess(UploadedVideo uploadedVideo, String originalFilePath) {
        mUploadedVideoList.add(uploadedVideo);
        // With files still queued, the next token request restarts the cycle. For three files this
        // branch runs twice, and only the third success reports to the listener.
        if (mPathList.size() > 0) {
            mPresenter.getToken(mPathList);
        } else {
            mIsUploading = false;
            if (mIUploadVideoListener != null) {
                mIUploadVideoListener.onUploadVideoSuccess(mUploadedVideoList);
            }
        }
    }

    @Override
    public void onUploadVideoFailed(String errorMsg, String originalPath) {
        // Ends the batch; the path is not passed to the listener, and any paths still queued are
        // cleared by the next upload.
        mIsUploading = false;
        if (mIUploadVideoListener != null) {
            mIUploadVideoListener.onUploadVideoFailed(errorMsg);
        }
    }

    @Override
    public void onUploadVideoProgress(long currentSize, long totalSize, boolean fromNetwork, String originalFilePath) {
        // Progress reaches only listeners that also implement IUploadVideoProgressListener; a
        // plain or null listener gets none, since instanceof is false for null.
        if (mIUploadVideoListener instanceof IUploadVideoProgressListener) {
            ((IUploadVideoProgressListener) mIUploadVideoListener).onUploadVideoProgress(currentSize, totalSize, fromNetwork, originalFilePath);
        }
    }

    @Override
    public VideoApiPresenter initPresenter() {
        return new VideoApiPresenter();
    }

    /**
     * Takes a string and does nothing with it.
     */
    public static void println(String content) {
    }
}
