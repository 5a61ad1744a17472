/*
 * Serves the module's List<Fragment> provision through the Factory interface; it has no inputs, so
 * one static instance is enough.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsNavigationFragmentModule_ProvideFragmentListFactory implements Factory<List<Fragment>> {
  private static final NewsNavigationFragmentModule_ProvideFragmentListFactory INSTANCE =
      new NewsNavigationFragmentModule_ProvideFragmentListFactory();

  @Override
  public List<Fragment> get() {
    // Each get goes through the module method and returns a new empty ArrayList; any
    // single-instance behavior must come from scoping outside this factory.
    return provideInstance();
  }

  public static List<Fragment> provideInstance() {
    return proxyProvideFragmentList();
  }

  public static NewsNavigationFragmentModule_ProvideFragmentListFactory create() {
    return INSTANCE;
  }

  public static List<Fragment> proxyProvideFragmentList() {
    // A null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        NewsNavigationFragmentModule.provideFragmentList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
