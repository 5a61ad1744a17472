/*
 * Loads the image live news list for an activity and keeps the injected list and adapter in step
 * with it. refreshList fetches page 1, replaces the list and sets the adapter's header values.
 * requestLoadMoreList appends a given page until an empty page stops further loading. Both run the
 * request on an IO thread, retry failures, deliver results on the main thread and end with the
 * view's lifecycle. Each change to mData is followed by notifyDataSetChanged and
 * refreshImagePosition.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;
import android.util.Log;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ImageLivePresenter extends BasePresenter<ImageLiveContract.Model, ImageLiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    /**
     * List the results are written into; refreshList clears it, and both loaders append to it.
     */
    @Inject
    ArrayList<LiveRoomDetailEntity.NewslistBean> mData;
    @Inject
    ImageLiveListAdapter mAdapter;
    @Inject
    Application mApplication;
    /**
     * Set to false once a page comes back empty, and set back to true by a successful
     * refreshList.
     */
    private boolean hasNext = true;

    @Inject
    public ImageLivePresenter(ImageLiveContract.Model model, ImageLiveContract.View rootView) {
        super(model, rootView);
    }

    public void refreshList(String activityId) {
        // The first subscribeOn puts the network call on IO. The later main-thread subscribeOn
        // makes showLoading in doOnSubscribe run on the main thread. A failure is retried up to
        // three times, two seconds apart, before onError is called.
        mModel.getLiveDetail(activityId, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LiveRoomDetailEntity>>(mErrorHandler) {

            @Override
            public void onNext(BaseEntity<LiveRoomDetailEntity> basebean) {
               List<LiveRoomDetailEntity.NewslistBean> newslist = basebean.getData().getNewslist();
                // The list is cleared and paging is turned back on even when the new page is
                // empty, so an empty refresh leaves no old items behind.
                mData.clear();
                hasNext = true;
                if (newslist.isEmpty()){
                    mRootView.showEmpty();
                }else {
                    // Header values are set before notifyDataSetChanged, so top holders created
                    // during that pass receive the new values.
                    mAdapter.setCreateAt(basebean.getData().getCreated_at());
                    mAdapter.setViewCount(basebean.getData().getHits_fake());
                    mData.addAll(newslist);
                    mRootView.hideLoading();
                }
                mAdapter.notifyDataSetChanged();
                mRootView.refreshImagePosition();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // After the error handler has reported the failure, the view switches to its error
                // state.
                mRootView.showError();
            }
        });
    }

    /**
     * Does nothing beyond hideLoading once hasNext is false; loading errors go to the error
     * handler and then hide the loading.
     */
    public void requestLoadMoreList(String activityId, int page) {
        if (hasNext){
            mModel.getLiveDetail(activityId,page)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable ->{})
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<LiveRoomDetailEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<LiveRoomDetailEntity> basebean) {
                            List<LiveRoomDetailEntity.NewslistBean> newslist = basebean.getData().getNewslist();
                            mRootView.hideLoading();
                            if (newslist.isEmpty()){
                                // An empty page blocks later load-more requests until the next
                                // refreshList. The addAll below then adds nothing.
                                hasNext = false;
                            }
                            mData.addAll(newslist);
                            mAdapter.notifyDataSetChanged();
                            mRootView.refreshImagePosition();
                            Log.v("---imagelive", newslist.toString() + "*newslist**" + newslist.size());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            // A failed page leaves hasNext unchanged, so later load-more calls
                            // still send requests.
                            mRootView.hideLoading();
                        }

                    });
        }else {
            mRootView.hideLoading();
        }



    }

    @Override
    public void onDestroy() {
        // Injected references are dropped after the base cleanup; mData and mAdapter are kept.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
