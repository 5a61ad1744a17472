/*
 * Loads one page of activities for the list view and reports the result back to it. getEvents asks
 * the model for 10 entries of a page, runs the request on the IO scheduler, delivers results on
 * the main thread and ties the subscription to the view's lifecycle. On success the view first
 * hides its loading state and then receives the list. On failure the error handler gets the error
 * first, and then the view shows its error state.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ActivityListPresenter extends BasePresenter<ActivityListContract.Model, ActivityListContract.View> {
    /**
     * These fields are injected after construction, so they are still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ActivityListPresenter(ActivityListContract.Model model, ActivityListContract.View rootView) {
        super(model, rootView);
    }

    public void getEvents(int page) {

        // The fixed size of 10 is the threshold the fragment uses to decide that a shorter page is
        // the last one.
        mModel.getEvents(page, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<ActivityEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<ActivityEntity>> listBaseEntity) {
                        //当前链式会线程切换，上游在IO线程执行网络请求，下游在UI线程刷新处理数据
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                        // The data can be null; the view handles null on every page.
                        mRootView.loadEventsData(listBaseEntity.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to mErrorHandler before the view switches
                        // to its error layout.
                        super.onError(t);
                        mRootView.showError();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy lets the handler, app manager and application be
        // released together with the presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
