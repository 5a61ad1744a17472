/*
 * Creates VodDetailPresenter instances for Dagger from providers of the model, the view and an
 * RxErrorHandler. get delegates to provideInstance. That method first constructs the presenter
 * from the model and view, then sets the error handler field through
 * VodDetailPresenter_MembersInjector. A presenter is complete only after both steps.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodDetailPresenter_Factory implements Factory<VodDetailPresenter> {
  private final Provider<VodDetailContract.Model> modelProvider;

  private final Provider<VodDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodDetailPresenter_Factory(Provider<VodDetailContract.Model> modelProvider,
      Provider<VodDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VodDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static VodDetailPresenter provideInstance(
      Provider<VodDetailContract.Model> modelProvider,
      Provider<VodDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    VodDetailPresenter instance =
        new VodDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow construction because mErrorHandler is not a constructor
    // argument; without this step the field is still null when the request methods build their
    // subscribers.
    VodDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static VodDetailPresenter_Factory create(
      Provider<VodDetailContract.Model> modelProvider,
      Provider<VodDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Only constructs the presenter; a caller using this method must set mErrorHandler itself, as
   * provideInstance does.
   */
  public static VodDetailPresenter newVodDetailPresenter(VodDetailContract.Model model,
      VodDetailContract.View rootView) {
    return new VodDetailPresenter(model, rootView);
  }
}
