/*
 * Injects a NewsListFragment using three Dagger providers. injectMembers calls get() once on each
 * provider and assigns the results: the presenter through the base fragment's injector, and the
 * adapter and layout manager directly. The static inject methods let a component set a single
 * field without holding providers.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenter> mPresenterProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public NewsListFragment_MembersInjector(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new NewsListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // Whether get() returns a shared or a new instance depends on how each provider is bound. The
    // presenter field lives in the base fragment, so its base injector assigns it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  public static void injectMAdapter(NewsListFragment instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(
      NewsListFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
