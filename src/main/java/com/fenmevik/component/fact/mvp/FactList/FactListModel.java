/*
 * Supplies the fragment-scoped model that fetches one page of tips through the Retrofit service
 * obtained from the repository manager. pageIndex and limit are passed through unchanged. The
 * returned Observable is not subscribed here, so the presenter decides the threading and the
 * retries.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FactListModel extends BaseModel implements FactListContract.Model {
    @Inject
    public FactListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<Tip>>> tipList(int pageIndex, int limit) {
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).tipList(pageIndex,limit);
    }
}
