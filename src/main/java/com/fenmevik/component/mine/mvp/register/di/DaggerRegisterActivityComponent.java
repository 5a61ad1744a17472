/*
 * Builds the object graph for the register and update-password screen. The builder collects the
 * view and the app component. The constructor wires a component-scoped model from the app's
 * repository manager, then a component-scoped presenter from that model, the view and the app's
 * error handler. inject passes the presenter provider to the activity's members injector. build
 * throws IllegalStateException unless both view and appComponent were set first.
 */
package com.fenmevik.component.mine.mvp.register.di;

import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity_MembersInjector;
import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.RegisterModel;
import com.fenmevik.component.mine.mvp.register.RegisterModel_Factory;
import com.fenmevik.component.mine.mvp.register.RegisterPresenter;
import com.fenmevik.component.mine.mvp.register.RegisterPresenter_Factory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the register / reset password screen (written in the form Dagger generates for
 * RegisterActivityComponent): model and presenter are scoped to the component, the presenter gets the app's
 * error handler.
 */
public final class DaggerRegisterActivityComponent implements RegisterActivityComponent {
  private Provider<RegisterPresenter> registerPresenterProvider;

  private DaggerRegisterActivityComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // DoubleCheck makes the model one lazily created instance per component. The lambda asks the
    // app component for the repository manager only when the model is first needed, and throws
    // NullPointerException with this message if it gets null.
    Provider<RegisterModel> modelProvider = DoubleCheck.provider(
        RegisterModel_Factory.create(() -> Preconditions.checkNotNull(appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method")));
    // The raw Provider cast drops the generic type so the model provider fits the factory's
    // parameter. InstanceFactory hands back the exact view given to the builder on every get.
    this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(
        (Provider) modelProvider, InstanceFactory.create(builder.view),
        () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method")));
  }

  public static RegisterActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RegisterAndUpdatePassActivity activity) {
    // A new members injector is made on each call, but it wraps the same scoped provider, so
    // repeated injections through one component receive the same presenter.
    RegisterAndUpdatePassActivity_MembersInjector.create(registerPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements RegisterActivityComponent.Builder {
    private RegisterContract.RegisterView view;

    private AppComponent appComponent;

    @Override
    public Builder view(RegisterContract.RegisterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RegisterActivityComponent build() {
      // view is checked before appComponent, so when both are missing the message names the view
      // type.
      if (view == null) {
        throw new IllegalStateException(RegisterContract.RegisterView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterActivityComponent(this);
    }
  }
}
