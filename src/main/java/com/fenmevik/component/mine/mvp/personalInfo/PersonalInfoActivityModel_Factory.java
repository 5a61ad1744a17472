/*
 * Dagger factory that builds PersonalInfoActivityModel. get delegates to provideInstance, which
 * reads the repository manager from its Provider on each call and constructs a new model, so this
 * factory itself caches nothing. create wraps a Provider, while newPersonalInfoActivityModel
 * builds a model directly from an already resolved IRepositoryManager.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoActivityModel_Factory implements Factory<PersonalInfoActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PersonalInfoActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PersonalInfoActivityModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static PersonalInfoActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonalInfoActivityModel(repositoryManagerProvider.get());
  }

  public static PersonalInfoActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonalInfoActivityModel_Factory(repositoryManagerProvider);
  }

  public static PersonalInfoActivityModel newPersonalInfoActivityModel(
      IRepositoryManager repositoryManager) {
    return new PersonalInfoActivityModel(repositoryManager);
  }
}
