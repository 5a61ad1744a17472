/*
 * Serves the module's SubBean list provision through the Factory interface; lists of this type
 * feed the pager adapter factory's dataProvider.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsNavigationFragmentModule_ProvideNewsNavSubFactory implements Factory<List<MenuEntity.SubBean>> {
  private static final NewsNavigationFragmentModule_ProvideNewsNavSubFactory INSTANCE =
      new NewsNavigationFragmentModule_ProvideNewsNavSubFactory();

  @Override
  public List<MenuEntity.SubBean> get() {
    // Returns a new empty ArrayList each call, so the adapter and other users share one list only
    // when the component scopes this provision.
    return provideInstance();
  }

  public static List<MenuEntity.SubBean> provideInstance() {
    return proxyProvideNewsNavSub();
  }

  public static NewsNavigationFragmentModule_ProvideNewsNavSubFactory create() {
    return INSTANCE;
  }

  public static List<MenuEntity.SubBean> proxyProvideNewsNavSub() {
    // A null list from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        NewsNavigationFragmentModule.provideNewsNavSub(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
