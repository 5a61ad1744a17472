/*
 * Declares the activity-scoped graph that injects both live-room activities, built from
 * LiveRoomModule, the app-wide component and a view instance the caller supplies.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveRoomModule.class, dependencies = AppComponent.class)
public interface LiveRoomComponent {
    void inject(LiveRoomActivity activity);

    void inject(ImageLiveRoomActivity imageLiveRoomPagerActivity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the caller's view into the graph so providers taking LiveRoomContract.View receive
         * it; build() fails if this or appComponent was not set.
         */
        @BindsInstance
        Builder view(LiveRoomContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveRoomComponent build();
    }
}
