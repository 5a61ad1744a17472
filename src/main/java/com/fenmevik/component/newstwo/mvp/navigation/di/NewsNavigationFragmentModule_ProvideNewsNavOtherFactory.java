/*
 * Serves the module's OtherBean list provision through the Factory interface; it has no inputs, so
 * one static instance serves every caller.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsNavigationFragmentModule_ProvideNewsNavOtherFactory
    implements Factory<List<MenuEntity.OtherBean>> {
  private static final NewsNavigationFragmentModule_ProvideNewsNavOtherFactory INSTANCE =
      new NewsNavigationFragmentModule_ProvideNewsNavOtherFactory();

  @Override
  public List<MenuEntity.OtherBean> get() {
    // Each call creates a new empty list through the module; sharing one list requires scoping
    // outside this factory.
    return provideInstance();
  }

  public static List<MenuEntity.OtherBean> provideInstance() {
    return proxyProvideNewsNavOther();
  }

  public static NewsNavigationFragmentModule_ProvideNewsNavOtherFactory create() {
    return INSTANCE;
  }

  public static List<MenuEntity.OtherBean> proxyProvideNewsNavOther() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        NewsNavigationFragmentModule.provideNewsNavOther(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
