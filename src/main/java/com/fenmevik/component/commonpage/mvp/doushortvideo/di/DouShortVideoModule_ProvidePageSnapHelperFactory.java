/*
 * Supplies the paging snap helper from one stateless shared factory; every get call builds a new
 * helper through the module and throws if the result is null.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import android.support.v7.widget.PagerSnapHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DouShortVideoModule_ProvidePageSnapHelperFactory implements Factory<PagerSnapHelper> {
  private static final DouShortVideoModule_ProvidePageSnapHelperFactory INSTANCE = new DouShortVideoModule_ProvidePageSnapHelperFactory();

  @Override
  public PagerSnapHelper get() {
    return provideInstance();
  }

  public static PagerSnapHelper provideInstance() {
    return proxyProvidePageSnapHelper();
  }

  public static DouShortVideoModule_ProvidePageSnapHelperFactory create() {
    return INSTANCE;
  }

  /**
   * Scoping, not this method, decides whether callers share a helper; called directly, it makes a
   * new one each time.
   */
  public static PagerSnapHelper proxyProvidePageSnapHelper() {
    return Preconditions.checkNotNull(
        DouShortVideoModule.providePageSnapHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
