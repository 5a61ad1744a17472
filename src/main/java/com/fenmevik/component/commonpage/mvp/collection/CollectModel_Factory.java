/*
 * Creates CollectModel instances. get and provideInstance pull a repository manager from the
 * stored provider each time and build a new model. create wraps a provider in a factory, and
 * newCollectModel builds a model from a manager already in hand.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectModel_Factory implements Factory<CollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CollectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CollectModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CollectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Nothing is cached here, so two get calls yield two distinct models.
    return new CollectModel(repositoryManagerProvider.get());
  }

  public static CollectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CollectModel_Factory(repositoryManagerProvider);
  }

  public static CollectModel newCollectModel(IRepositoryManager repositoryManager) {
    return new CollectModel(repositoryManager);
  }
}
