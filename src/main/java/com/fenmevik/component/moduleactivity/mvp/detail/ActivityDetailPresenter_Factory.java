/*
 * Builds ActivityDetailPresenter objects for injection. get() takes a model and a view from their
 * providers and passes them to the presenter's constructor. It then sets the error handler field
 * through ActivityDetailPresenter_MembersInjector. The static create wraps three providers in a
 * factory, and newActivityDetailPresenter builds a presenter without touching the error handler.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityDetailPresenter_Factory implements Factory<ActivityDetailPresenter> {
  private final Provider<ActivityDetailContract.Model> modelProvider;

  private final Provider<ActivityDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ActivityDetailPresenter_Factory(
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ActivityDetailPresenter get() {
    // Each call asks all three providers again and builds a new presenter, so nothing is cached in
    // this factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ActivityDetailPresenter provideInstance(
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The constructor takes only the model and view, and the error handler is assigned afterwards,
    // so mErrorHandler is still null while the constructor runs.
    ActivityDetailPresenter instance = new ActivityDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ActivityDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ActivityDetailPresenter_Factory create(
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ActivityDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * The presenter returned here has no error handler set; a caller must inject one itself before
   * code that uses mErrorHandler runs.
   */
  public static ActivityDetailPresenter newActivityDetailPresenter(
      ActivityDetailContract.Model model, ActivityDetailContract.View rootView) {
    return new ActivityDetailPresenter(model, rootView);
  }
}
