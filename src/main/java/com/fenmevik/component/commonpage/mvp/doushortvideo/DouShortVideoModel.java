/*
 * Activity-scoped model that fetches one page of the news list for an id. It gets a Retrofit
 * service from the repository manager and returns the result as an RxJava Observable. Gson and the
 * application are injected into fields and cleared on destroy.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.webview.entity.NewsListEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DouShortVideoModel extends BaseModel implements DouShortVideoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DouShortVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsList(String mId, int page) {
        // The request is not sent until the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getNewsList(mId, page);
    }
}
