/*
 * Supplies the TipDetail list with no inputs, so one shared factory instance serves every
 * component. Each get still returns a new empty ArrayList from FactDetailModule.provideList, and
 * the component's DoubleCheck keeps the first.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FactDetailModule_ProvideListFactory implements Factory<List<TipDetail>> {
  // The factory holds no state, so create returns this one instance every time.
  private static final FactDetailModule_ProvideListFactory INSTANCE = new FactDetailModule_ProvideListFactory();

  @Override
  public List<TipDetail> get() {
    return provideInstance();
  }

  public static List<TipDetail> provideInstance() {
    return proxyProvideList();
  }

  public static FactDetailModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<TipDetail> proxyProvideList() {
    return Preconditions.checkNotNull(FactDetailModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
