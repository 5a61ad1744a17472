/*
 * Implements the favorite model by forwarding each call to the Retrofit CollectDataService
 * obtained from the repository manager. It does not transform the responses in any way.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CollectModel extends BaseModel implements CollectContract.Model {

    @Inject
    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> addFavourite(int id) {
        // The service is requested from the repository manager on each call. The HTTP request
        // itself runs only when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CollectDataService.class).addfavorites(id);
    }

    @Override
    public Observable<BaseEntity> deleteFavorite(int id) {
        return mRepositoryManager.obtainRetrofitService(CollectDataService.class).deleteFavorite(id);
    }
}
