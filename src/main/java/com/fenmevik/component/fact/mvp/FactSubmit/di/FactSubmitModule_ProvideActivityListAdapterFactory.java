/*
 * Produces the adapter binding on demand: get asks the list provider for a list and passes it to
 * FactSubmitModule.provideActivityListAdapter. A null result is rejected with
 * NullPointerException. The adapter wraps whatever list instance that provider returns; with the
 * memoized provider used by the component, that is the fragment's list.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FactSubmitModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<ArrayList<MediaSelectorFile>> listProvider;

  public FactSubmitModule_ProvideActivityListAdapterFactory(
      Provider<ArrayList<MediaSelectorFile>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<ArrayList<MediaSelectorFile>> listProvider) {
    // listProvider.get is called on every call, so an unmemoized list provider would give each new
    // adapter its own fresh list.
    return proxyProvideActivityListAdapter(listProvider.get());
  }

  public static FactSubmitModule_ProvideActivityListAdapterFactory create(
      Provider<ArrayList<MediaSelectorFile>> listProvider) {
    return new FactSubmitModule_ProvideActivityListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideActivityListAdapter(
      ArrayList<MediaSelectorFile> list) {
    return Preconditions.checkNotNull(FactSubmitModule.provideActivityListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
