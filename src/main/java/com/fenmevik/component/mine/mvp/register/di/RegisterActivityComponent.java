/*
 * Dagger component that injects a RegisterAndUpdatePassActivity, taking app-wide dependencies from
 * AppComponent and the model binding from RegisterActivityModule. The builder needs both the view
 * and the AppComponent before build() can create the graph.
 */
package com.fenmevik.component.mine.mvp.register.di;

import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {RegisterActivityModule.class})
public interface RegisterActivityComponent {
    void inject(RegisterAndUpdatePassActivity activity);




    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance means anything in this graph that asks for a
         * RegisterContract.RegisterView gets exactly the object passed here.
         */
        @BindsInstance
        Builder view(RegisterContract.RegisterView view);
        Builder appComponent(AppComponent appComponent);
        RegisterActivityComponent build();
    }
}
