/*
 * Exchanges the saved session id for login tokens and sends logout, through the Retrofit
 * DataService obtained from the app component. Each request runs on the io scheduler and delivers
 * its result on the Android main thread. The first token call saves the returned user info and its
 * token, then posts a login-refresh event. The second calls an absolute URL built from serviceUrl,
 * saves only a second token and posts its own tag. Neither token call sends a request when no
 * session id is stored.
 */
package com.fenmevik.component.mine.base.model;

import android.content.Context;
import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.core.ServerConfig;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

public class RefreshModel {

  /**
   * Held weakly and read only in the constructor to reach the app component.
   */
  private WeakReference<Context> mContext;
  DataService service;
  private String serviceUrl=ServerConfig.url("https://service.example/");

  public RefreshModel(Context context) {
    mContext = new WeakReference<>(context);
    // get() returns the context just passed in, since the parameter still holds it strongly.
    IRepositoryManager iRepositoryManager = ArmsUtils
        .obtainAppComponentFromContext(mContext.get()).repositoryManager();
    service = iRepositoryManager.obtainRetrofitService(DataService.class);
  }

  public void getTokenBySessionId() {
    String mine_sessionId = UserConfigUtil.getSessionId();
    // Null or empty session id: show a toast and skip the request.
    if(TextUtils.isEmpty(mine_sessionId)){
      ToastUtils.showShort("请先登录");
      return;
    }
    service.getTokenBySessionId(mine_sessionId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<BaseEntity<PersonalInfo>>() {
          @Override public void onSuccess(BaseEntity<PersonalInfo> data) {
            if(!data.isSuccess()) {
           return;
            }

            PersonalInfo bean = data.getData();
           if(bean==null){
              return;
            }
            // User info and token are saved before the event, so listeners read the new values.
            UserInfoContainer.setPeople(bean);
            UserConfigUtil.setToken(bean.getToken());
            // Screens that show the user (the Mine tab) re-read the login state.
            EventBus.getDefault().post(new Object(), "event_refresh_login_status");

          }

          @Override public void onFail(Throwable e) {
          }
        });
  }

  public void getTokenBySessionId2() {
    String mine_sessionId = UserConfigUtil.getSessionId();
    if(TextUtils.isEmpty(mine_sessionId)){
      ToastUtils.showShort("请先登录");
      return;
    }
    // Passes a full URL: serviceUrl followed by user/getTokenBySessionid.
    service.getTokenBySessionid2(
        serviceUrl+"user/getTokenBySessionid",mine_sessionId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<BaseEntity<PersonalInfo>>() {
          @Override public void onSuccess(BaseEntity<PersonalInfo> data) {
            if(!data.isSuccess()) {
           return;
            }
            PersonalInfo bean = data.getData();
            if(bean==null){
              return;
            }
           UserConfigUtil.setToken2(bean.getToken());
            EventBus.getDefault().post( new Object(), "mine/mine_token2_get_success");
          }
          @Override public void onFail(Throwable e) {
          }
        });
  }



  /**
   * Callers supply the observer, so they handle success and failure; it is called on the main
   * thread.
   */
  public void loginOut(BaseObserver<BaseEntity<Boolean>> baseObserver) {
    service.logout()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(baseObserver);
  }
}
