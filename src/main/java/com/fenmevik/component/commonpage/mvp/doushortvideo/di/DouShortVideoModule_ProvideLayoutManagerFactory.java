/*
 * Creates the layout manager from the view provider: each get call fetches the view and hands it
 * to the module method, which uses the view's activity as context, then throws if the result is
 * null.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DouShortVideoModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<DouShortVideoContract.View> viewProvider;

  public DouShortVideoModule_ProvideLayoutManagerFactory(
      Provider<DouShortVideoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(
      Provider<DouShortVideoContract.View> viewProvider) {
    // The view is fetched anew on each call, so the manager uses whatever view the provider
    // returns at that moment.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static DouShortVideoModule_ProvideLayoutManagerFactory create(
      Provider<DouShortVideoContract.View> viewProvider) {
    return new DouShortVideoModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(DouShortVideoContract.View view) {
    // A null result raises NullPointerException here.
    return Preconditions.checkNotNull(
        DouShortVideoModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
