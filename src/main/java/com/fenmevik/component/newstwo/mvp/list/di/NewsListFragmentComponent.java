/*
 * Dagger component that injects NewsListFragment at fragment scope. It takes the fragment's
 * contract view as a bound instance and app-wide bindings from AppComponent, and the builder needs
 * both before build.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewsListFragmentModule.class, dependencies = AppComponent.class)
public interface NewsListFragmentComponent {

    void inject(NewsListFragment newsListFragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewsListFragmentComponent build();

    }

}
