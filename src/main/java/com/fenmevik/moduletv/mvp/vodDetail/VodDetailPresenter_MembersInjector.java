/*
 * Sets the injected RxErrorHandler field of a VodDetailPresenter in one of two ways. injectMembers
 * draws a handler from the stored provider for an existing instance. The static
 * injectMErrorHandler takes the handler directly, and VodDetailPresenter_Factory calls it after
 * construction.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodDetailPresenter_MembersInjector implements MembersInjector<VodDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<VodDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VodDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      VodDetailPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain field write, so it replaces any handler that was already set.
    instance.mErrorHandler = mErrorHandler;
  }
}
