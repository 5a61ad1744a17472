/*
 * Sets the RxErrorHandler field of an existing FactListPreseter. injectMembers reads a handler
 * from the provider on each call, and the static injectMErrorHandler assigns a given handler
 * directly, which FactListPreseter_Factory uses after construction.
 */
package com.fenmevik.component.fact.mvp.FactList;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactListPreseter_MembersInjector implements MembersInjector<FactListPreseter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FactListPreseter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FactListPreseter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FactListPreseter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FactListPreseter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      FactListPreseter instance, RxErrorHandler mErrorHandler) {
    // Writes the package-visible field directly and overwrites any handler already set, including
    // after onDestroy has cleared it.
    instance.mErrorHandler = mErrorHandler;
  }
}
