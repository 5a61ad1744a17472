/*
 * Supplies the presenter's four network calls. Each method fetches the FactDataService Retrofit
 * interface from the shared repository manager and returns that call's Observable unchanged.
 * Nothing runs until the caller subscribes. Threads, retries and error handling are left to the
 * subscriber.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class FactSubmitModel extends BaseModel implements FactSubmitContract.Model {
    @Inject
    public FactSubmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseEntity<ArrayList<String>>> imageUpLoad(List<MultipartBody.Part> partList) {
        // partList arrives as the presenter built it, with one part per image.
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).fileupload(partList);
    }

    @Override
    public Observable<BaseEntity> createtip(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).createtip(params);
    }

    @Override
    public Observable<BaseEntity<Osspolicy>> osspolicy() {
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).osspolicy();
    }

    @Override
    public Observable<ResponseBody> upLoadVideoFile(String url, Map<String, RequestBody> params, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).upLoadVideoFile(url, params, file);
    }
}
