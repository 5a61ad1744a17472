/*
 * Fills FactSubmitPresenter's injected error-handler field after construction. injectMembers takes
 * a fresh value from the stored provider on each call. The static injectMErrorHandler lets the
 * presenter factory set the field directly by plain assignment, which needs the field to stay
 * non-private and in this package.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactSubmitPresenter_MembersInjector implements MembersInjector<FactSubmitPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FactSubmitPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FactSubmitPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FactSubmitPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FactSubmitPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(FactSubmitPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
