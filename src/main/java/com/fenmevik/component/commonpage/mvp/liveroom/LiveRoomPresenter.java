/*
 * Asks the model for a live room's detail by id and passes the result to the view. The request
 * runs off the main thread, retries after failures, and shows loading while it is in flight. A
 * successful reply with data goes to setView; anything else is shown as a message.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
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
 * Requests the live room's detail and hands it to the room screen, which builds its tabs and player
 * from it.
 */
@ActivityScope
public class LiveRoomPresenter extends BasePresenter<LiveRoomContract.Model, LiveRoomContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LiveRoomPresenter(LiveRoomContract.Model model, LiveRoomContract.View rootView) {
        super(model, rootView);
    }

    public void requestLiveDetail(String id) {
        // The first subscribeOn puts the request on the io scheduler. The later
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main
        // thread. Because doOnSubscribe is downstream of retryWhen, RetryWithDelay(2, 1) can
        // resubscribe up to two more times without calling showLoading again. doFinally hides
        // loading after success, error or disposal. bindToLifecycle ties the subscription to the
        // view's lifecycle.
        mModel.getLiveDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LiveRoomDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<LiveRoomDetailEntity> entity) {
                        // A reply that reports failure or carries null data is shown as a message
                        // instead. A null message becomes an empty string. Stream errors go to the
                        // subscriber's onError, which uses mErrorHandler.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.setView(entity.getData());
                        } else {
                            mRootView.showMessage(entity.getMsg() == null ? "" : entity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class has torn down, so it is null from then on.
        this.mErrorHandler = null;
    }
}
