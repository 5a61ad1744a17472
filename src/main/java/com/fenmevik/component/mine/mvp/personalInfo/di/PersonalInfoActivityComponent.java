/*
 * Dagger component that injects PersonalInfoActivity from the bindings of PersonalInfoModule plus
 * whatever the shared AppComponent exposes. The view and the AppComponent must both be given to
 * the builder before build.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = PersonalInfoModule.class, dependencies = AppComponent.class)
public interface PersonalInfoActivityComponent {
    void inject(PersonalInfoActivity activity);

    @Component.Builder
    interface Builder {
        //这里需要设置为绑定
        @BindsInstance
        Builder view(PersonalInfoContract.PersonalInfoView view);
        /**
         * This dependency is required, so the builder's build fails if it is never called.
         */
        Builder appComponent(AppComponent appComponent);
        PersonalInfoActivityComponent build();
    }
}
