/*
 * Declares the activity-scoped injector for VodDetailActivity. It depends on the app-wide
 * AppComponent for shared services and takes the screen's view through its Builder.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    modules = VodDetailModule.class,
    dependencies = AppComponent.class
)
public interface VodDetailComponent {
    void inject(VodDetailActivity activity);

    @Component.Builder
    interface Builder {

        //提供此组件中所需的 AppComponent
        Builder appComponent(AppComponent appComponent);
        /**
         * Binding the view as an instance lets the presenter and ShareUtils providers receive it
         * directly. `build()` rejects a component with no view set.
         */
        @BindsInstance
        Builder view(VodDetailContract.View view);
        VodDetailComponent build();
    }
}
