/*
 * Produces the empty ActivityEntity list; it takes no inputs, so create returns a single shared
 * factory.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActivityListFragmentModule_ProvideListFactory implements Factory<List<ActivityEntity>> {
  /**
   * One shared factory is enough because get() needs no providers, yet every get() still returns a
   * new ArrayList from the module.
   */
  private static final ActivityListFragmentModule_ProvideListFactory INSTANCE = new ActivityListFragmentModule_ProvideListFactory();

  @Override
  public List<ActivityEntity> get() {
    return provideInstance();
  }

  public static List<ActivityEntity> provideInstance() {
    return proxyProvideList();
  }

  public static ActivityListFragmentModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<ActivityEntity> proxyProvideList() {
    return Preconditions.checkNotNull(ActivityListFragmentModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
