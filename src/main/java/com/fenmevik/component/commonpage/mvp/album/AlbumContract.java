/*
 * Declares both sides of the album screen: a view that receives a loaded Album and exposes its
 * Activity, and a model that fetches an album by id and posts a comment built from string
 * parameters.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface AlbumContract {
    interface View extends IView {

        void loadAlbumData(Album entity);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<Album>> getAlbum(int id);

        Observable<com.fenmevik.component.commonres.base.entity.BaseEntity> uploadComment(Map<String, String> map);

    }
}
