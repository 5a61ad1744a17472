/*
 * Supplies the history list by calling SearchModule.provideHotList on each get, so every call
 * yields a new empty list. One stateless shared instance serves all callers, and keeping a single
 * list per component falls to the DoubleCheck wrapper around it.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProvideHotListFactory implements Factory<List<HistorySearch>> {
  private static final SearchModule_ProvideHotListFactory INSTANCE = new SearchModule_ProvideHotListFactory();

  @Override
  public List<HistorySearch> get() {
    return provideInstance();
  }

  public static List<HistorySearch> provideInstance() {
    return proxyProvideHotList();
  }

  public static SearchModule_ProvideHotListFactory create() {
    return INSTANCE;
  }

  /**
   * A null from the module method throws NullPointerException with this message.
   */
  public static List<HistorySearch> proxyProvideHotList() {
    return Preconditions.checkNotNull(
        SearchModule.provideHotList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
