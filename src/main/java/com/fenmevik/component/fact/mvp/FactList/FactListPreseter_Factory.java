/*
 * Builds FactListPreseter instances for Dagger from providers for the model, the view and the
 * error handler. provideInstance runs the constructor first and then sets the error-handler field
 * on the new instance.
 */
package com.fenmevik.component.fact.mvp.FactList;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactListPreseter_Factory implements Factory<FactListPreseter> {
  private final Provider<FactListContract.Model> modelProvider;

  private final Provider<FactListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FactListPreseter_Factory(
      Provider<FactListContract.Model> modelProvider,
      Provider<FactListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public FactListPreseter get() {
    // Each get builds a new presenter and reads all three providers again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static FactListPreseter provideInstance(
      Provider<FactListContract.Model> modelProvider,
      Provider<FactListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    FactListPreseter instance =
        new FactListPreseter(modelProvider.get(), rootViewProvider.get());
    FactListPreseter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static FactListPreseter_Factory create(
      Provider<FactListContract.Model> modelProvider,
      Provider<FactListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FactListPreseter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Only the constructor runs here, so the returned presenter has no error handler until one is
   * injected.
   */
  public static FactListPreseter newFactListPreseter(
      FactListContract.Model model, FactListContract.View rootView) {
    return new FactListPreseter(model, rootView);
  }
}
