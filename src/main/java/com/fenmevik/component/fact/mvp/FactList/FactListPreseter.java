/*
 * Loads one page of tips through the model and hands the result to the view. tipList runs the
 * request on an IO thread, retries failures, delivers results on the main thread and ties the
 * subscription to the view's lifecycle. showLoading and hideLoading bracket each request.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FactListPreseter extends BasePresenter<FactListContract.Model, FactListContract.View> {

    /**
     * Set by field injection after construction and cleared in onDestroy, so tipList must not run
     * before injection or after destroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FactListPreseter(FactListContract.Model model, FactListContract.View rootView) {
        super(model, rootView);
    }

    public void tipList(int page){
        // The page size is fixed at 10, and the fragment treats fewer than 10 items as the last
        // page.
        mModel.tipList(page,10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<Tip>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<Tip>> listBaseEntity) {
                        // getData may be null; the fragment handles null on every page.
                        mRootView.loadTipListData(listBaseEntity.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadTipListError();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
