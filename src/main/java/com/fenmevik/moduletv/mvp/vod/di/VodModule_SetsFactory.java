/*
 * Produces the VOD list by calling VodModule.sets(), giving a new list on each get() and rejecting
 * null. It takes no inputs, so create() returns one shared factory.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VodModule_SetsFactory implements Factory<List<VodBean>> {
  /**
   * The factory holds no state, so this single instance serves every component.
   */
  private static final VodModule_SetsFactory INSTANCE = new VodModule_SetsFactory();

  @Override
  public List<VodBean> get() {
    return provideInstance();
  }

  public static List<VodBean> provideInstance() {
    return proxySets();
  }

  public static VodModule_SetsFactory create() {
    return INSTANCE;
  }

  public static List<VodBean> proxySets() {
    return Preconditions.checkNotNull(VodModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
