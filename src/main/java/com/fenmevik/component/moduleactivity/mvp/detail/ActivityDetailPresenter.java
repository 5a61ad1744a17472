/*
 * Loads one event's detail for the view. getEventsDetail subscribes to the model's request on the
 * io scheduler, retries failures, and delivers results on the main thread. It hands the unwrapped
 * detail to the view's loadEventsDetail, and errors go to the injected RxErrorHandler.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ActivityDetailPresenter extends BasePresenter<ActivityDetailContract.Model, ActivityDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;


    @Inject
    public ActivityDetailPresenter(ActivityDetailContract.Model model, ActivityDetailContract.View rootView) {
        super(model, rootView);
    }


    public void getEventsDetail(String id) {
        // Up to 3 retries, 2 seconds apart, come before the error handler. doFinally hides loading
        // on completion, error or disposal. bindToLifecycle ends the stream with the view's
        // lifecycle, so no callback reaches a destroyed view.
        mModel.eventDetail(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ActivityDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ActivityDetail> activityDetailBaseEntity) {
                        mRootView.loadEventsDetail(activityDetailBaseEntity.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter stops referencing the handler.
        this.mErrorHandler = null;
    }
}
