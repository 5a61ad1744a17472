/*
 * Dagger component for the short-video detail screen: it takes the screen's view as a bound
 * instance plus the app component, and injects the module's activity-scoped objects into the
 * detail activity.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DouShortVideoModule.class, dependencies = AppComponent.class)
public interface DouShortVideoComponent {

    void inject(DouShortVideoDeatilActivity imageLiveDetailActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound directly, so any provider in the module can ask for it.
         */
        @BindsInstance
        Builder view(DouShortVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        DouShortVideoComponent build();
    }
}
