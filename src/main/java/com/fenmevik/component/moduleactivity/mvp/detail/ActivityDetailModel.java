/*
 * Fetches event detail through Retrofit for the presenter. Each eventDetail call asks the
 * repository manager for the ActivityDetailDataService implementation and returns its Observable.
 * The request runs only when that Observable is subscribed, and the caller chooses the threading.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ActivityDetailModel extends BaseModel implements ActivityDetailContract.Model {

    @Inject
    public ActivityDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseEntity<ActivityDetail>> eventDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(ActivityDetailDataService.class).eventDetail(id);
    }
}
