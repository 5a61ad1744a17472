/*
 * Builds ActivityListPresenter instances for the dependency graph. The constructor stores five
 * providers, and each get() call pulls a model and a view for the presenter's constructor, then
 * fills three more fields through ActivityListPresenter_MembersInjector. create wraps the
 * providers into a new factory. newActivityListPresenter builds a presenter from constructor
 * arguments only and leaves the three injected fields unset.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityListPresenter_Factory implements Factory<ActivityListPresenter> {
  /**
   * Providers are only stored here; nothing is resolved until get() runs, so each call draws
   * whatever values the providers hand out at that moment.
   */
  private final Provider<ActivityListContract.Model> modelProvider;

  private final Provider<ActivityListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityListPresenter_Factory(Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActivityListPresenter get() {
    // Delegates to the static path so that code holding the providers can build a presenter the
    // same way without keeping a factory instance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static ActivityListPresenter provideInstance(
      Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor arguments come first, because field injection needs an existing instance; the
    // three fields are then set in order: error handler, app manager, application.
    ActivityListPresenter instance = new ActivityListPresenter(modelProvider.get(), rootViewProvider.get());
    ActivityListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ActivityListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ActivityListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActivityListPresenter_Factory create(
      Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivityListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static ActivityListPresenter newActivityListPresenter(
      ActivityListContract.Model model, ActivityListContract.View rootView) {
    // Skips field injection, so the error handler, app manager and application stay unset until
    // the caller injects them, for example through the members injector.
    return new ActivityListPresenter(model, rootView);
  }
}
