/*
 * Dagger factory that builds SignUpActivityModel from a provider of IRepositoryManager.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpActivityModel_Factory implements Factory<SignUpActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SignUpActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SignUpActivityModel get() {
    // Each get() asks the provider for a manager and builds a new model, so any reuse comes from
    // the component's scoping, not from this factory.
    return provideInstance(repositoryManagerProvider);
  }

  public static SignUpActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SignUpActivityModel(repositoryManagerProvider.get());
  }

  public static SignUpActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SignUpActivityModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model from a manager that is already resolved, without going through the provider.
   */
  public static SignUpActivityModel newSignUpActivityModel(IRepositoryManager repositoryManager) {
    return new SignUpActivityModel(repositoryManager);
  }
}
