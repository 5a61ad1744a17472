/*
 * Builds AlbumPresenter instances for Dagger from three providers. The model and view go through
 * the constructor, and the error handler is then set on the field through the members injector.
 * Each get call constructs a new presenter.
 */
package com.fenmevik.component.commonpage.mvp.album;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumPresenter_Factory implements Factory<AlbumPresenter> {
  /**
   * The providers are held here and only asked for values when get runs.
   */
  private final Provider<AlbumContract.Model> modelProvider;

  private final Provider<AlbumContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AlbumPresenter_Factory(
      Provider<AlbumContract.Model> modelProvider,
      Provider<AlbumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AlbumPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static AlbumPresenter provideInstance(
      Provider<AlbumContract.Model> modelProvider,
      Provider<AlbumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    AlbumPresenter instance = new AlbumPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection runs after construction, so the constructor cannot use mErrorHandler.
    AlbumPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AlbumPresenter_Factory create(
      Provider<AlbumContract.Model> modelProvider,
      Provider<AlbumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AlbumPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Unlike provideInstance, this skips field injection, so mErrorHandler stays null unless it is
   * set afterwards.
   */
  public static AlbumPresenter newAlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView) {
    return new AlbumPresenter(model, rootView);
  }
}
