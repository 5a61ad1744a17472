/*
 * Declares the fragment-scoped injector for the activity list screen, combining
 * ActivityListFragmentModule with the bindings that AppComponent exposes.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import com.fenmevik.component.moduleactivity.mvp.MainActivity;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = {ActivityListFragmentModule.class}, dependencies = {
        AppComponent.class})
public interface ActivityListFragmentComponent {
    // Both inject targets read from one graph, so a fragment and a MainActivity injected by the
    // same component instance receive the same @FragmentScope objects.
    void inject(ActivityListFragment fragment);
    void inject(MainActivity activity);

    @Component.Builder
    interface  Builder {
        /**
         * The view comes from the builder rather than a module, so it must be set, together with
         * appComponent, before build() is called.
         */
        @BindsInstance
        Builder view(ActivityListContract.View view);
        Builder appComponent(AppComponent appComponent);
        ActivityListFragmentComponent build();
    }
}
