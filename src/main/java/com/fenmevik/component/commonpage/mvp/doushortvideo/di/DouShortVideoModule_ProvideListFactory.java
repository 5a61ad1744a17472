/*
 * Supplies the item list with no inputs, so one shared factory instance serves every request; each
 * get call still asks the module for a new empty list and throws if it is null.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class DouShortVideoModule_ProvideListFactory implements Factory<ArrayList<DouShortVideoBean>> {
  private static final DouShortVideoModule_ProvideListFactory INSTANCE = new DouShortVideoModule_ProvideListFactory();

  @Override
  public ArrayList<DouShortVideoBean> get() {
    return provideInstance();
  }

  public static ArrayList<DouShortVideoBean> provideInstance() {
    return proxyProvideList();
  }

  /**
   * Returns the one shared factory rather than a new one, since it keeps no state.
   */
  public static DouShortVideoModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static ArrayList<DouShortVideoBean> proxyProvideList() {
    return Preconditions.checkNotNull(
        DouShortVideoModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
