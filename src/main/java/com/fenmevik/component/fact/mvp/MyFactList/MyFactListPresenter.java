/*
 * Loads the user's tips one page at a time and reports to the view. userTips runs the model call
 * on the io scheduler, retries, switches to the main thread and delivers each response as data or
 * as an error call. hideLoading runs when the stream ends or is disposed. The error handler is
 * injected into a field and cleared in onDestroy.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyFactListPresenter extends BasePresenter<MyFactListContract.Model, MyFactListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyFactListPresenter(MyFactListContract.Model model, MyFactListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests one page of 10 of the logged-in user's tips.
     */
    public void userTips(int page) {
        // RetryWithDelay(3, 2) allows up to 3 more attempts, 2 seconds apart, before an error
        // reaches onError.
        mModel.userTips(page, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<Tip>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<Tip>> listBaseEntity) {
                        // A response the server marks as failed takes the same view path as a
                        // network failure, so the view cannot tell the two apart.
                        if (listBaseEntity.isSuccess()) {
                            mRootView.loadTipListData(listBaseEntity.getData());
                        } else {
                            mRootView.loadTipListError();
                        }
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
        // Drops the reference to the error handler once the presenter is destroyed.
        this.mErrorHandler = null;
    }
}
