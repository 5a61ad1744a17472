/*
 * Creates ShareUtils for the component by reading the view from its provider and passing it to
 * NewsDetailModule.provideShareUtils. The factory keeps only the provider and no instance, so each
 * get() builds a fresh ShareUtils.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.share.ShareUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsDetailModule_ProvideShareUtilsFactory implements Factory<ShareUtils> {
  private final Provider<NewsDetailContract.View> viewProvider;

  public NewsDetailModule_ProvideShareUtilsFactory(Provider<NewsDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(viewProvider);
  }

  public static ShareUtils provideInstance(Provider<NewsDetailContract.View> viewProvider) {
    // The view is fetched from the provider on every call, not once at construction.
    return proxyProvideShareUtils(viewProvider.get());
  }

  public static NewsDetailModule_ProvideShareUtilsFactory create(
      Provider<NewsDetailContract.View> viewProvider) {
    return new NewsDetailModule_ProvideShareUtilsFactory(viewProvider);
  }

  public static ShareUtils proxyProvideShareUtils(NewsDetailContract.View view) {
    // A null from provideShareUtils becomes a NullPointerException carrying this message instead
    // of reaching an injection site.
    return Preconditions.checkNotNull(
        NewsDetailModule.provideShareUtils(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
