/*
 * Fetches a tip's detail by id through a Retrofit service obtained from the repository manager,
 * with one instance per activity scope.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FactDetailModel extends BaseModel implements FactDetailContract.Model {

    @Inject
    public FactDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<TipDetail>> tipDetail(int id) {

        // No request is sent here. It starts only when the returned Observable is subscribed to,
        // as FactDetailPresenter does.
        return mRepositoryManager.obtainRetrofitService(FactDetailDataService.class)
                .tipDetail(id);
    }
}
