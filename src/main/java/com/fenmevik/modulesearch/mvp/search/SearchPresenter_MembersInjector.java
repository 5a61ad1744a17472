/*
 * Sets SearchPresenter's mErrorHandler after construction, taking a value from the provider each
 * time injectMembers runs.
 */
package com.fenmevik.modulesearch.mvp.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(SearchPresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns the field directly, so the field must be reachable from this package and cannot be
    // private.
    instance.mErrorHandler = mErrorHandler;
  }
}
