/*
 * Builds a CommitCommentPresenter from a model and a view. get asks both providers for values on
 * every call and passes them to the constructor, create wraps the providers, and
 * newCommitCommentPresenter builds from values already resolved.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommitCommentPresenter_Factory implements Factory<CommitCommentPresenter> {
  private final Provider<CommitCommentContract.Model> modelProvider;

  private final Provider<CommitCommentContract.View> rootViewProvider;

  public CommitCommentPresenter_Factory(
      Provider<CommitCommentContract.Model> modelProvider,
      Provider<CommitCommentContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommitCommentPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static CommitCommentPresenter provideInstance(
      Provider<CommitCommentContract.Model> modelProvider,
      Provider<CommitCommentContract.View> rootViewProvider) {
    // The model is fetched before the view, and every call returns a new presenter.
    return new CommitCommentPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static CommitCommentPresenter_Factory create(
      Provider<CommitCommentContract.Model> modelProvider,
      Provider<CommitCommentContract.View> rootViewProvider) {
    return new CommitCommentPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Used when the model and view are already at hand, as the component does for its own presenter.
   */
  public static CommitCommentPresenter newCommitCommentPresenter(
      CommitCommentContract.Model model, CommitCommentContract.View rootView) {
    return new CommitCommentPresenter(model, rootView);
  }
}
