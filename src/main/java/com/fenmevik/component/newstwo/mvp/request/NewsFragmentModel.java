/*
 * Acts as the data layer shared by the news list and news navigation screens. Each method fetches
 * the NewsListService Retrofit interface from the repository manager held by BaseModel and returns
 * that call's Observable unsubscribed. No request starts until a caller subscribes, and the caller
 * picks the threads and the error handling.
 */
package com.fenmevik.component.newstwo.mvp.request;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One class serves the Model interfaces of both contracts. The scope gives one instance per
 * fragment component, so the list and navigation presenters in that scope can share it.
 */
@FragmentScope
public class NewsFragmentModel extends BaseModel implements NewsListContract.Model, NewsNavigationContract.Model {

    @Inject
    public NewsFragmentModel(IRepositoryManager repositoryManager) {
        // BaseModel stores the manager as mRepositoryManager, which every method below reads.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String category) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsNavigation(category);
    }

    @Override
    public Observable<BaseEntity<MenuEntity>> getNewsVideoNavigation(String category) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsVideoNavigation(category);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsList(String columnId, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsList(columnId, page);
    }

    /**
     * The type and the params map go to getGovAffairList unchanged; this method adds no keys.
     */
    @Override
    public Observable<BaseEntity<GovAffairListBean>> govAffairList(String type, Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getGovAffairList(type, params);
    }

    @Override
    public Observable<BaseEntity> sort(String column_id, String user_ids) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).sort(column_id, user_ids);
    }

    @Override
    public Observable<BaseEntity<List<AdvertTopBean>>> advertTop() {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).advertTop();
    }
}
