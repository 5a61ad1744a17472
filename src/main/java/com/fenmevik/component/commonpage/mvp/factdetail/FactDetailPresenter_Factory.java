/*
 * Creates FactDetailPresenter with its model and view from the providers, then sets mErrorHandler,
 * because that handler is field-injected rather than passed to the constructor. get() repeats this
 * on every call, so it returns a new presenter each time. newFactDetailPresenter builds a
 * presenter without setting the error handler, which leaves that field for the caller.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactDetailPresenter_Factory implements Factory<FactDetailPresenter> {
  private final Provider<FactDetailContract.Model> modelProvider;

  private final Provider<FactDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FactDetailPresenter_Factory(
      Provider<FactDetailContract.Model> modelProvider,
      Provider<FactDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public FactDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static FactDetailPresenter provideInstance(
      Provider<FactDetailContract.Model> modelProvider,
      Provider<FactDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The handler is assigned after construction, so the constructor cannot rely on mErrorHandler;
    // tipDetail reads it only when it subscribes.
    FactDetailPresenter instance = new FactDetailPresenter(modelProvider.get(), rootViewProvider.get());
    FactDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static FactDetailPresenter_Factory create(
      Provider<FactDetailContract.Model> modelProvider,
      Provider<FactDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FactDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static FactDetailPresenter newFactDetailPresenter(FactDetailContract.Model model,
      FactDetailContract.View rootView) {
    return new FactDetailPresenter(model, rootView);
  }
}
