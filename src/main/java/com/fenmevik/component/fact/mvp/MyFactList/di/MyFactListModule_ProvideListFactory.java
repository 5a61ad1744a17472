/*
 * Supplies a new empty Tip list on every get through MyFactListModule.provideList; with no inputs,
 * it is a single stateless INSTANCE that create always returns.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyFactListModule_ProvideListFactory implements Factory<List<Tip>> {
  private static final MyFactListModule_ProvideListFactory INSTANCE = new MyFactListModule_ProvideListFactory();

  @Override
  public List<Tip> get() {
    return provideInstance();
  }

  public static List<Tip> provideInstance() {
    return proxyProvideList();
  }

  public static MyFactListModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Tip> proxyProvideList() {
    // A null from provideList becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        MyFactListModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
