/*
 * Builds the navigation pager adapter from two providers, one for the view and one for the SubBean
 * list. It hands the work to the module's provideFragmentPagerAdapter.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsNavigationFragmentModule_ProvideFragmentPagerAdapterFactory
    implements Factory<NewsNavigationAdapter> {
  /**
   * This provider is read on each get, so it must already yield the view by the time get is
   * called.
   */
  private final Provider<NewsNavigationContract.View> viewProvider;

  private final Provider<List<MenuEntity.SubBean>> dataProvider;

  public NewsNavigationFragmentModule_ProvideFragmentPagerAdapterFactory(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> dataProvider) {
    this.viewProvider = viewProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public NewsNavigationAdapter get() {
    // Every get resolves both providers and creates a new adapter; nothing is cached here.
    return provideInstance(viewProvider, dataProvider);
  }

  public static NewsNavigationAdapter provideInstance(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> dataProvider) {
    // The view is resolved before the list, because Java evaluates arguments from left to right.
    return proxyProvideFragmentPagerAdapter(viewProvider.get(), dataProvider.get());
  }

  public static NewsNavigationFragmentModule_ProvideFragmentPagerAdapterFactory create(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> dataProvider) {
    // This factory keeps per-instance providers, so create returns a new factory on each call
    // instead of a shared one.
    return new NewsNavigationFragmentModule_ProvideFragmentPagerAdapterFactory(
        viewProvider, dataProvider);
  }

  public static NewsNavigationAdapter proxyProvideFragmentPagerAdapter(
      NewsNavigationContract.View viewProvider, List<MenuEntity.SubBean> dataProvider) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        NewsNavigationFragmentModule.provideFragmentPagerAdapter(viewProvider, dataProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
