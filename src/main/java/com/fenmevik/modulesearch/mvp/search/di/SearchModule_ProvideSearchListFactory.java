/*
 * Supplies the search result list by calling SearchModule.provideSearchList on each get, giving a
 * new empty list per call. One stateless instance is shared, and any caching comes from the
 * wrapper that holds it.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.modulesearch.mvp.search.entity.IndexSinglePicNews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProvideSearchListFactory implements Factory<List<IndexSinglePicNews>> {
  private static final SearchModule_ProvideSearchListFactory INSTANCE = new SearchModule_ProvideSearchListFactory();

  @Override
  public List<IndexSinglePicNews> get() {
    return provideInstance();
  }

  public static List<IndexSinglePicNews> provideInstance() {
    return proxyProvideSearchList();
  }

  public static SearchModule_ProvideSearchListFactory create() {
    return INSTANCE;
  }

  /**
   * A null from the module method throws NullPointerException with this message.
   */
  public static List<IndexSinglePicNews> proxyProvideSearchList() {
    return Preconditions.checkNotNull(
        SearchModule.provideSearchList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
