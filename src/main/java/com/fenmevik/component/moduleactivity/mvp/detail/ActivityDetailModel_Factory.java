/*
 * Dagger factory for ActivityDetailModel. get() and provideInstance build a new model on every
 * call, pulling the repository manager from the provider at that moment. newActivityDetailModel
 * does the same from an instance already in hand, and create wraps a provider in a new factory.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDetailModel_Factory implements Factory<ActivityDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ActivityDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ActivityDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ActivityDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ActivityDetailModel(repositoryManagerProvider.get());
  }

  public static ActivityDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ActivityDetailModel_Factory(repositoryManagerProvider);
  }

  public static ActivityDetailModel newActivityDetailModel(IRepositoryManager repositoryManager) {
    return new ActivityDetailModel(repositoryManager);
  }
}
