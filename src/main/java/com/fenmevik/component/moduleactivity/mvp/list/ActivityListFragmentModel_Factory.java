/*
 * Creates ActivityListFragmentModel objects for injection. get() takes a repository manager from
 * the provider and passes it to the model's constructor. create wraps the provider, and
 * newActivityListFragmentModel builds a model from a manager already in hand.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityListFragmentModel_Factory implements Factory<ActivityListFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ActivityListFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ActivityListFragmentModel get() {
    // There is no caching here: each call builds a separate model with a manager fetched anew from
    // the provider.
    return provideInstance(repositoryManagerProvider);
  }

  public static ActivityListFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The manager is the model's only dependency, and the model fetches its Retrofit service
    // through it on every request.
    return new ActivityListFragmentModel(repositoryManagerProvider.get());
  }

  public static ActivityListFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ActivityListFragmentModel_Factory(repositoryManagerProvider);
  }

  public static ActivityListFragmentModel newActivityListFragmentModel(
      IRepositoryManager repositoryManager) {
    return new ActivityListFragmentModel(repositoryManager);
  }
}
