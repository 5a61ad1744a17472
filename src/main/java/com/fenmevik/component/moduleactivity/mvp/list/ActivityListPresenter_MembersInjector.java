/*
 * Fills three fields of an already built ActivityListPresenter from stored providers: the error
 * handler, the app manager and the application. injectMembers resolves each provider once per call
 * and passes the value to a static setter. The presenter factory also calls those static setters
 * directly, so both paths write the same fields in the same order.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityListPresenter_MembersInjector implements MembersInjector<ActivityListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActivityListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivityListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActivityListPresenter instance) {
    // Each provider is read at injection time, so injecting the same presenter twice can assign
    // different objects if the providers do not cache.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(ActivityListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, so the field must be visible from this package; a null argument
    // is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ActivityListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ActivityListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
