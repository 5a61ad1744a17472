/*
 * Declares the fragment-scoped injector for ZhiBoRoomFragment and ZhiBoRoomBroadcastFragment,
 * drawing app-wide services from AppComponent and local bindings from ZhiBoRoomModule.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomBroadcastFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomContract;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ZhiBoRoomModule.class)
public interface ZhiboRoomComponent {

    void inject(ZhiBoRoomFragment fragment);

    void inject(ZhiBoRoomBroadcastFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(ZhiBoRoomContract.View view);

        Builder appComponent(AppComponent appComponent);

        ZhiboRoomComponent build();
    }
}
