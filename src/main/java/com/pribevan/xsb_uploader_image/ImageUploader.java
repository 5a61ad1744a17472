/*
 * Uploads image files one at a time, in one of two batch modes that share the path queue and the
 * mIsUploading busy flag. The IUploadImageListener mode hands each path to the presenter and
 * collects URLs until the queue empties, stopping at the first failure. The
 * IUploadImageResultListener mode runs each file through getToken, then the presenter's
 * uploadImage, then saveImg. It records every file in successList or failList and carries on past
 * failures. Each finished file takes the next path from the front of mPathList, so only one file
 * is in progress at a time. cancel() empties the queue and clears the flag, so late callbacks
 * start nothing further.
 */
package com.pribevan.xsb_uploader_image;

import android.content.Context;

import androidx.annotation.Keep;

import com.core.network.BaseTask;
import com.core.network.api.ApiCall;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.utils.ClassUtils;
import com.pribevan.mvp.utils.SPUtil_MMKV;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_uploader_image.i.IUploadImageListener;
import com.pribevan.xsb_uploader_image.i.IUploadImageResultListener;
import com.pribevan.xsb_uploader_image.i.IUploadImageView;
import com.pribevan.xsb_uploader_image.presenter.UploadImagePresenter;
import com.pribevan.xsb_uploader_image.response.UploadFileResponse;
import com.pribevan.xsb_uploader_image.response.UploadToken;
import com.pribevan.xsb_uploader_image.response.UploadTokenResponse;
import com.pribevan.xsb_uploader_image.utils.ApiUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传器
 */
@Keep
public class ImageUploader implements IUploadImageView {
    /**
     * Presenter that performs the per-file transfer; the result-listener chain also calls its
     * uploadImage, reset and cancel.
     */
    private UploadImagePresenter mPresenter = (UploadImagePresenter) ClassUtils.getPresenter(this);
    /**
     * Busy flag shared by both modes; volatile so isUploading() reads the latest value from any
     * thread. It is set when a batch starts and cleared on completion, on the first failure in
     * listener mode, on cancellation or by cancel().
     */
    private volatile boolean mIsUploading;
    /**
     * Paths still to send; the head is removed before each file starts, so the file in progress is
     * never in this list.
     */
    private List<String> mPathList;
    /**
     * URLs gathered in listener mode, in the order the files finished.
     */
    private List<String> mUrlList;

    /**
     * Selects the endpoints in getToken and saveImg: 5 uses the upload-info and key-completion
     * calls with an Authorization header, 6, 7 and 8 use the bbs calls, and every other value,
     * such as 0, uses the picture calls.
     */
    public int type;

    /**
     * Per-batch outcomes in result-listener mode; both are cleared at the start of each such batch
     * and passed together to the final callback.
     */
    private List<UploadFileResponse> successList;
    private List<UploadFileResponse> failList;
    private BaseTask baseTask;

    @Keep
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 单图上传
     */
    @Keep
    public void uoload(String filePath, final IUploadImageListener mIUploadImageListener) {
        // Wraps the single path in a one-element list and delegates to the multi-file listener
        // mode.
        upload(new ArrayList<String>() {{
            add(filePath);
        }}, mIUploadImageListener);
    }

    /**
     * 多图上传
     *
     * @param filePaths             图片路径
     * @param mIUploadImageListener 上传结果接口
     */
    @Keep
    public void upload(List<String> filePaths, IUploadImageListener mIUploadImageListener) {
        // A second batch is refused with code -1000 while one runs, leaving the running batch's
        // queue and listener untouched.
        if (mIsUploading) {
            if (mIUploadImageListener != null) {
                mIUploadImageListener.onUploadImageFailed("已经有文件正在上传", -1000);
            }
            return;
        }

        // A null or empty list fails with -2000 before the busy flag is set, so the uploader stays
        // idle.
        if (filePaths == null || filePaths.size() == 0) {
            if (mIUploadImageListener != null) {
                mIUploadImageListener.onUploadImageFailed("没有文件要上传", -2000);
            }
            return;
        }
        mIsUploading = true;
        this.mIUploadImageListener = mIUploadImageListener;
        // The lists are reused across batches and cleared rather than replaced.
        if (mPathList == null) {
            mPathList = new ArrayList<>();
        } else {
            mPathList.clear();
        }
        mPathList.addAll(filePaths);
        if (mUrlList == null) {
            mUrlList = new ArrayList<>();
        } else {
            mUrlList.clear();
        }
        // Starts with the first path; for three paths the queue is left with two, and each
        // onUploadImageSuccess takes the next until the queue is empty.
        mPresenter.upload(mPathList.remove(0));
    }

