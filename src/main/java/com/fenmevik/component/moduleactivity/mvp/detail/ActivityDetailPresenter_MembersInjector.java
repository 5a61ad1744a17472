/*
 * Sets the RxErrorHandler field of an existing ActivityDetailPresenter. injectMembers does this
 * from a held provider, and the static injectMErrorHandler does it with a handler passed in; the
 * presenter factory calls the static method right after construction.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityDetailPresenter_MembersInjector implements MembersInjector<ActivityDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ActivityDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ActivityDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ActivityDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ActivityDetailPresenter instance) {
    // A handler is fetched from the provider on each injection.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, so mErrorHandler must stay visible to this package; a null argument
   * is stored unchanged.
   */
  public static void injectMErrorHandler(ActivityDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
