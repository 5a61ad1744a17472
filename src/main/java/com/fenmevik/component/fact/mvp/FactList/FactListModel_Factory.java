/*
 * Creates FactListModel instances for Dagger from a repository-manager provider.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactListModel_Factory implements Factory<FactListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FactListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FactListModel get() {
    // Each get builds a new model and reads the provider again.
    return provideInstance(repositoryManagerProvider);
  }

  public static FactListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactListModel(repositoryManagerProvider.get());
  }

  /**
   * Only stores the provider; nothing is built until get is called.
   */
  public static FactListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model from a repository manager that has already been obtained, without going through
   * a provider.
   */
  public static FactListModel newFactListModel(IRepositoryManager repositoryManager) {
    return new FactListModel(repositoryManager);
  }
}
