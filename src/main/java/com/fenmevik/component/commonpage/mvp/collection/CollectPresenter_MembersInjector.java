/*
 * Writes the RxErrorHandler into a CollectPresenter's package-visible mErrorHandler field. It can
 * do so from a stored provider via injectMembers, or directly through the static
 * injectMErrorHandler.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenter_MembersInjector implements MembersInjector<CollectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CollectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CollectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CollectPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CollectPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(CollectPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Overwrites any handler already set, so passing null clears it.
    instance.mErrorHandler = mErrorHandler;
  }
}
