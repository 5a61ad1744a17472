/*
 * Runs the fact-submission screen's network work: it builds request data from form input and
 * files, sends it through the model and reports the outcome to the view. Every request uses the
 * same chain. Work runs on the IO scheduler, failures get up to three retries two seconds apart,
 * results arrive on the main thread, and disposal is tied to the view's lifecycle. Errors from all
 * four requests go to createtipFailure. So do unsuccessful responses from the three requests that
 * return a BaseEntity.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UploadFile;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class FactSubmitPresenter extends BasePresenter<FactSubmitContract.Model, FactSubmitContract.View> {
    /**
     * Each request builds its subscriber from this handler, so it must be injected before any
     * request starts.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FactSubmitPresenter(FactSubmitContract.Model model, FactSubmitContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Sends title and content, a fixed client value of android, and the upload list as one Gson
     * JSON string under uploadfiles. Two UploadFile entries give a JSON array of two objects, and
     * a null list gives the string null.
     */
    public void createtip(String title, String content, List<UploadFile> uploadfiles) {
        Map map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        map.put("client", "android");
        String fileLists = new Gson().toJson(uploadfiles);
        map.put("uploadfiles",fileLists);
        // retryWhen comes before observeOn, so retries stay on the IO thread. doFinally comes
        // after it, so hideLoading runs on the main thread whether the stream completes, errors or
        // is disposed.
        mModel.createtip(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> FactSubmitPresenter.this.mRootView.hideLoading())//隐藏 loading, 取消对话框显示
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseResult) {
                        if (baseResult.isSuccess()) {
                            mRootView.createtipSuccess();
                        }else {
                            mRootView.createtipFailure();
                        }
                    }
                    // super.onError is not called, so the base subscriber's error handling is
                    // skipped and the view hears of the error only through createtipFailure.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.createtipFailure();
                    }
                });

    }
    // 图片上传
    public void imageUpload(List<File> fileList) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        // Each file becomes a part named by its position, so three files go out as file[0],
        // file[1] and file[2] with their own file names. An empty list reaches the model with no
        // parts.
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("file[" + i + "]", file.getName(), requestBody);
            partList.add(part);
        }
        mModel.imageUpLoad(partList)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> FactSubmitPresenter.this.mRootView.hideLoading())//隐藏 loading, 取消对话框显示
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ArrayList<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ArrayList<String>> resultBody) {
                        if (resultBody.isSuccess()) {
                            // On success the view gets the list of strings returned in the
                            // response's data.
                            mRootView.uploadImgSuccess(resultBody.getData());
                        }else {
                            mRootView.createtipFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.createtipFailure();
                    }
                });
    }
    public void osspolicy() {
        mModel.osspolicy()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Osspolicy>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Osspolicy> baseEntity) {
                        if (baseEntity.isSuccess()) {
                            // On success the whole BaseEntity, not just its data, goes to
                            // osspolicySuccess.
                            mRootView.osspolicySuccess(baseEntity);
                        }else {
                            mRootView.createtipFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.createtipFailure();
                    }
                });
    }

    /**
     *  视频上传
     */
    public void upLoadVideoFile(String url, Map<String, RequestBody> params, File file){
        // The video goes out as one part named file, with params as separate form fields.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        mModel.upLoadVideoFile(url,params,part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The raw ResponseBody reaches the view without any success check, so
                        // upLoadVideoFileSuccess must read and judge it itself.
                        mRootView.upLoadVideoFileSuccess(responseBody);
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.createtipFailure();
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class does its own teardown first, and then the error handler is released, so a
        // destroyed presenter keeps no reference to it.
        this.mErrorHandler = null;
    }
}
