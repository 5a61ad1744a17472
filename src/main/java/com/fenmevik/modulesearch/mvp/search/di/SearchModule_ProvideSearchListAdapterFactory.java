/*
 * Builds a SearchListAdapter from the result list on each get, passing through provideInstance and
 * the proxy to SearchModule.provideSearchListAdapter. A null adapter is rejected with
 * NullPointerException.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.modulesearch.mvp.search.adapter.SearchListAdapter;
import com.fenmevik.modulesearch.mvp.search.entity.IndexSinglePicNews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchListAdapterFactory implements Factory<SearchListAdapter> {
  /**
   * The provider is kept instead of a list, so the list is fetched only when an adapter is built.
   * When that provider is cached, every adapter made here shares one list.
   */
  private final Provider<List<IndexSinglePicNews>> listProvider;

  public SearchModule_ProvideSearchListAdapterFactory(Provider<List<IndexSinglePicNews>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SearchListAdapter get() {
    return provideInstance(listProvider);
  }

  public static SearchListAdapter provideInstance(Provider<List<IndexSinglePicNews>> listProvider) {
    // Pulls the list at call time; the static form lets callers supply their own provider.
    return proxyProvideSearchListAdapter(listProvider.get());
  }

  public static SearchModule_ProvideSearchListAdapterFactory create(Provider<List<IndexSinglePicNews>> listProvider) {
    return new SearchModule_ProvideSearchListAdapterFactory(listProvider);
  }

  public static SearchListAdapter proxyProvideSearchListAdapter(List<IndexSinglePicNews> list) {
    return Preconditions.checkNotNull(
        SearchModule.provideSearchListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
