/*
 * Runs the register, verification-code and password-reset requests for the register view. Each
 * method takes a ready parameter map, subscribes on the io scheduler, delivers results on the
 * Android main thread, hides the view's loading indicator when the stream ends and ties the
 * subscription to the view's lifecycle. A response whose isSuccess is false is shown as a toast of
 * its message and is not passed to the view, so the view's callbacks are only ever called for
 * success results.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.RegisterView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.RegisterView rootView) {
        super(model, rootView);
    }

    public void getVerifyCodeByMobile(Map<String, String> params) {
        // Errors on this stream go to the injected RxErrorHandler through ErrorHandleSubscriber,
        // not to a toast as in the two BaseObserver methods.
        mModel.getVerifyCodeByMobile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity fireUserModelBaseEntity) {
                        if (fireUserModelBaseEntity.isSuccess()) {
                            mRootView.isSuccess(true);
                        } else ToastUtils.showShort(fireUserModelBaseEntity.getMsg());
                    }
                });
    }

    public void registerByMobile(Map<String, String> params) {
        mModel.registerByMobile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserInfo> fireUserModelBaseEntity) {
                        if (fireUserModelBaseEntity.isSuccess()) {
                            mRootView.register(fireUserModelBaseEntity.getData());
                        } else ToastUtils.showShort(fireUserModelBaseEntity.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Failures delivered to onFail are shown as the throwable's message, and
                        // the view gets no callback for them.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    public void resetPwdPo(Map<String, String> params) {
        mModel.resetPwdPo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity fireUserModelBaseEntity) {
                        if (fireUserModelBaseEntity.isSuccess()) {
                            mRootView.reset(true);
                        } else ToastUtils.showShort(fireUserModelBaseEntity.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    public void password(Map<String, String> params) {
        // Ends in the same reset(true) callback as resetPwdPo, but goes through the password
        // endpoint and sends errors to the RxErrorHandler.
        mModel.password(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity fireUserModelBaseEntity) {
                        if (fireUserModelBaseEntity.isSuccess()) {
                            mRootView.reset(true);
                        } else ToastUtils.showShort(fireUserModelBaseEntity.getMsg());
                    }
                });
    }
}
