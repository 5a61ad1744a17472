/*
 * Declares the activity-scoped graph that fills MyFactListActivity, combining MyFactListModule's
 * bindings with what AppComponent exposes; its Builder needs both the View and the AppComponent
 * before build.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyFactListModule.class, dependencies = AppComponent.class)
public interface MyFactListComponent {
    void inject(MyFactListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed View itself becomes injectable wherever MyFactListContract.View is required.
         */
        @BindsInstance
        Builder view(MyFactListContract.View view);
        Builder appComponent(AppComponent appComponent);
        MyFactListComponent build();
    }
}
