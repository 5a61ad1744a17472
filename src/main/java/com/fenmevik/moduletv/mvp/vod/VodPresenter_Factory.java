/*
 * Builds VodPresenter for Dagger. The constructor receives the model and the view from their
 * providers, then the error handler is set as a field through VodPresenter_MembersInjector.
 * newVodPresenter skips that field step.
 */
package com.fenmevik.moduletv.mvp.vod;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodPresenter_Factory implements Factory<VodPresenter> {
  private final Provider<VodContract.Model> modelProvider;

  private final Provider<VodContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodPresenter_Factory(
          Provider<VodContract.Model> modelProvider,
          Provider<VodContract.View> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VodPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static VodPresenter provideInstance(
          Provider<VodContract.Model> modelProvider,
          Provider<VodContract.View> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider) {
    VodPresenter instance =
            new VodPresenter(modelProvider.get(), rootViewProvider.get());
    // Has to follow construction, because the field can only be set on an existing instance. Until
    // this line runs, mErrorHandler is null.
    VodPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static VodPresenter_Factory create(
          Provider<VodContract.Model> modelProvider,
          Provider<VodContract.View> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * A presenter from this method has mErrorHandler unset until something injects it.
   */
  public static VodPresenter newVodPresenter(VodContract.Model model, VodContract.View rootView) {
    return new VodPresenter(model, rootView);
  }
}
