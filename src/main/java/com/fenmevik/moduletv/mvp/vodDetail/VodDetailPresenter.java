/*
 * Loads index pages and vod detail through the model and hands successful results back to the
 * view. Both requests follow the same chain. The network call runs on the io scheduler, failures
 * are retried, and results arrive on the main thread. Loading is hidden however the stream ends,
 * and the subscription is tied to the view's lifecycle. A response not marked successful, or one
 * with no data, is dropped without any error shown.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.moduletv.mvp.vodDetail.entity.NewDetail;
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
public class VodDetailPresenter extends BasePresenter<VodDetailContract.Model, VodDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VodDetailPresenter(VodDetailContract.Model model, VodDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getIndexData(int type, int page) {
        // RetryWithDelay(3, 2) resubscribes after a failure up to 3 times, waiting 2 seconds each
        // time, so one call can make four attempts before onError runs.
        mModel.getIndexData(type, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<IndexTabData>>(mErrorHandler) {
                    @Override public void onNext(BaseEntity<IndexTabData> value) {
                        // A response with isSuccess false, or true with null data, reaches neither
                        // loadIndexData nor showError; only hideLoading runs, through doFinally.
                        if (value.isSuccess() && value.getData() != null) {
                            mRootView.loadIndexData(value.getData());
                        }
                    }

                    // A failure after all retries goes to the error handler's default handling
                    // and the view shows its error state.
                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showError();
                    }
                });
    }

    public void vodDetail(int id){
        // Same chain as getIndexData, but for one item's NewDetail, which is delivered through
        // loadVodDetail.
        mModel.vodDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewDetail>>(mErrorHandler) {
                    @Override public void onNext(BaseEntity<NewDetail> value) {
                        if (value.isSuccess() && value.getData() != null) {
                            mRootView.loadVodDetail(value.getData());
                        }
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is released after the base class cleanup, so the presenter must not start
        // requests once onDestroy has run.
        this.mErrorHandler = null;
    }
}
