/*
 * Builds the comment dialog for the graph. The work goes through the module's static method, and
 * null results are rejected. get() calls provideInstance, which takes the current view from its
 * provider and passes it to proxyProvideEditCommentDialog.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitCommentModule_ProvideEditCommentDialogFactory implements Factory<EditCommentDialog> {
  private final Provider<CommitCommentContract.View> viewProvider;

  public CommitCommentModule_ProvideEditCommentDialogFactory(
      Provider<CommitCommentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EditCommentDialog get() {
    // No caching here; each call builds a new dialog unless a scoped wrapper sits in front.
    return provideInstance(viewProvider);
  }

  public static EditCommentDialog provideInstance(Provider<CommitCommentContract.View> viewProvider) {
    // The view is read from its provider at call time, not when the factory is created.
    return proxyProvideEditCommentDialog(viewProvider.get());
  }

  public static CommitCommentModule_ProvideEditCommentDialogFactory create(
      Provider<CommitCommentContract.View> viewProvider) {
    return new CommitCommentModule_ProvideEditCommentDialogFactory(viewProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null.
   */
  public static EditCommentDialog proxyProvideEditCommentDialog(CommitCommentContract.View view) {
    return Preconditions.checkNotNull(
        CommitCommentModule.provideEditCommentDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
