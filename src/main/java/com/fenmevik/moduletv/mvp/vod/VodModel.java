/*
 * Supplies the on-demand list. vod delegates to the vod call of the TvDataService obtained from
 * the repository manager, so that interface defines both the request and its result wrapper. One
 * instance exists per fragment scope.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedList;

import javax.inject.Inject;

@FragmentScope
public class VodModel extends BaseModel implements VodContract.Model {
    @Inject
    public VodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<LinkedList<VodBean>>> vod() {
        // No threading is chosen here. The presenter decides which schedulers to use.
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).vod();
    }
}
