/*
 * Builds FactSubmitPresenter instances for the dependency graph from three providers: the model,
 * the view and the error handler. provideInstance constructs the presenter with the model and the
 * view, then sets mErrorHandler through the members injector before returning. create wraps the
 * providers in a factory.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactSubmitPresenter_Factory implements Factory<FactSubmitPresenter> {
  private final Provider<FactSubmitContract.Model> modelProvider;

  private final Provider<FactSubmitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FactSubmitPresenter_Factory(
      Provider<FactSubmitContract.Model> modelProvider,
      Provider<FactSubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public FactSubmitPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static FactSubmitPresenter provideInstance(
      Provider<FactSubmitContract.Model> modelProvider,
      Provider<FactSubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Each get call asks every provider again, so whether instances are shared depends on how the
    // providers are scoped, not on this factory.
    FactSubmitPresenter instance = new FactSubmitPresenter(modelProvider.get(), rootViewProvider.get());
    FactSubmitPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static FactSubmitPresenter_Factory create(
      Provider<FactSubmitContract.Model> modelProvider,
      Provider<FactSubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FactSubmitPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * This path does not set mErrorHandler. A caller using it must inject the handler before
   * starting a request, because every request's subscriber is built from it.
   */
  public static FactSubmitPresenter newFactSubmitPresenter(FactSubmitContract.Model model,
      FactSubmitContract.View rootView) {
    return new FactSubmitPresenter(model, rootView);
  }
}
