/*
 * Fills a NewsNavigationFragment's injected fields from four providers. The presenter goes through
 * the base fragment's injector into its presenter field. The pager adapter and the selected and
 * unselected channel lists are then written straight into the fragment's own fields. create wraps
 * the providers in an instance, while the navigation component skips that instance and calls the
 * static inject methods with its own cached providers.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import java.util.List;
import javax.inject.Provider;

public final class NewsNavigationFragment_MembersInjector
    implements MembersInjector<NewsNavigationFragment> {
  private final Provider<NewsNavigationPresenter> mPresenterProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  private final Provider<List<MenuEntity.SubBean>> mSelectDataProvider;

  private final Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider;

  public NewsNavigationFragment_MembersInjector(
      Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSelectDataProvider = mSelectDataProvider;
    this.mUnSelectDataProvider = mUnSelectDataProvider;
  }

  public static MembersInjector<NewsNavigationFragment> create(
      Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
    return new NewsNavigationFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mSelectDataProvider, mUnSelectDataProvider);
  }

  @Override
  public void injectMembers(NewsNavigationFragment instance) {
    // Each provider is asked once per call, so whether the fragment and its presenter end up with
    // the same adapter and list objects depends on the providers passed in; the navigation
    // component passes single-instance ones.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMSelectData(instance, mSelectDataProvider.get());
    injectMUnSelectData(instance, mUnSelectDataProvider.get());
  }

  /**
   * The field is written directly, so mAdapter must be reachable from this package rather than
   * private, and a null argument is stored as it is without any check.
   */
  public static void injectMAdapter(
      NewsNavigationFragment instance, NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMSelectData(
      NewsNavigationFragment instance, List<MenuEntity.SubBean> mSelectData) {
    instance.mSelectData = mSelectData;
  }

  public static void injectMUnSelectData(
      NewsNavigationFragment instance, List<MenuEntity.OtherBean> mUnSelectData) {
    instance.mUnSelectData = mUnSelectData;
  }
}
