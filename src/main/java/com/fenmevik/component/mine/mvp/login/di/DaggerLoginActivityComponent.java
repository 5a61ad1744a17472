/*
 * Wires the login screen's objects. The Builder needs both the view and the AppComponent before
 * build, the constructor turns them into providers, and inject gives the activity its presenter.
 * Model and presenter providers are wrapped in DoubleCheck, so one component creates at most one
 * of each however often inject is called. The repository manager and error handler are read from
 * AppComponent through lambdas, only when a provider asks for them.
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginActivityModel;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.LoginPresenter_Factory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the login screen (written in the form Dagger generates for LoginActivityComponent): model and
 * presenter are scoped to the component, the presenter gets the app's error handler.
 */
public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginActivityComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // If either AppComponent method returns null, checkNotNull fails here with a
    // NullPointerException carrying this message, instead of the failure surfacing later in the
    // model.
    Provider<LoginActivityModel> modelProvider = DoubleCheck.provider(() -> new LoginActivityModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    // InstanceFactory wraps the view set on the Builder, so the presenter receives that same
    // activity.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(
        (Provider) modelProvider, InstanceFactory.create(builder.view),
        () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method")));
  }

  public static LoginActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginActivity activity) {
    // Each call asks the scoped provider, so a second inject on the same component hands over the
    // same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  private static final class Builder implements LoginActivityComponent.Builder {
    private LoginContract.LoginView view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginContract.LoginView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginActivityComponent build() {
      // Each setter already rejects null, so these checks catch a setter that was never called.
      if (view == null) {
        throw new IllegalStateException(LoginContract.LoginView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }
  }
}
