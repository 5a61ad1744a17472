/*
 * Builds a SpecialNewsAdapter on each get() by first asking its list provider for a list and then
 * passing that list to SpecialPageModule.provideNewsListAdapter. Which list arrives depends only
 * on the provider handed to create(), because no qualifier appears in this class. A null adapter
 * from the module becomes a NullPointerException.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SpecialPageModule_ProvideNewsListAdapterFactory implements Factory<SpecialNewsAdapter> {
  private final Provider<List<ViewTypeItem>> listProvider;

  public SpecialPageModule_ProvideNewsListAdapterFactory(Provider<List<ViewTypeItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SpecialNewsAdapter get() {
    return provideInstance(listProvider);
  }

  public static SpecialNewsAdapter provideInstance(Provider<List<ViewTypeItem>> listProvider) {
    // The list is requested again on every call, so whether two adapters share a list depends on
    // whether that provider returns the same instance.
    return proxyProvideNewsListAdapter(listProvider.get());
  }

  public static SpecialPageModule_ProvideNewsListAdapterFactory create(
      Provider<List<ViewTypeItem>> listProvider) {
    return new SpecialPageModule_ProvideNewsListAdapterFactory(listProvider);
  }

  public static SpecialNewsAdapter proxyProvideNewsListAdapter(List<ViewTypeItem> list) {
    return Preconditions.checkNotNull(
        SpecialPageModule.provideNewsListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
