/*
 * Uploads a list of videos one by one, trying every file and reporting each result as well as the
 * batch. upload queues the paths and requests a token for the first one. Each file then ends in a
 * success or a failure: it is added to successList or failList, reported through
 * onUploadVideoSingleResult, and the next queued path's token is requested. When the queue runs
 * out, the listener's onUploadVideoSuccess receives both lists. mIsUploading refuses overlapping
 * batches, and cancelUpload clears the queue and sets the presenter's cancel flag.
 */
package com.pribevan.xsb_uploader_video;

import android.content.Context;
import android.text.TextUtils;

import com.pribevan.mvp.utils.ClassUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_uploader_video.bean.Ratios;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;
import com.pribevan.xsb_uploader_video.i.IUploadVideoProgressNewListener;
import com.pribevan.xsb_uploader_video.i.IUploadVideoView;
import com.pribevan.xsb_uploader_video.presenter.VideoApiPresenter;
import com.pribevan.xsb_uploader_video.response.SaveVideoResponse;
import com.pribevan.xsb_uploader_video.response.UploadToken;
import com.pribevan.xsb_uploader_video.response.UploadTokenResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频上传逻辑类
 *
 */
public class VideoUploader_New implements IUploadVideoView {
    protected VideoApiPresenter mPresenter;
    /**
     * Caller's callback; every use here is null-checked.
     */
    protected IUploadVideoProgressNewListener mIUploadVideoListener;
    /**
     * Paths not yet started. The head is removed at the moment its token is requested.
     */
    protected List<String> mPathList;
    /**
     * Files saved in this batch; cleared only at the start of the next upload.
     */
    protected List<UploadedVideo> successList;
    /**
     * Files whose token, upload or save failed, each holding only its original path.
     */
    protected List<UploadedVideo> failList;
    /**
     * 是否正在上传中
     */
    protected boolean mIsUploading;

    public VideoUploader_New() {
        mPresenter = ClassUtils.getPresenter(this);
    }

    public void upload(List<String> videoFilePathList, IUploadVideoProgressNewListener iUploadVideoListener, int xsbArticleId) {
        if (mIsUploading) {
            if (null != iUploadVideoListener) {
                // Code -1000 marks a refused overlapping call, and the running batch is left as it
                // is.
                iUploadVideoListener.onUploadVideoCanceled("已经有文件正在上传", -1000);
            }
        } else {
            if (null == videoFilePathList || videoFilePathList.size() == 0) {
                if (null != iUploadVideoListener) {
                    // Code -2000 marks a null or empty list; no state is changed.
                    iUploadVideoListener.onUploadVideoCanceled("已经有文件正在上传", -2000);
                }
            } else {
                mIsUploading = true;
                mIUploadVideoListener = iUploadVideoListener;
                if (mPathList == null) {
                    mPathList = new ArrayList<>();
                } else {
                    mPathList.clear();
                }
                mPathList.addAll(videoFilePathList);
                if (successList == null) {
                    successList = new ArrayList<>();
                } else {
                    successList.clear();
                }

                if (failList == null) {
                    failList = new ArrayList<>();
                } else {
                    failList.clear();
                }

                mPresenter.reset(xsbArticleId);
                // The first path is removed here rather than in the token handler. The third
                // argument is xsbArticleId on this first call and 1 on every later request.
                mPresenter.getToken(mPathList.remove(0), 0, xsbArticleId);
            }

        }
    }

    /**
     * 上传运行时调用本方法使上传终止
     */
    public void cancelUpload() {
        // successList and failList are kept here; the next upload clears them.
        mIsUploading = false;
        if (mPathList != null) {
            mPathList.clear();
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
            // If the response has no nested uploadToken but carries a non-zero id, its flat fields
            // are copied into a new UploadToken, so uploadVideo gets a nested token either way.
            // With id 0 and no nested token, uploadToken stays null.
            if ((uploadTokenResponse.uploadToken == null) && (uploadTokenResponse.id != 0)) {
                uploadTokenResponse.uploadToken = new UploadToken();
                uploadTokenResponse.uploadToken.id = uploadTokenResponse.id;
                uploadTokenResponse.uploadToken.videoId = uploadTokenResponse.videoId;
                uploadTokenResponse.uploadToken.cloudType = uploadTokenResponse.cloudType;
                uploadTokenResponse.uploadToken.key = uploadTokenResponse.key;
                uploadTokenResponse.uploadToken.token = uploadTokenResponse.token;
                uploadTokenResponse.uploadToken.uploadUrl = uploadTokenResponse.uploadUrl;
                uploadTokenResponse.uploadToken.accessid = uploadTokenResponse.accessid;
                uploadTokenResponse.uploadToken.policy = uploadTokenResponse.policy;
                uploadTokenResponse.uploadToken.expire = uploadTokenResponse.expire;
                uploadTokenResponse.uploadToken.callback = uploadTokenResponse.callback;
            }
            // The upload type is read from the presenter's getType.
            mPresenter.uploadVideo(originalFilePath, uploadTokenResponse, mPresenter.getType());
        }
    }

