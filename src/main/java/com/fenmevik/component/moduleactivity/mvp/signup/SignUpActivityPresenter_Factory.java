/*
 * Dagger factory for SignUpActivityPresenter that gets the model and the view from its two
 * providers each time it builds a presenter.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpActivityPresenter_Factory
    implements Factory<SignUpActivityPresenter> {
  private final Provider<SignUpActivityContract.Model> modelProvider;

  private final Provider<SignUpActivityContract.View> rootViewProvider;

  public SignUpActivityPresenter_Factory(
      Provider<SignUpActivityContract.Model> modelProvider,
      Provider<SignUpActivityContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SignUpActivityPresenter get() {
    // Every get() pulls fresh values from both providers and builds a new presenter. Whether the
    // model and view are shared depends on the component's bindings.
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static SignUpActivityPresenter provideInstance(
      Provider<SignUpActivityContract.Model> modelProvider,
      Provider<SignUpActivityContract.View> rootViewProvider) {
    return new SignUpActivityPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SignUpActivityPresenter_Factory create(
      Provider<SignUpActivityContract.Model> modelProvider,
      Provider<SignUpActivityContract.View> rootViewProvider) {
    return new SignUpActivityPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds a presenter directly from a model and view that are already resolved, with no providers
   * involved.
   */
  public static SignUpActivityPresenter newSignUpActivityPresenter(
      SignUpActivityContract.Model model, SignUpActivityContract.View rootView) {
    return new SignUpActivityPresenter(model, rootView);
  }
}
