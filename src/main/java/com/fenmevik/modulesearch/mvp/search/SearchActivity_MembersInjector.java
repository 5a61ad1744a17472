/*
 * Injects SearchActivity's dependencies. It keeps one Provider per dependency, and injectMembers
 * takes a value from each and assigns it to the activity's field. The presenter goes through the
 * base activity's injector, and the other four fields are set by the static inject methods. Each
 * static method sets a single field and can be called alone. create builds the same injector as
 * the constructor.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.modulesearch.mvp.search.adapter.SearchListAdapter;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.fenmevik.modulesearch.mvp.search.entity.IndexSinglePicNews;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<List<HistorySearch>> historyListProvider;

  private final Provider<List<IndexSinglePicNews>> searchResultListProvider;

  private final Provider<BaseRecyclerAdapter> historyAdapterProvider;

  private final Provider<SearchListAdapter> searchListAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SearchActivity_MembersInjector(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<List<HistorySearch>> historyListProvider,
      Provider<List<IndexSinglePicNews>> searchResultListProvider,
      Provider<BaseRecyclerAdapter> historyAdapterProvider,
      Provider<SearchListAdapter> searchListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.historyListProvider = historyListProvider;
    this.searchResultListProvider = searchResultListProvider;
    this.historyAdapterProvider = historyAdapterProvider;
    this.searchListAdapterProvider = searchListAdapterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<List<HistorySearch>> historyListProvider,
      Provider<List<IndexSinglePicNews>> searchResultListProvider,
      Provider<BaseRecyclerAdapter> historyAdapterProvider,
      Provider<SearchListAdapter> searchListAdapterProvider) {
    return new SearchActivity_MembersInjector(
        mPresenterProvider,
        historyListProvider,
        searchResultListProvider,
        historyAdapterProvider,
        searchListAdapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The presenter field belongs to the base activity, so its own injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each get() call decides the instance; whether it is shared or new depends on the provider's
    // scope.
    injectHistoryList(instance, historyListProvider.get());
    injectSearchResultList(instance, searchResultListProvider.get());
    injectHistoryAdapter(instance, historyAdapterProvider.get());
    injectSearchListAdapter(instance, searchListAdapterProvider.get());
  }

  public static void injectHistoryList(
      SearchActivity instance, List<HistorySearch> historyList) {
    // Assigns the field directly; this needs non-private field access, which sharing the
    // activity's package provides.
    instance.historyList = historyList;
  }

  public static void injectSearchResultList(
      SearchActivity instance, List<IndexSinglePicNews> searchResultList) {
    instance.searchResultList = searchResultList;
  }

  public static void injectHistoryAdapter(
      SearchActivity instance, BaseRecyclerAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }

  public static void injectSearchListAdapter(
      SearchActivity instance, SearchListAdapter searchListAdapter) {
    instance.searchListAdapter = searchListAdapter;
  }
}
