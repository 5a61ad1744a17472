/*
 * Builds the ShareUtils helper for the graph by passing the current commit view to the module's
 * static method. A null result is rejected. get() and provideInstance go through the same path, so
 * every caller gets the same checks.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.share.ShareUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitCommentModule_ProvideEditShareUtilsFactory implements Factory<ShareUtils> {
  private final Provider<CommitCommentContract.View> viewProvider;

  public CommitCommentModule_ProvideEditShareUtilsFactory(
      Provider<CommitCommentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    // Creates a fresh helper on each call; this class holds no instance.
    return provideInstance(viewProvider);
  }

  public static ShareUtils provideInstance(Provider<CommitCommentContract.View> viewProvider) {
    return proxyProvideEditShareUtils(viewProvider.get());
  }

  public static CommitCommentModule_ProvideEditShareUtilsFactory create(
      Provider<CommitCommentContract.View> viewProvider) {
    return new CommitCommentModule_ProvideEditShareUtilsFactory(viewProvider);
  }

  /**
   * Rejects null from CommitCommentModule.provideEditShareUtils with a NullPointerException rather
   * than passing it on.
   */
  public static ShareUtils proxyProvideEditShareUtils(CommitCommentContract.View view) {
    return Preconditions.checkNotNull(
        CommitCommentModule.provideEditShareUtils(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
