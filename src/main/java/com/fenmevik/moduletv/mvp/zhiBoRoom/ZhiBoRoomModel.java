/*
 * Data source for the live room: each call obtains the TvDataService Retrofit interface from the
 * repository manager and passes the channel id and query map through unchanged.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * One instance per fragment scope, shared by that scope's presenter.
 */
@FragmentScope
public class ZhiBoRoomModel extends BaseModel implements ZhiBoRoomContract.Model {
    @Inject
    public ZhiBoRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<TvProgram>> lives(String id, Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).lives(id, params);
    }
}
