/*
 * Produces the list adapter by pulling the view and the TipDetail list from their providers and
 * calling FactDetailModule.provideActivityListAdapter. get caches nothing, so each call builds a
 * new adapter; the component wraps this factory in DoubleCheck to keep one.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FactDetailModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<FactDetailContract.View> imageListViewProvider;

  private final Provider<List<TipDetail>> listProvider;

  public FactDetailModule_ProvideActivityListAdapterFactory(
      Provider<FactDetailContract.View> imageListViewProvider,
      Provider<List<TipDetail>> listProvider) {
    this.imageListViewProvider = imageListViewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(imageListViewProvider, listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<FactDetailContract.View> imageListViewProvider,
      Provider<List<TipDetail>> listProvider) {
    // Both providers are resolved on every call; with the component's cached list provider, any
    // adapter built here wraps that same list.
    return proxyProvideActivityListAdapter(imageListViewProvider.get(), listProvider.get());
  }

  public static FactDetailModule_ProvideActivityListAdapterFactory create(
      Provider<FactDetailContract.View> imageListViewProvider,
      Provider<List<TipDetail>> listProvider) {
    return new FactDetailModule_ProvideActivityListAdapterFactory(imageListViewProvider, listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideActivityListAdapter(FactDetailContract.View view,
      List<TipDetail> list) {
    // Throws NullPointerException with this message if the module method returns null, which the
    // module as shown never does since it always returns a new adapter.
    return Preconditions.checkNotNull(FactDetailModule.provideActivityListAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
