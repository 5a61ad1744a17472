/*
 * Supplies the list adapter for the VOD component. get() takes the list from the injected provider
 * and passes it to VodModule.provideVodListAdapter, rejecting a null result. The factory caches
 * nothing itself; the component wraps it in DoubleCheck so the adapter is built once.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VodModule_ProvideVodListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<VodBean>> listProvider;

  public VodModule_ProvideVodListAdapterFactory(Provider<List<VodBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<VodBean>> listProvider) {
    // listProvider.get() runs on each call, so the list instance depends on that provider's own
    // caching.
    return proxyProvideVodListAdapter(listProvider.get());
  }

  public static VodModule_ProvideVodListAdapterFactory create(Provider<List<VodBean>> listProvider) {
    return new VodModule_ProvideVodListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideVodListAdapter(List<VodBean> data) {
    // A null adapter from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(VodModule.provideVodListAdapter(data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
