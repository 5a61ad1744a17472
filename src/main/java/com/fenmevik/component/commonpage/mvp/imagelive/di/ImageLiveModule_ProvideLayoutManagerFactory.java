/*
 * Factory for the vertical layout manager: it pulls the fragment's view from the provider and
 * passes it to ImageLiveModule.provideLayoutManager. A new manager is built on every get; the
 * factory keeps no cache.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLiveModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<ImageLiveContract.View> viewProvider;

  public ImageLiveModule_ProvideLayoutManagerFactory(Provider<ImageLiveContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<ImageLiveContract.View> viewProvider) {
    // The view provider is resolved at call time, so the view must already be bound in the
    // component.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static ImageLiveModule_ProvideLayoutManagerFactory create(
      Provider<ImageLiveContract.View> viewProvider) {
    return new ImageLiveModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(ImageLiveContract.View view) {
    // A null result from the module would throw a NullPointerException here rather than return
    // null.
    return Preconditions.checkNotNull(
        ImageLiveModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
