/*
 * Declares the fact-submit component: it depends on AppComponent for shared services, takes its
 * bindings from FactSubmitModule and injects only FactSubmitFragment. Both builder methods must be
 * called before build.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FactSubmitModule.class, dependencies = AppComponent.class)
public interface FactSubmitComponent {
    void inject(FactSubmitFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view itself injectable wherever FactSubmitContract.View is requested.
         */
        @BindsInstance
        Builder view(FactSubmitContract.View view);
        Builder appComponent(AppComponent appComponent);
        FactSubmitComponent build();
    }
}
