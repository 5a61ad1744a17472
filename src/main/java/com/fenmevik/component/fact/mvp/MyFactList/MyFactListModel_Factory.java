/*
 * Builds MyFactListModel for Dagger. get and provideInstance pull an IRepositoryManager from the
 * provider at call time and construct a new model each time, while newMyFactListModel takes the
 * manager directly. The factory keeps no instance, so any reuse comes from scoping around it.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFactListModel_Factory implements Factory<MyFactListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyFactListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyFactListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static MyFactListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyFactListModel(repositoryManagerProvider.get());
  }

  public static MyFactListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyFactListModel_Factory(repositoryManagerProvider);
  }

  public static MyFactListModel newMyFactListModel(IRepositoryManager repositoryManager) {
    return new MyFactListModel(repositoryManager);
  }
}
