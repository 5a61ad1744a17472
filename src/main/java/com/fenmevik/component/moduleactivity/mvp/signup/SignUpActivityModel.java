/*
 * Model that turns the sign-up form map into a Retrofit call by getting the
 * SignUpActivityDataService implementation from the injected repository manager. The Call is only
 * built here and goes out when the presenter enqueues it.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * 报名页
 */
@FragmentScope
public class SignUpActivityModel extends BaseModel implements SignUpActivityContract.Model {

    @Inject
    public SignUpActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Call<BaseEntity> signup(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(SignUpActivityDataService.class).signup(map);
    }
}
