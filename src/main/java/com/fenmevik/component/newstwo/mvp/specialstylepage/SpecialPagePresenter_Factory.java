/*
 * Builds SpecialPagePresenter instances for dependency injection. It keeps one Provider per
 * dependency and calls the two-argument constructor with the model and view. It then assigns each
 * remaining injected field through the static setters of SpecialPagePresenter_MembersInjector.
 * Every get() produces a new presenter and asks each provider for a value, so whether dependencies
 * are shared depends on how those providers are scoped.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialPagePresenter_Factory implements Factory<SpecialPagePresenter> {
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public SpecialPagePresenter_Factory(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SpecialPagePresenter get() {
    // Delegates to the static builder, so the same construction can be used without a factory
    // instance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  /**
   * Constructor arguments are resolved first, then the fields in this order: error handler, app
   * manager, application, old rows, new rows, adapter. The presenter's fields are only all set
   * once this returns.
   */
  public static SpecialPagePresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    SpecialPagePresenter instance = new SpecialPagePresenter(modelProvider.get(), rootViewProvider.get());
    SpecialPagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SpecialPagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SpecialPagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SpecialPagePresenter_MembersInjector.injectMOldData(instance, mOldDataProvider.get());
    SpecialPagePresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    SpecialPagePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the eight providers into a factory.
   */
  public static SpecialPagePresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new SpecialPagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  /**
   * Builds a presenter with only the model and view, leaving the injected fields null until a
   * members injector fills them.
   */
  public static SpecialPagePresenter newSpecialPagePresenter(NewsListContract.Model model,
      NewsListContract.View rootView) {
    return new SpecialPagePresenter(model, rootView);
  }
}
