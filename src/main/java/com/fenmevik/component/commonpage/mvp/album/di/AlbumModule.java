/*
 * Binds the album model contract to AlbumModel and supplies one empty, mutable SketchImageView
 * list per activity scope for the activity to receive.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.album.AlbumModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

@dagger.Module
public abstract class AlbumModule {

    @Binds
    abstract AlbumContract.Model bindActivityModel(AlbumModel model);

    /**
     * ActivityScope makes one component return the same list on every request.
     */
    @ActivityScope
    @Provides
    static List<SketchImageView> sets() {
        return new ArrayList<>();
    }
}
