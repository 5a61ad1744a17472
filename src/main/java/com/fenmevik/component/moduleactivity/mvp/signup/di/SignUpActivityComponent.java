/*
 * Declares the sign-up injection graph. It takes app-wide objects from AppComponent and the model
 * binding from SignUpActivityModule, and its builder needs both the view and the AppComponent
 * before build().
 */
package com.fenmevik.component.moduleactivity.mvp.signup.di;

import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SignUpActivityModule.class)
public interface SignUpActivityComponent {
  void inject(SignUpActivity activity);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(SignUpActivityContract.View view);
    Builder appComponent(AppComponent appComponent);
    SignUpActivityComponent build();
  }

}
