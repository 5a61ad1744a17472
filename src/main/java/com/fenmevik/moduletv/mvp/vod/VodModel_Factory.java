/*
 * Creates VodModel for Dagger. get pulls an IRepositoryManager from its provider and builds a new
 * model each time. newVodModel builds a model from a manager that is already at hand.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodModel_Factory implements Factory<VodModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VodModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VodModel get() {
    // Reads the provider on every call. Any reuse of a model comes from scoping in the component
    // that wraps this factory.
    return provideInstance(repositoryManagerProvider);
  }

  public static VodModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodModel(repositoryManagerProvider.get());
  }

  public static VodModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodModel_Factory(repositoryManagerProvider);
  }

  public static VodModel newVodModel(IRepositoryManager repositoryManager) {
    return new VodModel(repositoryManager);
  }
}
