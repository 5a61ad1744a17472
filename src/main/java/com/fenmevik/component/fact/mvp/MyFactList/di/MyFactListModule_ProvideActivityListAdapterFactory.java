/*
 * Creates the fact-list RecyclerView adapter. get reads the current View and Tip list from their
 * providers and passes them to provideInstance, which goes through proxyProvideActivityListAdapter
 * to MyFactListModule.provideActivityListAdapter. Each get builds a new adapter; the single
 * instance seen by the activity comes from the DoubleCheck wrapper the component puts around the
 * factory returned by create.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyFactListModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<MyFactListContract.View> viewProvider;

  private final Provider<List<Tip>> listProvider;

  public MyFactListModule_ProvideActivityListAdapterFactory(Provider<MyFactListContract.View> viewProvider,
      Provider<List<Tip>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(viewProvider, listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<MyFactListContract.View> viewProvider, Provider<List<Tip>> listProvider) {
    // Both providers are read at call time, so the list passed in is whatever the list provider
    // currently yields; under the component, that is its cached list.
    return proxyProvideActivityListAdapter(viewProvider.get(), listProvider.get());
  }

  public static MyFactListModule_ProvideActivityListAdapterFactory create(
      Provider<MyFactListContract.View> viewProvider, Provider<List<Tip>> listProvider) {
    return new MyFactListModule_ProvideActivityListAdapterFactory(viewProvider, listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideActivityListAdapter(
      MyFactListContract.View view, List<Tip> list) {
    // A null from the module method is turned into a NullPointerException with this message
    // instead of being injected.
    return Preconditions.checkNotNull(
        MyFactListModule.provideActivityListAdapter(view, list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
