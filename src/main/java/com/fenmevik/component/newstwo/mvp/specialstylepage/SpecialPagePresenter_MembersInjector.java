/*
 * Fills the field-injected dependencies of an already constructed SpecialPagePresenter. It holds
 * one Provider per field, and injectMembers resolves each provider once and hands the value to a
 * static setter; SpecialPagePresenter_Factory calls the same setters after construction. The
 * setters write the presenter's package-private fields directly, which works only because this
 * class sits in the same package.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialPagePresenter_MembersInjector implements MembersInjector<SpecialPagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  /**
   * Providers are stored as given and resolved later, each time injectMembers runs.
   */
  public SpecialPagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider, Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static entry point returning an injector bound to these six providers.
   */
  public static MembersInjector<SpecialPagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new SpecialPagePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SpecialPagePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMOldData(instance, mOldDataProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Each static setter assigns one field without checks, so a null value is stored as null.
   */
  public static void injectMErrorHandler(SpecialPagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SpecialPagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(SpecialPagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * requestDailyList later replaces mOldData, so the injected list serves only as the diff's
   * baseline until the first non-empty refresh.
   */
  public static void injectMOldData(SpecialPagePresenter instance,
      List<ViewTypeItem> mOldData) {
    instance.mOldData = mOldData;
  }

  /**
   * The list that both request methods fill and that refreshRecyclerView diffs against.
   */
  public static void injectMNewData(SpecialPagePresenter instance,
      List<ViewTypeItem> mNewData) {
    instance.mNewData = mNewData;
  }

  public static void injectMAdapter(SpecialPagePresenter instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
