/*
 * Serves the "NewData" list through one shared, stateless instance. Every get() calls
 * provideNewList again and so returns a fresh empty ArrayList, and the null check rejects a null
 * result.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SpecialPageModule_ProvideNewListFactory implements Factory<List<ViewTypeItem>> {
  private static final SpecialPageModule_ProvideNewListFactory INSTANCE =
      new SpecialPageModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideNewList();
  }

  /**
   * create() never allocates: the factory holds no state, so all callers can share INSTANCE.
   */
  public static SpecialPageModule_ProvideNewListFactory create() {
    return INSTANCE;
  }

  public static List<ViewTypeItem> proxyProvideNewList() {
    return Preconditions.checkNotNull(
        SpecialPageModule.provideNewList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
