/*
 * Fills CommentPresenter's @Inject field mErrorHandler, either for a given instance through
 * injectMembers or statically from CommentPresenter_Factory after construction.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;


  public CommentPresenter_MembersInjector( Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CommentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
      return new CommentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    // Reads the provider on every call, so each instance gets whatever the provider yields at that
    // moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      CommentPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, which works because the field is package-private and this class
    // shares its package.
    instance.mErrorHandler = mErrorHandler;
  }
}
