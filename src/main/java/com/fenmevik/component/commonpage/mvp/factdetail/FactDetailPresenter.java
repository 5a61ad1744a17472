/*
 * Loads one tip for the detail view. tipDetail subscribes to the model's request on an IO thread,
 * retries failures, switches to the main thread, and then passes the result or an error to the
 * view. The subscription is tied to the view's lifecycle and hides the loading indicator when it
 * ends.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FactDetailPresenter extends BasePresenter<FactDetailContract.Model,FactDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FactDetailPresenter(FactDetailContract.Model model, FactDetailContract.View rootView) {
        super(model, rootView);
    }

    public void tipDetail(int id){
        // retryWhen sits before observeOn, so repeated requests stay on the IO scheduler. The view
        // only sees an error after RetryWithDelay(3, 2) stops retrying.
        mModel.tipDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the loading indicator is
                    // hidden in every case.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TipDetail>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity<TipDetail> tipDetail) {
                        mRootView.loadTipDetailData(tipDetail.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadTipDetailError();
                    }
                });
    }
}
