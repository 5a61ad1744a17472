/*
 * Sets the RxErrorHandler field on a NewsDetailPresenter that already exists. injectMembers takes
 * the value from the stored provider, and the static injectMErrorHandler takes one already
 * resolved by NewsDetailPresenter_Factory.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenter_MembersInjector
    implements MembersInjector<NewsDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public NewsDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<NewsDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NewsDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NewsDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * A plain field write; null is accepted and a second call replaces the first value.
   */
  public static void injectMErrorHandler(
      NewsDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
