/*
 * Drives the login screen. Password login sends the given parameters straight to the model. The
 * WeChat, Weibo and QQ actions pass the view, cast to an Activity, and one shared callback to
 * OauthUtil. When authorization succeeds, the callback builds a parameter map keyed by platform
 * and calls the model's oauthLogin, and an observer sends the result down one of two view paths by
 * bind status. Each request runs on the IO scheduler, delivers on the main thread, hides loading
 * when it ends by completion, error or disposal, and is tied to the view's lifecycle.
 */
package com.fenmevik.component.mine.mvp.login;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.login.utils.OauthPlatform;
import com.fenmevik.component.mine.mvp.login.utils.OauthUtil;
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

@FragmentScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.LoginView> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; login hands it to ErrorHandleSubscriber for stream errors.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    private OauthUtil.LoginCallback mCallback;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.LoginView rootView) {
        super(model, rootView);
        // One callback per presenter, reused by all three third-party login actions.
        mCallback = new PresenterOauthCallback(this);
    }

    /**
     * A response whose isSuccess is false is not a stream error: its message is shown as a toast
     * and the view gets no callback, while transport errors go to mErrorHandler.
     */
    public void login(Map<String, String> params) {
        mModel.login(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserLoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserLoginBean> response) {
                        if (response.isSuccess()) {
                            mRootView.userLoginSuccess(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });
    }

    /**
     * mRootView must be an Activity, or the cast throws ClassCastException; the same holds for
     * wbLogin and qqLogin.
     */
    public void wxLogin() {
        OauthUtil.oauthLogin(OauthPlatform.WEIXIN, (Activity) mRootView, this.mCallback);
    }

    public void wbLogin() {
        OauthUtil.oauthLogin(OauthPlatform.WEIBO, (Activity) mRootView, this.mCallback);
    }

    public void qqLogin() {
        OauthUtil.oauthLogin(OauthPlatform.QQ, (Activity) mRootView, this.mCallback);
    }

    /**
     * As a static nested class it has no implicit outer reference, so it holds the presenter
     * explicitly, and both it and its observer reach mModel and mRootView through that field.
     */
    static class PresenterOauthCallback implements OauthUtil.LoginCallback {
        final LoginPresenter presenter;

        PresenterOauthCallback(LoginPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void success(String openId, String accessToken, long expiresIn, @OauthPlatform int type) {
            // The id's key depends on the platform: a QQ result with type 1 gives accessToken,
            // openid, type "1" and expiresIn, while WeChat puts the same id under unionid.
            Map<String, String> map = new HashMap<>();
            map.put("accessToken", accessToken); /*accessToken值*/
            if (type == OauthPlatform.QQ) {
                map.put("openid", openId);/*QQopenid*/
            }
            if (type == OauthPlatform.WEIBO) {
                map.put("uid", openId);/*微博uid*/
            }
            if (type == OauthPlatform.WEIXIN) {
                map.put("unionid", openId);/*微信unionid*/
            }
            map.put("type", type + "");/*类型0：微信1：qq，2：微博*/
            map.put("expiresIn", expiresIn + "");/*accessToken过期时间*/

            // The observer gets the original openId and access token because the unbound-mobile
            // path passes them on to startOauthBind.
            presenter.mModel.oauthLogin(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> presenter.mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(presenter.mRootView))
                    .subscribe(new OauthBindObserver(this, openId, accessToken));
        }

        /**
         * Failures and cancellations reported by OauthUtil are ignored here.
         */
        @Override
        public void error(String msg) {

        }
    }

    /**
     * Handles the oauthLogin response; a null data body leads to no view call at all.
     */
    static class OauthBindObserver extends BaseObserver<BaseEntity<UserLoginBean>> {
        final PresenterOauthCallback callback;
        final String openId;
        final String accessToken;

        OauthBindObserver(PresenterOauthCallback callback, String openId, String accessToken) {
            this.callback = callback;
            this.openId = openId;
            this.accessToken = accessToken;
        }

        @Override
        public void onSuccess(BaseEntity<UserLoginBean> userBean) {
            UserLoginBean bean = userBean.getData();
            if (bean != null) {
                // A value of 0 means no mobile is bound: the view first receives the partial
                // login, then is asked to start binding with the server token and the user id as a
                // string. Any non-zero value takes the else branch.
                if (bean.getIsBindMobile() == 0) {
                    callback.presenter.mRootView.oauthSuccessBeforeBind(bean);
                    callback.presenter.mRootView.startOauthBind(openId, accessToken, bean.getToken(), "" + bean.getUserId());
                } else { //已绑定手机号
                    callback.presenter.mRootView.xlwGetTokenSuccess(bean);
                }
            }
        }

        @Override
        public void onFail(Throwable e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

}
