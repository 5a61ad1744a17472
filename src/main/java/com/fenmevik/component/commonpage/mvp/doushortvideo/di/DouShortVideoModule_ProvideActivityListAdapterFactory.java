/*
 * Builds the screen's list adapter on demand: it holds providers for the view and the item list,
 * pulls one value from each on every get call, passes them to the module's adapter method and
 * rejects a null result. The static create and provideInstance methods let callers build the
 * factory or an adapter without keeping an instance.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DouShortVideoModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<DouShortVideoContract.View> newsListViewProvider;

  private final Provider<ArrayList<DouShortVideoBean>> listProvider;

  public DouShortVideoModule_ProvideActivityListAdapterFactory(
      Provider<DouShortVideoContract.View> newsListViewProvider,
      Provider<ArrayList<DouShortVideoBean>> listProvider) {
    this.newsListViewProvider = newsListViewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(newsListViewProvider, listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<DouShortVideoContract.View> newsListViewProvider,
      Provider<ArrayList<DouShortVideoBean>> listProvider) {
    // Both providers are read on each call, so an unscoped list provider would give every new
    // adapter its own fresh list.
    return proxyProvideActivityListAdapter(
        newsListViewProvider.get(), listProvider.get());
  }

  public static DouShortVideoModule_ProvideActivityListAdapterFactory create(
      Provider<DouShortVideoContract.View> newsListViewProvider,
      Provider<ArrayList<DouShortVideoBean>> listProvider) {
    return new DouShortVideoModule_ProvideActivityListAdapterFactory(newsListViewProvider, listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideActivityListAdapter(
      DouShortVideoContract.View newsListView, ArrayList<DouShortVideoBean> list) {
    // Throws NullPointerException with this message if the module method returns null, instead of
    // passing null on to the injection site.
    return Preconditions.checkNotNull(
        DouShortVideoModule.provideActivityListAdapter(newsListView, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
