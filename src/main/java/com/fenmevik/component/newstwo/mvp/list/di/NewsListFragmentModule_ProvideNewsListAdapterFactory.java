/*
 * Produces the NewsAdapter by taking a list from the supplied provider and passing it to
 * NewsListFragmentModule.provideNewsListAdapter, which must not return null.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideNewsListAdapterFactory
    implements Factory<NewsAdapter> {
  private final Provider<List<ViewTypeItem>> listProvider;

  public NewsListFragmentModule_ProvideNewsListAdapterFactory(
      Provider<List<ViewTypeItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public NewsAdapter get() {
    return provideInstance(listProvider);
  }

  public static NewsAdapter provideInstance(Provider<List<ViewTypeItem>> listProvider) {
    // The list is pulled on every call, so each get builds a new adapter around the list the
    // provider returns at that moment.
    return proxyProvideNewsListAdapter(listProvider.get());
  }

  public static NewsListFragmentModule_ProvideNewsListAdapterFactory create(
      Provider<List<ViewTypeItem>> listProvider) {
    return new NewsListFragmentModule_ProvideNewsListAdapterFactory(listProvider);
  }

  public static NewsAdapter proxyProvideNewsListAdapter(List<ViewTypeItem> list) {
    return Preconditions.checkNotNull(
        NewsListFragmentModule.provideNewsListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
