/*
 * Drives the search screen. hotSearch loads trending terms and searchList loads one page of
 * results for a query. Each request runs on the io scheduler, is retried on error, and delivers
 * its result to the view on the main thread. Each subscription is tied to the view's lifecycle, so
 * it is disposed along with the view. A hot-term response that is not successful is ignored; a
 * search that fails or errors calls loadSearchListError.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.modulesearch.mvp.search.entity.SearchResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    /**
     * Set by field injection after the constructor runs, so it is null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The default onError of ErrorHandleSubscriber passes errors to mErrorHandler; the view is not
     * told.
     */
    public void hotSearch() {
        mModel.hotSearch()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LinkedList<String>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity<LinkedList<String>> entity) {
                        // An unsuccessful response makes no view call, so the hot tags stay as
                        // they were.
                        if (entity.isSuccess()) {
                            mRootView.loadHot(entity.getData());
                        }
                    }
                });

    }

    /**
     * Example: searchList(2, "news") posts p=2 and q=news.
     */
    public void searchList(int index, String trim) {
        Map<String, Object> map = new HashMap<>();
        map.put("p", index);
        map.put("q", trim);
        // RetryWithDelay(3, 2) allows up to three retries, so at most four attempts, before the
        // error reaches onError.
        mModel.searchList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SearchResult>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity<SearchResult> entity) {
                        // hideLoading runs for success and for a server-reported failure alike;
                        // the onError path below calls only loadSearchListError.
                        mRootView.hideLoading();
                        if (entity.isSuccess()) {
                            mRootView.loadSearchList(entity.getData());
                        } else {
                            mRootView.loadSearchListError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override keeps search errors away from mErrorHandler and gives the
                        // view the same callback as a server-reported failure.
                        mRootView.loadSearchListError();
                    }

                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class's cleanup so the presenter drops its reference to the
        // handler.
        this.mErrorHandler = null;
    }
}