    @MvpNetResult(isSuccess = false)
    public void onGetTokenFailed(String errorMsg, int errorCode, String originalFilePath) {
        // After a cancel, nothing is recorded and the queue does not advance.
        if (mPresenter.isCancel()) {
            return;
        }
        // A failure is recorded as an UploadedVideo that holds only the path.
        UploadedVideo uploadedVideo = new UploadedVideo();
        uploadedVideo.originalFilePath = originalFilePath;
        failList.add(uploadedVideo);
        // Skipped when no listener is set, so the queue still advances.
        if (mIUploadVideoListener != null) {
            mIUploadVideoListener.onUploadVideoSingleResult(uploadedVideo, false, errorMsg, errorCode);
        }
        // The queue advances even after a failure. For example, with [a, b, c] and a failing, b's
        // token is requested and the batch goes on.
        if (mPathList.size() > 0) {
            mPresenter.getToken(mPathList.remove(0), 0, 1);
        } else {
            mIsUploading = false;
            if (mIUploadVideoListener != null) {
                mIUploadVideoListener.onUploadVideoSuccess(successList, failList);
            }
        }
    }

    @MvpNetResult(netRequestCode = 1)
    public void onSaveVideoSuccess(SaveVideoResponse saveVideoResponse, String originalFilePath) {
        if (!mPresenter.isCancel()) {
            UploadedVideo uploadedVideo = new UploadedVideo();
            uploadedVideo.setMvideo(saveVideoResponse.getMvideo());
            uploadedVideo.id = saveVideoResponse.videoId;
            uploadedVideo.nativeVideoId = saveVideoResponse.nativeVideoId;
            List<Ratios> ratios = saveVideoResponse.ratios;
            // The first ratio's url is preferred. With no ratios or an empty url, any videoUrl
            // already on uploadedVideo after setMvideo is kept, and otherwise video_url is used.
            String mp4Url = (null != ratios && ratios.size() != 0) ? saveVideoResponse.ratios.get(0).url : null;
            if (TextUtils.isEmpty(mp4Url)) {
                uploadedVideo.videoUrl = TextUtils.isEmpty(uploadedVideo.videoUrl) ? saveVideoResponse.video_url : uploadedVideo.videoUrl;
            } else {
                uploadedVideo.videoUrl = mp4Url;
            }
            uploadedVideo.cover = saveVideoResponse.cover;
            // Shares the queue-advancing tail with upload successes.
            onUploadVideoSuccess(uploadedVideo, originalFilePath);
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void onSaveVideoFailed(String errorMsg, int errorCode, String originalFilePath) {
        // Follows the same record, report and advance steps as a token failure, with code -1 in
        // the single result.
        UploadedVideo uploadedVideo = new UploadedVideo();
        uploadedVideo.originalFilePath = originalFilePath;
        failList.add(uploadedVideo);
        if (mIUploadVideoListener != null) {
            mIUploadVideoListener.onUploadVideoSingleResult(uploadedVideo, false, errorMsg, -1);
        }
        if (mPathList.size() > 0) {
            mPresenter.getToken(mPathList.remove(0), 0, 1);
        } else {
            mIsUploading = false;
            if (mIUploadVideoListener != null) {
                mIUploadVideoListener.onUploadVideoSuccess(successList, failList);
            }
        }

    }

    @Override
    public void onUploadVideoCanceled() {
        // Cancellation is reported with code -1, and the flag is cleared so a new batch can start.
        mIsUploading = false;
        if (mIUploadVideoListener != null) {
            mIUploadVideoListener.onUploadVideoCanceled("取消", -1);
        }
    }

    @Override
    public void onUploadVideoSuccess(UploadedVideo uploadedVideo, String originalFilePath) {
        // The path is set here, so every success result carries its source file.
        uploadedVideo.originalFilePath = originalFilePath;
        successList.add(uploadedVideo);
        if (mIUploadVideoListener != null) {
            // A success result is reported with code 0 and a message built from the path.
            mIUploadVideoListener.onUploadVideoSingleResult(uploadedVideo, true, "上传" + originalFilePath + "成功", 0);
        }
        // Requests the next path's token, or ends the batch and passes both lists once the queue
        // is empty.
        if (mPathList.size() > 0) {
            mPresenter.getToken(mPathList.remove(0), 0, 1);
        } else {
            mIsUploading = false;
            if (mIUploadVideoListener != null) {
                mIUploadVideoListener.onUploadVideoSuccess(successList, failList);
            }
        }
    }

    @Override
    public void onUploadVideoFailed(String errorMsg, String originalPath) {
        // An upload failure is handled like a save failure: it is recorded, reported with code -1,
        // and the batch moves on.
        UploadedVideo uploadedVideo = new UploadedVideo();
        uploadedVideo.originalFilePath = originalPath;
        failList.add(uploadedVideo);
        if (mIUploadVideoListener != null) {
            mIUploadVideoListener.onUploadVideoSingleResult(uploadedVideo, false, errorMsg, -1);
        }
        if (mPathList.size() > 0) {
            mPresenter.getToken(mPathList.remove(0), 0, 1);
        } else {
            mIsUploading = false;
            if (mIUploadVideoListener != null) {
                mIUploadVideoListener.onUploadVideoSuccess(successList, failList);
            }
        }
    }

    @Override
    public void onUploadVideoProgress(long currentSize, long totalSize, boolean fromNetwork, String originalFilePath) {
        // Forwards progress only when a listener is set.
        if (mIUploadVideoListener != null) {
            mIUploadVideoListener.onUploadVideoProgress(currentSize, totalSize, fromNetwork, originalFilePath);
        }
    }

    @Override
    public VideoApiPresenter initPresenter() {
        // Supplies a new VideoApiPresenter for this view.
        return new VideoApiPresenter();
    }
}
