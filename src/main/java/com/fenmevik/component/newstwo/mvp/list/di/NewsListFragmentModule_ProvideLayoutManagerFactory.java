/*
 * Builds the LinearLayoutManager on request: get pulls the contract view from its provider and
 * passes it to NewsListFragmentModule.provideLayoutManager. The static methods let a caller either
 * hold a factory instance or call the module step directly with a view.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final Provider<NewsListContract.View> viewProvider;

  public NewsListFragmentModule_ProvideLayoutManagerFactory(
      Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(
      Provider<NewsListContract.View> viewProvider) {
    // The view is fetched on every call, and each get builds a new layout manager because this
    // factory stores nothing but the provider.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static NewsListFragmentModule_ProvideLayoutManagerFactory create(
      Provider<NewsListContract.View> viewProvider) {
    return new NewsListFragmentModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(NewsListContract.View view) {
    // A null returned by the module method throws NullPointerException with this message instead
    // of being handed on.
    return Preconditions.checkNotNull(
        NewsListFragmentModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
