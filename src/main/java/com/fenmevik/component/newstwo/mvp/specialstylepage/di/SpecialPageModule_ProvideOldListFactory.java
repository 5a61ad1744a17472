/*
 * Serves the "OldData" list the same way the NewData factory serves its list. One shared,
 * stateless INSTANCE returns a new empty ArrayList from SpecialPageModule.provideOldList on each
 * get(), and null is rejected.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SpecialPageModule_ProvideOldListFactory implements Factory<List<ViewTypeItem>> {
  private static final SpecialPageModule_ProvideOldListFactory INSTANCE =
      new SpecialPageModule_ProvideOldListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideOldList();
  }

  public static SpecialPageModule_ProvideOldListFactory create() {
    return INSTANCE;
  }

  /**
   * Both get() and provideInstance() end here, so the null check applies however the list is
   * requested.
   */
  public static List<ViewTypeItem> proxyProvideOldList() {
    return Preconditions.checkNotNull(
        SpecialPageModule.provideOldList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
