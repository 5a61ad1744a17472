/*
 * Supplies an empty list for the NewData binding by calling NewsListFragmentModule.provideNewList,
 * and checkNotNull throws if that method returns null.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsListFragmentModule_ProvideNewListFactory
    implements Factory<List<ViewTypeItem>> {
  /**
   * The factory holds no state, so every create call receives this one shared instance.
   */
  private static final NewsListFragmentModule_ProvideNewListFactory INSTANCE =
      new NewsListFragmentModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideNewList();
  }

  public static NewsListFragmentModule_ProvideNewListFactory create() {
    return INSTANCE;
  }

  /**
   * Each call builds a separate ArrayList, and nothing is cached here.
   */
  public static List<ViewTypeItem> proxyProvideNewList() {
    return Preconditions.checkNotNull(
        NewsListFragmentModule.provideNewList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
