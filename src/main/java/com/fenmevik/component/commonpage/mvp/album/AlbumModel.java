/*
 * Serves the album screen's model by forwarding each call to the CommonPageService network
 * interface, obtained from the injected repository manager. It returns the request's Observable
 * unsubscribed, so the presenter chooses threads and retries.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AlbumModel extends BaseModel implements AlbumContract.Model {

    @Inject
    public AlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseEntity<Album>> getAlbum(int id) {
        // Nothing is sent until the returned Observable is subscribed to.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).albums(id);
    }

    @Override
    public Observable<com.fenmevik.component.commonres.base.entity.BaseEntity> uploadComment(Map<String, String> map) {
        // The map is passed through unchanged as the comment's parameters.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).uploadComment(map);
    }
}
