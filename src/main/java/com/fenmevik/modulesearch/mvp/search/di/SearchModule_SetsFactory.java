/*
 * Supplies a new empty string list on each get by calling SearchModule.sets, from one stateless
 * shared instance. A null from the module method raises NullPointerException.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_SetsFactory implements Factory<List<String>> {
  private static final SearchModule_SetsFactory INSTANCE = new SearchModule_SetsFactory();

  @Override
  public List<String> get() {
    return provideInstance();
  }

  public static List<String> provideInstance() {
    return proxySets();
  }

  public static SearchModule_SetsFactory create() {
    return INSTANCE;
  }

  public static List<String> proxySets() {
    return Preconditions.checkNotNull(
        SearchModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
