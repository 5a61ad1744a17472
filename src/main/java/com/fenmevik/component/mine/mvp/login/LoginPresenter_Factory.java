/*
 * Builds LoginPresenter instances from three providers. get delegates to provideInstance, which
 * calls the constructor with the model and view and only afterwards sets the error handler field.
 * create wraps the providers in a new factory, and newLoginPresenter calls the constructor alone.
 */
package com.fenmevik.component.mine.mvp.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.LoginView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    LoginPresenter instance =
        new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor, so nothing in the presenter's constructor can rely on
    // mErrorHandler.
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Instances made here keep mErrorHandler unset until something injects it.
   */
  public static LoginPresenter newLoginPresenter(
      LoginContract.Model model, LoginContract.LoginView rootView) {
    return new LoginPresenter(model, rootView);
  }
}
