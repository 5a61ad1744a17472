/*
 * Fills RegisterPresenter's injected mErrorHandler field after the presenter exists. injectMembers
 * takes the handler from the stored provider, while the static injectMErrorHandler takes it
 * directly and is also what the presenter factory calls.
 */
package com.fenmevik.component.mine.mvp.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RegisterPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RegisterPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(RegisterPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field has package access, so this assignment compiles only from a class in the same
    // package.
    instance.mErrorHandler = mErrorHandler;
  }
}
