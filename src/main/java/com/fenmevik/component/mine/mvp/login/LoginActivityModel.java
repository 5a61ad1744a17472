/*
 * Supplies the login presenter with request observables. Each method obtains the DataService
 * Retrofit service from the repository manager and returns its call as is, so threading and error
 * handling are left to the subscriber.
 */
package com.fenmevik.component.mine.mvp.login;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Data layer of the login screen: account login and third-party login, both on the user center's DataService.
 */
@FragmentScope
public class LoginActivityModel extends BaseModel implements LoginContract.Model {

    /**
     * Called by DaggerLoginActivityComponent with the app component's repository manager. Its
     * double-checked provider builds one model per component.
     */
    @Inject
    public LoginActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> login(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).login(params);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> oauthLogin(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).oauthLogin(params);
    }
}
