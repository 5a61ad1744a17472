/*
 * Declares the fragment-scoped component for the VOD list. It depends on AppComponent, takes its
 * bindings from VodModule, and injects a VodFragment.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================ 列表部分 <p> ================================================
 */
@FragmentScope
@Component(modules = {VodModule.class}, dependencies = AppComponent.class)
public interface VodComponent {
    void inject(VodFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VodContract.View view);

        Builder appComponent(AppComponent appComponent);

        VodComponent build();
    }
}
