/*
 * Declares the login screen's two contracts: the model sends password and third-party login
 * requests, each emitting a BaseEntity that wraps UserLoginBean, and the view receives the
 * outcomes the presenter picks from those responses.
 */
package com.fenmevik.component.mine.mvp.login;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface LoginView extends IView {

        void userLoginSuccess(UserLoginBean data);

        /**
         * Called with the platform id and access token, plus the server's login token and user id,
         * when the third-party account has no bound mobile number.
         */
        void startOauthBind(String openId, String token, String loginToken, String userId);

        void oauthSuccessBeforeBind(UserLoginBean data);

        void xlwGetTokenSuccess(UserLoginBean data);

        void loginSuccess(PersonalInfo data);
    }

    //能访问和请求数据的一些业务逻辑,也包括一些数据库业务逻辑
    interface Model extends IModel {

        Observable<BaseEntity<UserLoginBean>> login(@Body Map<String, String> params);

        Observable<BaseEntity<UserLoginBean>> oauthLogin(Map<String, String> params);

    }
}
