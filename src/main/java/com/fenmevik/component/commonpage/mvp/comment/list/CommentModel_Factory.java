/*
 * Dagger factory for CommentModel: create wraps a repository-manager provider, and each get()
 * reads that provider and builds a new CommentModel from it.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommentModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CommentModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentModel(repositoryManagerProvider.get());
  }

  public static CommentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds directly from a given manager, with no provider involved.
   */
  public static CommentModel newCommentModel(IRepositoryManager repositoryManager) {
    return new CommentModel(repositoryManager);
  }
}
