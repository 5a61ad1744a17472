/*
 * Creates FactSubmitModel instances for the dependency graph. get pulls a repository manager from
 * the stored provider and builds a new model on every call. create wraps a provider in a factory,
 * and newFactSubmitModel builds a model from a manager the caller already holds.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactSubmitModel_Factory implements Factory<FactSubmitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FactSubmitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FactSubmitModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static FactSubmitModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactSubmitModel(repositoryManagerProvider.get());
  }

  public static FactSubmitModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactSubmitModel_Factory(repositoryManagerProvider);
  }

  public static FactSubmitModel newFactSubmitModel(IRepositoryManager repositoryManager) {
    return new FactSubmitModel(repositoryManager);
  }
}
