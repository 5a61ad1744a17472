/*
 * Turns the list contract's two data calls into Retrofit requests. Each call fetches
 * ActivityListDataService from the injected repository manager. The observable is returned without
 * being subscribed, so the request runs only when the presenter subscribes.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.app.http.ClientEntity;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ActivityListFragmentModel extends BaseModel implements ActivityListContract.Model {
    @Inject
    public ActivityListFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<ActivityEntity>>> getEvents(int page, int size) {
        // size is sent as the per_page query parameter.
        return mRepositoryManager.obtainRetrofitService(ActivityListDataService.class).events(page, size);
    }

    @Override
    public io.reactivex.Observable<ClientEntity> getHashId(Map<String,String> params) {
        return mRepositoryManager.obtainRetrofitService(ActivityListDataService.class).getHashId(params);
    }
}
