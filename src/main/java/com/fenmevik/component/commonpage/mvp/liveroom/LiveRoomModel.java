/*
 * Supplies the live room detail request for the presenter. It obtains CommonPageService from the
 * repository manager and returns the service's Observable unchanged.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads a live room's detail through the repository manager's CommonPageService.
 */
@ActivityScope
public class LiveRoomModel extends BaseModel implements LiveRoomContract.Model {

    @Inject
    public LiveRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<LiveRoomDetailEntity>> getLiveDetail(String id) {
        // No scheduler, retry or error handling is applied here. The caller subscribes and chooses
        // the threads.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).liveDetail(id);
    }
}
