/*
 * Exposes FactListModule.provideActivityListAdapter as a Dagger Factory. On each get it pulls the
 * tip list from the injected list provider and passes it to the module method.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FactListModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<Tip>> listProvider;

  public FactListModule_ProvideActivityListAdapterFactory(Provider<List<Tip>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  /**
   * Each call builds a new adapter; sharing one per component comes from the DoubleCheck wrapper
   * the component puts around this factory.
   */
  public static BaseRecyclerAdapter provideInstance(Provider<List<Tip>> listProvider) {
    return proxyProvideActivityListAdapter(listProvider.get());
  }

  public static FactListModule_ProvideActivityListAdapterFactory create(Provider<List<Tip>> listProvider) {
    return new FactListModule_ProvideActivityListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideActivityListAdapter(List<Tip> list) {
    // A null from the module method fails here with NullPointerException, so it never reaches the
    // fragment.
    return Preconditions.checkNotNull(FactListModule.provideActivityListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
