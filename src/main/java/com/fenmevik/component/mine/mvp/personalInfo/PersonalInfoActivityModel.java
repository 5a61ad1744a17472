/*
 * Fetches profile data for the personal-info presenter. Each method obtains the Retrofit
 * DataService from the repository manager and returns its Observable unchanged, so subscription,
 * threading and error handling stay with the caller. The avatar upload sends a multipart image
 * part plus a description body, while the other two calls send a string map.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class PersonalInfoActivityModel extends BaseModel implements PersonalInfoContract.Model{

    @Inject
    public PersonalInfoActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> avatar(MultipartBody.Part image, RequestBody description) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).avatar(image,description);
    }

    @Override
    public Observable<BaseEntity> updateByUser(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).updateByUser(params);
    }

    @Override
    public Observable<BaseEntity> checkInvitation(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).checkInvitation(params);
    }

}
