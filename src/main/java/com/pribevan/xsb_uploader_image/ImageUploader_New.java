/*
 * Runs the same two batch modes as ImageUploader, sharing a path queue and busy flag, but every
 * file in both modes goes straight to the presenter. Listener mode calls upload(path) and stops at
 * the first failure. Result-listener mode calls upload(path, 1), records every file in successList
 * or failList and keeps going. Each finished file removes the next path from the front of
 * mPathList, so files go one after another. cancel() clears the queue and the flag so late results
 * start nothing.
 */
package com.pribevan.xsb_uploader_image;

import android.content.Context;

import androidx.annotation.Keep;

import com.pribevan.mvp.utils.ClassUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_uploader_image.i.IUploadImageListener;
import com.pribevan.xsb_uploader_image.i.IUploadImageResultListener;
import com.pribevan.xsb_uploader_image.i.IUploadImageView;
import com.pribevan.xsb_uploader_image.presenter.UploadImagePresenter;
import com.pribevan.xsb_uploader_image.response.UploadFileResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传器
 */
@Keep
public class ImageUploader_New implements IUploadImageView {
    private UploadImagePresenter mPresenter = (UploadImagePresenter) ClassUtils.getPresenter(this);
    /**
     * Volatile busy flag read by isUploading(); set when a batch starts and cleared on completion,
     * on listener-mode failure or on cancellation.
     */
    private volatile boolean mIsUploading;
    private List<String> mPathList;
    private List<String> mUrlList;

    private List<UploadFileResponse> successList;
    private List<UploadFileResponse> failList;

    /**
     * 单图上传
     */
    public void uoload(String filePath, final IUploadImageListener mIUploadImageListener) {
        // Single-file listener upload through a one-element list.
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
        // A running batch makes a new request fail with -1000; a null or empty list fails with
        // -2000 and leaves the flag unset.
        if (mIsUploading) {
            if (mIUploadImageListener != null) {
                mIUploadImageListener.onUploadImageFailed("已经有文件正在上传", -1000);
            }
            return;
        }

        if (filePaths == null || filePaths.size() == 0) {
            if (mIUploadImageListener != null) {
                mIUploadImageListener.onUploadImageFailed("没有文件要上传", -2000);
            }
            return;
        }
        mIsUploading = true;
        this.mIUploadImageListener = mIUploadImageListener;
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
        // The head is removed before it is sent, so mPathList only holds files not yet started.
        mPresenter.upload(mPathList.remove(0));
    }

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
        // This mode does not reset the presenter before starting; only the queue and the result
        // lists are cleared.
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

        // Passes request code 1, the same value the result handlers declare as netRequestCode.
        mPresenter.upload(mPathList.remove(0), 1);
    }

    // 上传完成
    @MvpNetResult
    public void onUploadImageSuccess(UploadFileResponse response) {
        // Adds the URL, then sends the next path or, once the queue is empty, clears the flag and
        // hands over all URLs; a false flag after cancel() stops the chain.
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
        // One failure ends the listener-mode batch; the remaining paths stay queued until the next
        // batch clears them.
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
     * Records the file with its original path and reports it alone. It then sends the next path
     * with code 1, or delivers both lists when the queue is empty.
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
                mPresenter.upload(mPathList.remove(0), 1);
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
        // A failure becomes an empty response carrying only the original path, reported with code
        // -1 regardless of errorCode. The batch goes on: with paths A, B and C where B fails, the
        // final call gets A and C as successes and B as a failure.
        UploadFileResponse uploadFileResponse = new UploadFileResponse();
        uploadFileResponse.setOriginalFilePath(filePath);
        failList.add(uploadFileResponse);
        if (mIUploadImageResultListener != null) {
            mIUploadImageResultListener.onUploadImageSingleResult(uploadFileResponse, false, errorMsg, -1);
        }
        if (mPathList.size() > 0) {
            if (mIsUploading) {
                mPresenter.upload(mPathList.remove(0), 1);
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
     * Clears the flag and notifies both listener fields if set; they are not reset between
     * batches, so a listener from an earlier batch of the other mode may also be told.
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
     * The dialog callbacks of IUploadImageView are empty, so nothing is shown.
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
        return mIsUploading;
    }

    private IUploadImageResultListener mIUploadImageResultListener;

    /**
     * Clears the flag before emptying the queues, so result handlers that fire afterwards start no
     * further file.
     */
    public void cancel() {

        boolean wasUploading = mIsUploading;
        mIsUploading = false;
        if (mPathList != null) {
            mPathList.clear();
        }
        if (mUrlList != null) {
            mUrlList.clear();
        }
        // The presenter is cancelled only when a batch was running before the flag was cleared.
        if (wasUploading) {
            mPresenter.cancel();
        }
    }

    @Override
    public UploadImagePresenter initPresenter() {
        return new UploadImagePresenter();
    }

    @Override
    public Context getMyContext() {
        // Application context from the core application singleton.
        return XSBCoreApplication.getInstance().getApplicationContext();
    }

    private IUploadImageListener mIUploadImageListener;

}
