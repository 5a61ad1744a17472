/*
 * Loads one channel's programme list for one day and reports it to the view. lives builds the
 * query map, fetches on an IO thread, retries failures, delivers on the main thread and stops with
 * the view's lifecycle. A successful response with data goes to loadLiveData, and every other
 * outcome goes to loadLiveDataError.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ZhiBoRoomPresenter extends BasePresenter<ZhiBoRoomContract.Model, ZhiBoRoomContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ZhiBoRoomPresenter(ZhiBoRoomContract.Model model, ZhiBoRoomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 频道 id 在 type (tv/radio) 下某天 (yyyy-MM-dd) 的节目单; userId 让服务器标出用户预约过的节目
     */
    public void lives(String id, String type, String date, int userId) {
        // All three values are sent as strings; a userId of 0 becomes "0".
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("date", date);
        params.put("user_id", String.valueOf(userId));
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, so the error
        // callback fires only after the last attempt fails.
        mModel.lives(id, params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TvProgram>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TvProgram> entity) {
                        // A response not marked successful, or one without data, is treated as an
                        // error so that the view shows its error state.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.loadLiveData(entity.getData());
                        } else {
                            mRootView.loadLiveDataError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Replaces the subscriber's default onError without calling super, so the
                        // view always receives loadLiveDataError.
                        mRootView.loadLiveDataError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so lives must not be called once the presenter is
        // destroyed.
        this.mErrorHandler = null;
    }
}
