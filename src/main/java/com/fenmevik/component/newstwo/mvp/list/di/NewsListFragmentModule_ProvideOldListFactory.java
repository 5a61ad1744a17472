/*
 * Supplies an empty list for the OldData binding through NewsListFragmentModule.provideOldList,
 * and checkNotNull throws if that method returns null.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsListFragmentModule_ProvideOldListFactory
    implements Factory<List<ViewTypeItem>> {
  /**
   * The factory is stateless, so create always returns this single instance.
   */
  private static final NewsListFragmentModule_ProvideOldListFactory INSTANCE =
      new NewsListFragmentModule_ProvideOldListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideOldList();
  }

  public static NewsListFragmentModule_ProvideOldListFactory create() {
    return INSTANCE;
  }

  /**
   * Every call builds a new ArrayList, separate from the NewData list even though both have the
   * same type.
   */
  public static List<ViewTypeItem> proxyProvideOldList() {
    return Preconditions.checkNotNull(
        NewsListFragmentModule.provideOldList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
