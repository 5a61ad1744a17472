/*
 * Dagger factory that builds PersonalInfoPresenter from three providers. The model and view go to
 * the constructor, and the RxErrorHandler is then assigned to the presenter's field. get calls
 * provideInstance every time, so each call produces a new presenter and no caching happens in this
 * class. create is the static way to build the factory. newPersonalInfoPresenter skips field
 * injection.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final Provider<PersonalInfoContract.Model> modelProvider;

  private final Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalInfoPresenter_Factory(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    // Pulls fresh values from all three providers on every call.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static PersonalInfoPresenter provideInstance(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    PersonalInfoPresenter instance = new PersonalInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to come after construction, which is why the constructor cannot use
    // mErrorHandler.
    PersonalInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static PersonalInfoPresenter_Factory create(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static PersonalInfoPresenter newPersonalInfoPresenter(
      PersonalInfoContract.Model model, PersonalInfoContract.PersonalInfoView rootView) {
    // Leaves mErrorHandler unset, so the caller must assign it, for example through
    // PersonalInfoPresenter_MembersInjector, before any request is made.
    return new PersonalInfoPresenter(model, rootView);
  }
}
