/*
 * Wraps SpecialPageModule.provideLayoutManager as a Factory: each get() takes the current view
 * from its provider and builds a new layout manager. The factory keeps no instance of its own, so
 * every call goes back to the module, and the null check turns a null result into an error.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialPageModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<NewsListContract.View> viewProvider;

  public SpecialPageModule_ProvideLayoutManagerFactory(Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<NewsListContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static SpecialPageModule_ProvideLayoutManagerFactory create(
      Provider<NewsListContract.View> viewProvider) {
    return new SpecialPageModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(NewsListContract.View view) {
    // If the module ever returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(
        SpecialPageModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
