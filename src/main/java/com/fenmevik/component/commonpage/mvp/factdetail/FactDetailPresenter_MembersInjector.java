/*
 * Sets FactDetailPresenter's error handler field. injectMembers takes one handler from the
 * provider per call and passes it to the static injectMErrorHandler, which the presenter factory
 * also calls directly after constructing an instance.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactDetailPresenter_MembersInjector implements MembersInjector<FactDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FactDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FactDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FactDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FactDetailPresenter instance) {
    // Calling injectMembers again replaces the handler with the result of a fresh get().
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(FactDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
