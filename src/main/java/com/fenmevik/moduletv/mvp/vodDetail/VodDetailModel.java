/*
 * Implements the vod detail model by forwarding each call to the TvDataService Retrofit interface
 * obtained from the repository manager, with no caching or transformation of its own.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.moduletv.mvp.vodDetail.entity.NewDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ActivityScope gives one model per activity component.
 */
@ActivityScope
public class VodDetailModel extends BaseModel implements VodDetailContract.Model {

  @Inject
  public VodDetailModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override public Observable<BaseEntity<NewDetail>> vodDetail(int id) {
    return mRepositoryManager.obtainRetrofitService(TvDataService.class).newDetail(id);
  }

  @Override public Observable<BaseEntity<IndexTabData>> getIndexData(int type, int page) {
    // Maps onto columnsNew with type and page unchanged; the request is sent only when the
    // presenter subscribes, on the io scheduler.
    return mRepositoryManager.obtainRetrofitService(TvDataService.class).columnsNew(type, page);
  }
}
