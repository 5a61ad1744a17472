/*
 * Builds the history adapter on each get by taking the history list from its provider and passing
 * it to SearchModule.providehotListAdapter. A null adapter is rejected with NullPointerException.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchModule_ProvidehotListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  /**
   * Holding the provider defers the list lookup to build time. In this component it is the cached
   * history list provider, so the adapter and the activity get one list object.
   */
  private final Provider<List<HistorySearch>> listProvider;

  public SearchModule_ProvidehotListAdapterFactory(Provider<List<HistorySearch>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<HistorySearch>> listProvider) {
    return proxyProvidehotListAdapter(listProvider.get());
  }

  public static SearchModule_ProvidehotListAdapterFactory create(Provider<List<HistorySearch>> listProvider) {
    return new SearchModule_ProvidehotListAdapterFactory(listProvider);
  }

  /**
   * Callers may pass a list directly; nothing here copies it before the module method receives it.
   */
  public static BaseRecyclerAdapter proxyProvidehotListAdapter(List<HistorySearch> list) {
    return Preconditions.checkNotNull(
        SearchModule.providehotListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
