/*
 * Builds NewsFragmentModel instances for Dagger. create wraps a provider of the repository
 * manager, and each get call asks that provider for a manager and constructs a new model. Any
 * reuse of a model therefore comes from the component's scope, not from this factory.
 */
package com.fenmevik.component.newstwo.mvp.request;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFragmentModel_Factory implements Factory<NewsFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewsFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewsFragmentModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static NewsFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsFragmentModel(repositoryManagerProvider.get());
  }

  public static NewsFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsFragmentModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider and builds a model straight from a manager already in hand.
   */
  public static NewsFragmentModel newNewsFragmentModel(IRepositoryManager repositoryManager) {
    return new NewsFragmentModel(repositoryManager);
  }
}
