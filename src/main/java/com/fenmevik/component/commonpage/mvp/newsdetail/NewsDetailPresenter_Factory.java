/*
 * Builds NewsDetailPresenter objects for Dagger. get() takes the model and view from their
 * providers for the constructor, then sets mErrorHandler through
 * NewsDetailPresenter_MembersInjector. It caches nothing itself; DaggerNewsDetailComponent adds
 * caching by wrapping it in DoubleCheck. create only stores the three providers.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<NewsDetailContract.Model> modelProvider;

  private final Provider<NewsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public NewsDetailPresenter_Factory(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * The error handler is resolved last and set after construction, so this path has not yet set it
   * while the constructor runs.
   */
  public static NewsDetailPresenter provideInstance(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    NewsDetailPresenter instance =
        new NewsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    NewsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static NewsDetailPresenter_Factory create(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NewsDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Sets no fields after construction. Before requesting anything, the caller sets mErrorHandler
   * itself, for example through NewsDetailPresenter_MembersInjector.injectMErrorHandler.
   */
  public static NewsDetailPresenter newNewsDetailPresenter(
      NewsDetailContract.Model model, NewsDetailContract.View rootView) {
    return new NewsDetailPresenter(model, rootView);
  }
}
