/*
 * Sets MyFactListPresenter's mErrorHandler field, either from the stored provider through
 * injectMembers or directly through the static injectMErrorHandler, which the presenter factory
 * calls right after construction.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFactListPresenter_MembersInjector implements MembersInjector<MyFactListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyFactListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MyFactListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyFactListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MyFactListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(MyFactListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write from another class needs mErrorHandler to be non-private within this
    // package, and no null check is made here.
    instance.mErrorHandler = mErrorHandler;
  }
}
