/*
 * Runs the add-favorite and remove-favorite requests for a CollectContract.View. Each call fetches
 * through the model on an I/O thread, switches to the main thread, ties the subscription to the
 * view's lifecycle and reports the outcome. A successful BaseEntity triggers the matching view
 * callback plus a toast, and an unsuccessful one toasts the server's message. The injected
 * RxErrorHandler must be set before either method runs, because each subscriber is built from it.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CollectPresenter extends BasePresenter<CollectContract.Model, CollectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CollectPresenter(CollectContract.Model model, CollectContract.View rootView) {
        super(model, rootView);
    }


    @LoginCheck
    public void favorite(int id) {
        // RetryWithDelay(0, 0) allows no retries, so a failed add goes straight to
        // ErrorHandleSubscriber and on to mErrorHandler.
        mModel.addFavourite(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            mRootView.isCollectSuccess();
                            ToastUtils.showShort("添加收藏成功");
                        } else {
                            ToastUtils.showShort(baseEntity.getMsg());
                        }
                    }
                });
    }

    @LoginCheck
    public void deleteFavorite(int id) {
        // Unlike favorite, a failed delete is retried up to three times, two seconds apart, before
        // the error reaches onError.
        mModel.deleteFavorite(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            mRootView.isDeleteCollectSuccess();
                            ToastUtils.showShort("取消收藏成功");
                        } else {
                            ToastUtils.showShort(baseEntity.getMsg());
                        }
                    }

                    // Overriding onError shows the throwable's message as a toast instead of
                    // passing it to mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                    }
                });
    }

    /**
     * Clears the error handler after the base teardown. Subscriptions that are already running
     * keep the handler they were built with.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
