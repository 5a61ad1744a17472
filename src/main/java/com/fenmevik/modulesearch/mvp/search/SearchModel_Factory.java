/*
 * Dagger factory for SearchModel: get and provideInstance build a new model from the repository
 * manager the provider returns, and newSearchModel does the same from a manager passed in
 * directly.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    // Each call builds a new model; this factory caches no instance.
    return provideInstance(repositoryManagerProvider);
  }

  public static SearchModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModel(repositoryManagerProvider.get());
  }

  public static SearchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModel_Factory(repositoryManagerProvider);
  }

  public static SearchModel newSearchModel(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
