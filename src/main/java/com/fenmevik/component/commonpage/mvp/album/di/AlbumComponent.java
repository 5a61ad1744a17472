/*
 * Declares the activity-scoped injector for the album screen. It depends on AppComponent for
 * shared services, takes bindings from the album, collect and comment modules, and fills an
 * AlbumActivity's fields through inject. The nested Builder must receive the AppComponent and all
 * three view instances before build is called.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.di.CollectModule;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.di.CommentModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {AlbumModule.class, CollectModule.class
        , CommentModule.class}, dependencies = AppComponent.class)
public interface AlbumComponent {

    // Call this only after the builder has produced the component. It fills the activity's
    // injectable fields from this component's bindings.
    void inject(AlbumActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        AlbumComponent build();

        /**
         * BindsInstance makes the passed object itself the binding for its contract type, so
         * presenters receive this exact view.
         */
        @BindsInstance
        Builder view(AlbumContract.View view);

        @BindsInstance
        Builder collectView(CollectContract.View viewCollect);

        @BindsInstance
        Builder commentView(CommentContract.View comment);


    }
}
