/*
 * Builds a CommitCommentModel for injection. get resolves the repository manager from its provider
 * on each call and constructs a new model, while newCommitCommentModel takes a manager already in
 * hand.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommitCommentModel_Factory implements Factory<CommitCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommitCommentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommitCommentModel get() {
    // Nothing is cached here, so two get calls give two models.
    return provideInstance(repositoryManagerProvider);
  }

  public static CommitCommentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommitCommentModel(repositoryManagerProvider.get());
  }

  public static CommitCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommitCommentModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider entirely; the caller must supply a resolved repository manager.
   */
  public static CommitCommentModel newCommitCommentModel(IRepositoryManager repositoryManager) {
    return new CommitCommentModel(repositoryManager);
  }
}
