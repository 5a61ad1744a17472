/*
 * Runs one network request per call to requestNewsDetail, moving the work to an io thread and the
 * results to the main thread. The loading view is shown on subscribe. The injected RxErrorHandler
 * is given to the subscriber so errors are reported, and it is dropped in onDestroy.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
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

/**
 * Loads one article and hands it to the detail screen; a failed or empty answer shows the error
 * state, whose retry asks again.
 */
@ActivityScope
public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.Model, NewsDetailContract.View> {
    /**
     * Set by the field injector after construction, so it is null while the constructor runs and
     * again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView) {
        super(model, rootView);
    }

    public void requestNewsDetail(String id) {
        // A failed request is retried up to twice, one second apart. doOnSubscribe sits below
        // retryWhen, so showLoading runs once, not once per retry. The first subscribeOn keeps the
        // request on io, and the later subscribeOn(mainThread) makes showLoading run on the main
        // thread. bindToLifecycle ends the chain with the view's lifecycle.
        mModel.getNewsDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewDetail> entity) {
                        // A reply counts only when it is marked success and carries data; a
                        // success with null data goes to the error state just like a failure.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.setView(entity.getData());
                            mRootView.hideLoading();
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached only after the retries are used up. super lets the
                        // RxErrorHandler report the error first, then the view switches to the
                        // error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. Requests therefore belong before onDestroy, since a
        // later call would hand a null handler to the subscriber.
        this.mErrorHandler = null;
    }
}
