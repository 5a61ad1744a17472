/*
 * Data side of the my-tips screen. userTips forwards page and size to the FactDataService Retrofit
 * interface taken from the repository manager and returns its observable unchanged, leaving
 * threading and errors to the presenter.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity scope gives one model per activity component.
 */
@ActivityScope
public class MyFactListModel extends BaseModel implements MyFactListContract.Model {
    @Inject
    public MyFactListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<Tip>>> userTips(int page, int size) {
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).userTips(page, size);
    }
}
