/*
 * Exposes FactListModule.provideList as a Dagger Factory. It takes no inputs and holds no state,
 * so create always returns the one shared INSTANCE.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FactListModule_ProvideListFactory implements Factory<List<Tip>> {
  private static final FactListModule_ProvideListFactory INSTANCE = new FactListModule_ProvideListFactory();

  @Override
  public List<Tip> get() {
    return provideInstance();
  }

  /**
   * Every call returns a fresh empty list; a single list per component comes from the DoubleCheck
   * wrapper in the component.
   */
  public static List<Tip> provideInstance() {
    return proxyProvideList();
  }

  public static FactListModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Tip> proxyProvideList() {
    return Preconditions.checkNotNull(FactListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
