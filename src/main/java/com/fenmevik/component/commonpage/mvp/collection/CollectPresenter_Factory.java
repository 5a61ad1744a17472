/*
 * Builds CollectPresenter instances in two steps. The constructor receives the model and view from
 * their providers, then the error handler is written into the field through
 * CollectPresenter_MembersInjector. get and provideInstance do both steps, while
 * newCollectPresenter only constructs, leaving the caller to set mErrorHandler, as
 * DaggerAlbumComponent does. Nothing is cached, so each get pulls from all three providers and
 * returns a new presenter.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final Provider<CollectContract.Model> modelProvider;

  private final Provider<CollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CollectPresenter_Factory(Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CollectPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CollectPresenter provideInstance(Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Field injection follows construction, so mErrorHandler is still null inside the
    // CollectPresenter constructor.
    CollectPresenter instance = new CollectPresenter(modelProvider.get(), rootViewProvider.get());
    CollectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CollectPresenter_Factory create(Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CollectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CollectPresenter newCollectPresenter(CollectContract.Model model, CollectContract.View rootView) {
    return new CollectPresenter(model, rootView);
  }
}
