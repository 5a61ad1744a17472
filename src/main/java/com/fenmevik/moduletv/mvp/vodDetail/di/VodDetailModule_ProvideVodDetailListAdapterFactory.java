/*
 * Factory that builds the detail list adapter from a list provider. `get()` pulls the list and
 * delegates to `VodDetailModule.provideVodDetailListAdapter`, rejecting a null result.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VodDetailModule_ProvideVodDetailListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<VodDetailBean>> listProvider;

  public VodDetailModule_ProvideVodDetailListAdapterFactory(
      Provider<List<VodDetailBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<List<VodDetailBean>> listProvider) {
    // Reads the list at call time. Under the component's cached list provider, this is the same
    // list the activity receives as `mData`.
    return proxyProvideVodDetailListAdapter(listProvider.get());
  }

  public static VodDetailModule_ProvideVodDetailListAdapterFactory create(
      Provider<List<VodDetailBean>> listProvider) {
    return new VodDetailModule_ProvideVodDetailListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideVodDetailListAdapter(List<VodDetailBean> list) {
    // A null adapter from the module method raises a NullPointerException with this message rather
    // than being injected.
    return Preconditions.checkNotNull(VodDetailModule.provideVodDetailListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