    /**
     * Result-listener mode: rejections go to onUploadImageCanceled rather than
     * onUploadImageFailed, with the same -1000 and -2000 codes.
     */
    @Keep
    public void upload(List<String> filePaths, IUploadImageResultListener mIUploadImageResultListener) {
        if (mIsUploading) {
            if (mIUploadImageResultListener != null) {
                mIUploadImageResultListener.onUploadImageCanceled("已经有文件正在上传", -1000);
            }
            return;
        }

        if (filePaths == null || filePaths.size() == 0) {
            if (mIUploadImageResultListener != null) {
                mIUploadImageResultListener.onUploadImageCanceled("没有文件要上传", -2000);
            }
            return;
        }
        mIsUploading = true;
        // Clears a stop left by an earlier cancel() and resets the presenter before the new chain
        // starts.
        isCancel = false;
        mPresenter.reset();
        this.mIUploadImageResultListener = mIUploadImageResultListener;
        if (mPathList == null) {
            mPathList = new ArrayList<>();
        } else {
            mPathList.clear();
        }
        mPathList.addAll(filePaths);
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
        // Begins the token, upload and save chain for the first file; later files are started from
        // the result handlers.
        getToken(mPathList.remove(0));
    }

    /**
     * Requests an upload token for the file's name from the endpoint chosen by type; on success
     * the presenter uploads the file with it, and on failure the file is recorded as failed and
     * the batch moves on.
     */
    public void getToken(String filePath) {
        // After cancel() the chain stops here; isCancel is reset when a new result-listener batch
        // starts.
        if (isCancel)
            return;
        File file = new File(filePath);
        String fileName = file.getName();
        BaseTask<RT<UploadTokenResponse>> task;
        if (type == 5) {
            task = ApiUtil.getApi().getUploadInfo(fileName);
            // Type 5 requests carry the stored login token read from MMKV under the key "token".
            task.addHeader("Authorization", SPUtil_MMKV.get().getString("token"));
        } else if (type != 6 && type != 7 && type != 8) {
            task = ApiUtil.getApi().getPictureToken(fileName);
        } else {
            task = ApiUtil.getApi().getBbsPictureToken(fileName);
        }

        // Kept in the shared field so cancel() can remove this call; each new request overwrites
        // it, so only the latest one is removable.
        netCallBackToken = new NetCallBack() {

            @MvpNetResult(isSuccess = true)
            public void success(UploadTokenResponse uploadTokenResponse) {
                // Some responses carry the token fields at the top level with no nested
                // uploadToken; when id is non-zero they are copied into a new UploadToken, which
                // saveImg reads for the id. A response with a null uploadToken and id 0 is passed
                // on unchanged.
                if (uploadTokenResponse.uploadToken == null
                        && uploadTokenResponse.id != 0) {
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
                mPresenter.uploadImage(filePath, uploadTokenResponse);
            }

            @MvpNetResult(isSuccess = false)
            public void fail(String errorMsg, int errorCode) {
                onUploadImageResultFailed(errorMsg, errorCode, filePath);
            }
        };
        CreateTaskFactory.createTask(netCallBackToken, task, 0);
    }

    /**
     * Confirms a finished upload by sending uploadToken.id to the completion endpoint chosen by
     * type; its success and failure go to onUploadImageResultSuccess and
     * onUploadImageResultFailed, which advance the batch.
     */
    @Keep
    public void saveImg(final UploadTokenResponse uploadTokenResponse, final String filePath) {
        if (isCancel)
            return;
        // With no token there is no id to confirm, so the method returns without reporting any
        // result for the file.
        if (uploadTokenResponse == null || uploadTokenResponse.uploadToken == null) {
            return;
        }

        BaseTask<RT<UploadFileResponse>> task;
        if (type == 5) {
            task = ApiUtil.getApi().completeImgByKey(String.valueOf(uploadTokenResponse.uploadToken.id));
            task.addHeader("Authorization", SPUtil_MMKV.get().getString("token"));
        } else if (type != 6 && type != 7 && type != 8) {
            task = ApiUtil.getApi().completePicture(String.valueOf(uploadTokenResponse.uploadToken.id));
        } else
            task = ApiUtil.getApi().completeBbsPicture(String.valueOf(uploadTokenResponse.uploadToken.id));

        netCallBackToken = new NetCallBack() {

            @MvpNetResult(isSuccess = true)
            public void success(UploadFileResponse uploadFileResponse) {
                System.out.println("----------saveImg--success---------->" + uploadFileResponse);
                onUploadImageResultSuccess(uploadFileResponse, filePath);
            }

            @MvpNetResult(isSuccess = false)
            public void fail(String errorMsg, int errorCode) {
                System.out.println("----------saveImg--fail---------->" + errorMsg);
                onUploadImageResultFailed(errorMsg, errorCode, filePath);
            }
        };
        CreateTaskFactory.createTask(netCallBackToken, task, 0);
    }

    public void saveImg(String path, String id) {

    }

    /**
     * Routes a transfer failure that has no code into the result-mode failure path with code -1.
     */
    public void onUploadImgFailed(String errorMsg, String filePath) {
        onUploadImageResultFailed(errorMsg, -1, filePath);
    }

    // 上传完成
    @MvpNetResult
    public void onUploadImageSuccess(UploadFileResponse response) {
        // Listener mode: adds this file's URL, then starts the next path or, when the queue is
        // empty, clears the flag and delivers all URLs. After cancel() the flag is false, so a
        // late result starts nothing.
        mUrlList.add(response.getUrl());
        if (mPathList.size() > 0) {
            if (mIsUploading) {
                mPresenter.upload(mPathList.remove(0));
            }
        } else {
            if (mIsUploading) {
                if (mIUploadImageListener != null) {
                    mIsUploading = false;
                    mIUploadImageListener.onUploadImageSuccess(mUrlList);
                } else {
                    mIsUploading = false;
                }
            }
        }
    }

    @MvpNetResult(isSuccess = false)
    public void onUploadImageFailed(String errorMsg, int errorCode) {
        // A single failure ends the whole listener-mode batch; paths still queued are not sent and
        // stay in mPathList until the next batch clears them.
        if (mIsUploading) {
            if (mIUploadImageListener != null) {
                mIsUploading = false;
                mIUploadImageListener.onUploadImageFailed(errorMsg, errorCode);
            } else {
                mIsUploading = false;
            }
        }
    }

    /**
     * Records the confirmed file with its original path and reports it alone. It then calls
     * getToken for the next path, or delivers both lists when none remain.
     */
    @MvpNetResult(isSuccess = true, netRequestCode = 1)
    public void onUploadImageResultSuccess(UploadFileResponse uploadFileResponse, String filePath) {
        uploadFileResponse.setOriginalFilePath(filePath);
        successList.add(uploadFileResponse);
        if (mIUploadImageResultListener != null) {
            mIUploadImageResultListener.onUploadImageSingleResult(uploadFileResponse, true, "上传" + filePath + "成功", 0);
        }
        if (mPathList.size() > 0) {
            if (mIsUploading) {
                getToken(mPathList.remove(0));
            }
        } else {
            if (mIsUploading) {
                if (mIUploadImageResultListener != null) {
                    mIsUploading = false;
                    mIUploadImageResultListener.onUploadImageSuccess(successList, failList);
                } else {
                    mIsUploading = false;
                }
            }
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void onUploadImageResultFailed(String errorMsg, int errorCode, String filePath) {
        // A failed file is represented by an empty response holding only its original path, and
        // the single-result callback gets code -1 whatever errorCode was.
        UploadFileResponse uploadFileResponse = new UploadFileResponse();
        uploadFileResponse.setOriginalFilePath(filePath);
        failList.add(uploadFileResponse);
        if (mIUploadImageResultListener != null) {
            mIUploadImageResultListener.onUploadImageSingleResult(uploadFileResponse, false, errorMsg, -1);
        }
        // Failures do not stop the chain: with three paths where the second fails, the final
        // callback gets two entries in successList and one in failList.
        if (mPathList.size() > 0) {
            if (mIsUploading) {
                getToken(mPathList.remove(0));
            }
        } else {
            if (mIsUploading) {
                if (mIUploadImageResultListener != null) {
                    mIsUploading = false;
                    mIUploadImageResultListener.onUploadImageSuccess(successList, failList);
                } else {
                    mIsUploading = false;
                }
            }
        }
    }

    /**
     * 上传进度
     */
    public void onUploadVideoProgress(long currentOffset, long totalSize, boolean isOk, String key) {

    }

    /**
     * Clears the flag and notifies whichever listeners are set; both fields keep their values from
     * earlier batches, so a listener from the other mode may also be told.
     */
    @Override
    public void onUploadImageCanceled() {
        mIsUploading = false;
        if (mIUploadImageListener != null) {
            mIUploadImageListener.onUploadImageCanceled();
        }
        if (mIUploadImageResultListener != null) {
            mIUploadImageResultListener.onUploadImageCanceled("上传取消", -1);
        }
    }

    /**
     * The dialog callbacks required by IUploadImageView are empty, so no progress UI is shown.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void showProgressDialog(String msg, boolean canCancel) {

    }

    @Override
    public void disMissProgress() {

    }

    @Override
    public void disMissProgressError(String err, int code) {

    }

    @Keep
    public boolean isUploading() {
        // Reads the volatile flag, so it reflects the most recent start, finish or cancel from any
        // thread.
        return mIsUploading;
    }

    private IUploadImageResultListener mIUploadImageResultListener;

    /**
     * Set by cancel() and checked at the start of getToken and saveImg; only the result-listener
     * upload resets it.
     */
    boolean isCancel;

    /**
     * Stops the current batch: removes the latest pending request, empties the queues and clears
     * the busy flag. A result handler that still fires then finds no next path and a false flag.
     */
    public void cancel() {
        isCancel = true;
        CreateTaskFactory.removeApiCall(netCallBackToken);

        if (mPathList != null) {

            mPathList.clear();
        }
        if (mUrlList != null) {
            mUrlList.clear();
        }
        // The presenter is cancelled while mIsUploading is still set, then the flag is cleared.
        if (mIsUploading) {
            mPresenter.cancel();
        }
        mIsUploading = false;
        if (baseTask != null && baseTask.getApiCall() != null) {
            ApiCall apiCall = baseTask.getApiCall();
            if (apiCall.isExecuted() && !apiCall.isCanceled()) {
                apiCall.cancel();
            }
        }
    }

    /**
     * Callback of the most recent getToken or saveImg request, kept so cancel() can remove it.
     */
    NetCallBack netCallBackToken;

    @Override
    public UploadImagePresenter initPresenter() {
        return new UploadImagePresenter();
    }

    @Override
    public Context getMyContext() {
        // Uses the application context from the core application singleton rather than any
        // activity.
        return XSBCoreApplication.getInstance().getApplicationContext();
    }

    private IUploadImageListener mIUploadImageListener;

}
