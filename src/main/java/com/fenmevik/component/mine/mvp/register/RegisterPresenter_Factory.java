/*
 * Creates RegisterPresenter instances for Dagger from providers of the model, the view and the
 * RxErrorHandler. Construction takes two steps: the constructor receives model and view, and the
 * error handler is then written into the field through RegisterPresenter_MembersInjector. The
 * presenter is complete only once provideInstance returns.
 */
package com.fenmevik.component.mine.mvp.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.Model> modelProvider;

  private final Provider<RegisterContract.RegisterView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RegisterPresenter_Factory(Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.RegisterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Nothing is cached, so every get call builds a new presenter and reads each provider again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static RegisterPresenter provideInstance(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.RegisterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), rootViewProvider.get());
    RegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.RegisterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RegisterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs without the field-injection step, so mErrorHandler stays unset until something else
   * assigns it.
   */
  public static RegisterPresenter newRegisterPresenter(RegisterContract.Model model,
      RegisterContract.RegisterView rootView) {
    return new RegisterPresenter(model, rootView);
  }
}
