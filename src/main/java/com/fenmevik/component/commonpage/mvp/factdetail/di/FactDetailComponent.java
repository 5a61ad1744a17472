/*
 * Declares the activity-scoped component that injects FactDetailActivity, depending on
 * AppComponent and using FactDetailModule; its builder needs both the view, bound as an instance,
 * and the AppComponent before build.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FactDetailModule.class)
public interface FactDetailComponent {

  void inject(FactDetailActivity activity);

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder view(FactDetailContract.View view);

    Builder appComponent(AppComponent appComponent);

    FactDetailComponent build();
  }
}
