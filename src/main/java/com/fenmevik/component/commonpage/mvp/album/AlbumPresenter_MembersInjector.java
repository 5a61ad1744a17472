/*
 * Fills AlbumPresenter's injected field after construction. injectMembers asks the error handler
 * provider for a value and assigns it, while the static injectMErrorHandler does the assignment
 * for callers, such as the presenter factory, that already hold the value.
 */
package com.fenmevik.component.commonpage.mvp.album;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumPresenter_MembersInjector
    implements MembersInjector<AlbumPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AlbumPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AlbumPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AlbumPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AlbumPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(AlbumPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
