/*
 * Sets VodPresenter's field-injected RxErrorHandler, either through injectMembers with a provider
 * or through the static injectMErrorHandler that the factory calls.
 */
package com.fenmevik.moduletv.mvp.vod;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodPresenter_MembersInjector implements MembersInjector<VodPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<VodPresenter> create(
          Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VodPresenter instance) {
    // Reads the provider once per call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
          VodPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
