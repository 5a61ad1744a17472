/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent, takes its bindings
 * from SpecialPageModule, and injects six page fragment types. The builder takes a
 * NewsListContract.View through view(...) and an AppComponent before build(). The view is bound as
 * an instance, so module providers such as the layout manager can read it. Each scoped binding
 * lives as long as one built component.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = { SpecialPageModule.class})
public interface SpecialPageComponent {


    // Both view and appComponent must be set before build(); Dagger's build() throws if a required
    // instance or dependency was never supplied.
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        SpecialPageComponent build();
    }


    // Each overload fills the injected members of that fragment class, and the overload is chosen
    // by the argument's static type. The components built for different fragments share no scoped
    // objects.
    void inject(CommonGridPageFragment newsTabFragment);

    void inject(TownIndexFragment townIndexFragment);

    void inject(SubejctFragment subejctFragment);

    void inject(ShortVideoListFragment shortVideoListFragment);

    void inject(NewMicroMatrixFragment microMatrixFragment);

    void inject(ReadPaper2Fragment readPaper2Fragment);
}
