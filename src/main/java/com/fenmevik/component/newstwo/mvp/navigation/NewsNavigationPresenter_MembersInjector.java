/*
 * Assigns a NewsNavigationPresenter's four injected fields: the error handler, the pager adapter
 * and the selected and addable channel lists, all taken from providers. injectMembers pulls one
 * value from each provider and hands it to the matching static method. The presenter factory calls
 * those static methods directly on a presenter it has just constructed.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import dagger.MembersInjector;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsNavigationPresenter_MembersInjector
    implements MembersInjector<NewsNavigationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  private final Provider<List<MenuEntity.SubBean>> mSelectDataProvider;

  private final Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider;

  public NewsNavigationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSelectDataProvider = mSelectDataProvider;
    this.mUnSelectDataProvider = mUnSelectDataProvider;
  }

  public static MembersInjector<NewsNavigationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
    return new NewsNavigationPresenter_MembersInjector(
        mErrorHandlerProvider, mAdapterProvider, mSelectDataProvider, mUnSelectDataProvider);
  }

  @Override
  public void injectMembers(NewsNavigationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMSelectData(instance, mSelectDataProvider.get());
    injectMUnSelectData(instance, mUnSelectDataProvider.get());
  }

  /**
   * The field is written directly, so it must be visible from this package, and any value, null
   * included, is stored without a check.
   */
  public static void injectMErrorHandler(
      NewsNavigationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAdapter(
      NewsNavigationPresenter instance, NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMSelectData(
      NewsNavigationPresenter instance, List<MenuEntity.SubBean> mSelectData) {
    instance.mSelectData = mSelectData;
  }

  public static void injectMUnSelectData(
      NewsNavigationPresenter instance, List<MenuEntity.OtherBean> mUnSelectData) {
    instance.mUnSelectData = mUnSelectData;
  }
}
