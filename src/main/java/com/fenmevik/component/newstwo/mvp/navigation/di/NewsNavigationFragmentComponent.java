/*
 * Declares the fragment-scoped injector shared by NewsNavigationFragment and
 * VideoNavigationFragment, taking its dependencies from AppComponent and its bindings from
 * NewsNavigationFragmentModule.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped provisions are single per component instance, so each built component holds its own lists
 * and adapter.
 */
@FragmentScope
@Component(modules = NewsNavigationFragmentModule.class, dependencies = AppComponent.class)
public interface NewsNavigationFragmentComponent {
    void inject(NewsNavigationFragment fragment);

    void inject(VideoNavigationFragment fragment);

    @Component.Builder
    public interface Builder {
        /**
         * The module's adapter provider asks this view for its FragmentManager; build fails if
         * view or appComponent was not supplied.
         */
        @BindsInstance
        Builder view(NewsNavigationContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewsNavigationFragmentComponent build();
    }
}
