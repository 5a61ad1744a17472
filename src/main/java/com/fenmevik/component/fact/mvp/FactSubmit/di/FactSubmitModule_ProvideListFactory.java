/*
 * Supplies an empty media list: create returns one shared factory, and each get calls
 * FactSubmitModule.provideList. A distinct list therefore comes back on every get unless the
 * caller memoizes it.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class FactSubmitModule_ProvideListFactory implements Factory<ArrayList<MediaSelectorFile>> {
  /**
   * The factory holds no state, so this one instance serves every caller of create.
   */
  private static final FactSubmitModule_ProvideListFactory INSTANCE = new FactSubmitModule_ProvideListFactory();

  @Override
  public ArrayList<MediaSelectorFile> get() {
    return provideInstance();
  }

  public static ArrayList<MediaSelectorFile> provideInstance() {
    return proxyProvideList();
  }

  public static FactSubmitModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static ArrayList<MediaSelectorFile> proxyProvideList() {
    return Preconditions.checkNotNull(FactSubmitModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
