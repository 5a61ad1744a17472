/*
 * Implements the register contract by obtaining the DataService Retrofit interface from the
 * repository manager and passing each parameter map on unchanged. None of these methods
 * subscribes, so a request runs only when the returned Observable is subscribed.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> password(Map<String, String> params) {
        // password goes to resetPwdPoLogin, a different DataService endpoint from the one
        // resetPwdPo uses, although the presenter reports both through the same reset callback.
        return mRepositoryManager.obtainRetrofitService(DataService.class).resetPwdPoLogin(params);
    }

    @Override
    public Observable<BaseEntity> getVerifyCodeByMobile(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).getVerifyCodeByMobile(params);
    }

    @Override
    public Observable<BaseEntity<UserInfo>> registerByMobile(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).registerByMobile(params);
    }

    @Override
    public Observable<BaseEntity> resetPwdPo(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).resetPwdPo(params);
    }
}
