/*
 * Stateless factory for the detail list. Each `get()` returns a new list from
 * `VodDetailModule.sets()`; sharing one list per screen comes from the component's `DoubleCheck`,
 * not from here.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VodDetailModule_SetsFactory implements Factory<List<VodDetailBean>> {
  /**
   * One shared factory is enough because it holds no state; `create()` always returns it.
   */
  private static final VodDetailModule_SetsFactory INSTANCE = new VodDetailModule_SetsFactory();

  @Override
  public List<VodDetailBean> get() {
    return provideInstance();
  }

  public static List<VodDetailBean> provideInstance() {
    return proxySets();
  }

  public static VodDetailModule_SetsFactory create() {
    return INSTANCE;
  }

  public static List<VodDetailBean> proxySets() {
    return Preconditions.checkNotNull(VodDetailModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
