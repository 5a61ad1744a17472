/*
 * Declares the injection graph for ActivityDetailActivity. The builder takes the activity's view
 * and the app-wide AppComponent and adds the bindings of ActivityDetailModule. build() yields a
 * component whose inject method fills the activity's fields.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ActivityDetailModule.class)
public interface ActivityDetailComponent {

    /**
     * build() needs both view and appComponent to be set first, or it fails.
     */
    void inject(ActivityDetailActivity activity);
    @Component.Builder
    interface Builder{
        /**
         * The view is bound exactly as given, so the presenter's constructor receives this same
         * object as its view.
         */
        @BindsInstance
        ActivityDetailComponent.Builder view(ActivityDetailContract.View view);
        ActivityDetailComponent.Builder appComponent(AppComponent appComponent);
        ActivityDetailComponent build();
    }
}
