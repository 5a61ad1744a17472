/*
 * Fetches the on-demand list and hands the outcome to the view. vod runs the model's request on an
 * IO thread, retries failures, and switches to the main thread. A successful result with data goes
 * to loadVod. Anything else, including a thrown error, goes to loadVodError. hideLoading runs when
 * the stream ends, and the subscription is tied to the view's lifecycle.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class VodPresenter extends BasePresenter<VodContract.Model, VodContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VodPresenter(VodContract.Model model, VodContract.View rootView) {
        super(model, rootView);
    }


    public void vod() {
        mModel.vod()
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseEntity<LinkedList<VodBean>>>(mErrorHandler) {
                @Override
                public void onNext(BaseEntity<LinkedList<VodBean>> listBaseEntity) {
                    // A response marked successful but with null data is treated as an error, not
                    // as an empty list.
                    if(listBaseEntity.isSuccess()&&listBaseEntity.getData()!=null){
                        mRootView.loadVod(listBaseEntity.getData());
                    }else{
                        mRootView.loadVodError();
                    }
                }


                @Override
                public void onError(Throwable t) {
                    // Not calling super means the RxErrorHandler is not notified here. The view
                    // only shows its error state.
                    mRootView.loadVodError();
                }

            });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
