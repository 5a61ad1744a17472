/*
 * Assigns the presenter's mErrorHandler field. injectMembers takes the value from the provider on
 * each call, while the static injectMErrorHandler lets the factory assign a handler it already
 * holds.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoPresenter_MembersInjector implements MembersInjector<PersonalInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PersonalInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalInfoPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonalInfoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(PersonalInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a direct field write, which works because the field is package-private and this
    // class is in the same package.
    instance.mErrorHandler = mErrorHandler;
  }
}
