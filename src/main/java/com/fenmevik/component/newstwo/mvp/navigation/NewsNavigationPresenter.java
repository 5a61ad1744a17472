/*
 * Fetches either the channel navigation or the video navigation through the model. It copies the
 * chosen menu's selected and addable channels into list objects it shares with the fragment and
 * pager adapter, then has the adapter and view redraw. Each request runs its network call on the
 * io scheduler and delivers results on the main thread, bound to the view's lifecycle. type, set
 * by requestNavigationData, is reused by sort, which uploads a new order and reloads the same menu
 * on success. advertTop passes the first advert image to the view.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the channel menu into the lists the pager adapter shows (selected channels) and the channel
 * dialog offers (the others), the top advert, and uploads a new channel order.
 */
@FragmentScope
public class NewsNavigationPresenter extends BasePresenter<NewsNavigationContract.Model, NewsNavigationContract.View> {
    /**
     * These four fields are assigned by the members injector after the constructor returns, so
     * they are still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    NewsNavigationAdapter mAdapter;
    @Inject
    List<MenuEntity.SubBean> mSelectData;
    @Inject
    List<MenuEntity.OtherBean> mUnSelectData;

    /**
     * The menu type last asked for; a new channel order is followed by a reload of that menu.
     */
    private String type;

    @Inject
    public NewsNavigationPresenter(NewsNavigationContract.Model model, NewsNavigationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 频道导航: 第一个菜单的 sub 是已选频道, other 是可添加的频道
     */
    public void requestNavigationData(String type) {
        // The type is stored before the request so that a later sort uploads against the same
        // menu. It stays null until this method runs, and the video request never sets it.
        this.type = type;
        mModel.getNewsNavigation(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    // Loading is shown only while no channels are on screen yet, so a reload after
                    // sort keeps the current tabs visible instead of covering them.
                    if (mSelectData.isEmpty()) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<MenuEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<MenuEntity>> entity) {
                        // A null or empty menu list counts as a failure. Of a non-empty list only
                        // the first menu is used: for two returned menus, only get(0) reaches
                        // showMenu.
                        if (entity.getData() == null || entity.getData().isEmpty()) {
                            mRootView.showError();
                            return;
                        }
                        showMenu(entity.getData().get(0));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the shared error handler first; only
                        // after that is the view told to show its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 视频导航: 一个菜单, 它的 sub 是各视频频道
     */
    public void requestVideoNavigationData(String id) {
        mModel.getNewsVideoNavigation(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<MenuEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<MenuEntity> entity) {
                        // The video menu arrives as a single object, so only a missing body is
                        // treated as an error.
                        if (entity.getData() == null) {
                            mRootView.showError();
                            return;
                        }
                        showMenu(entity.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * The lists are cleared and refilled in place, not replaced, because the adapter and fragment
     * hold these same list objects. A null sub or other leaves the matching list empty. The
     * adapter is notified before the view rebuilds its tabs and drops the loading state.
     */
    private void showMenu(MenuEntity menu) {
        mSelectData.clear();
        mUnSelectData.clear();
        if (menu.getSub() != null) {
            mSelectData.addAll(menu.getSub());
        }
        if (menu.getOther() != null) {
            mUnSelectData.addAll(menu.getOther());
        }
        mAdapter.notifyDataSetChanged();
        mRootView.refreshTabLayout();
        mRootView.hideLoading();
    }

    /**
     * 顶部广告: 有广告时把第一张图交给页面
     */
    public void advertTop() {
        // There is no retry and no onError override here, so a failed advert request only reaches
        // the shared error handler and the view stays as it was.
        mModel.advertTop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<AdvertTopBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<AdvertTopBean>> entity) {
                        List<AdvertTopBean> adverts = entity.getData();
                        // Only the first advert's thumb is passed on; a null or empty list sends
                        // nothing to the view.
                        if (adverts != null && !adverts.isEmpty()) {
                            mRootView.advertTopSuccess(adverts.get(0).getThumb());
                        }
                    }
                });
    }

    /**
     * 上传编辑后的频道顺序 (json: [{id, sort}]), 成功后重新载入频道
     */
    public void sort(String selectedList) {
        // The type used here is the one stored by the last requestNavigationData call, or null if
        // none has run.
        mModel.sort(selectedList, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // On success the same menu is fetched again; because the selected list is
                        // not empty by then, no loading view appears. On failure the server's
                        // message is shown, or an empty string when it is null.
                        if (entity.isSuccess()) {
                            requestNavigationData(type);
                        } else {
                            mRootView.showMessage(entity.getMsg() == null ? "" : entity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected lists are kept and only the handler and adapter references are dropped.
        // Since showMenu uses mAdapter, no menu response may reach it after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAdapter = null;
    }
}
