/*
 * Fetches one news article by id. It asks the repository manager for the page request service and
 * calls its detail endpoint, and it lives as long as one activity scope.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Releases the injected Gson and Application references when the model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<NewDetail>> getNewsDetail(String id) {
        // Returns the observable without subscribing, so the request runs only when the presenter
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).newDetail(id);
    }
}
