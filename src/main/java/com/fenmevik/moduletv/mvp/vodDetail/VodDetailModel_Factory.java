/*
 * Builds VodDetailModel instances for Dagger from a provider of the repository manager.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodDetailModel_Factory implements Factory<VodDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VodDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VodDetailModel get() {
    // Each get() constructs a new model and asks the provider for the repository manager again.
    return provideInstance(repositoryManagerProvider);
  }

  public static VodDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodDetailModel(repositoryManagerProvider.get());
  }

  public static VodDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips providers and takes a repository manager that has already been resolved.
   */
  public static VodDetailModel newVodDetailModel(IRepositoryManager repositoryManager) {
    return new VodDetailModel(repositoryManager);
  }
}
