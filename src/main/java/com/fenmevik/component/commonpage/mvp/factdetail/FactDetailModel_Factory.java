/*
 * Builds FactDetailModel for the dependency graph. get() takes a repository manager from the
 * provider and calls the constructor on every call, so any reuse of one instance has to come from
 * the caller. create wraps a provider, and newFactDetailModel bypasses providers entirely.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactDetailModel_Factory implements Factory<FactDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FactDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FactDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static FactDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactDetailModel(repositoryManagerProvider.get());
  }

  public static FactDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactDetailModel_Factory(repositoryManagerProvider);
  }

  public static FactDetailModel newFactDetailModel(IRepositoryManager repositoryManager) {
    return new FactDetailModel(repositoryManager);
  }
}
