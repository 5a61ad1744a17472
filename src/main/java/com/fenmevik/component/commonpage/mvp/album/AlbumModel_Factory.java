/*
 * Supplies AlbumModel instances to Dagger, taking the repository manager from a provider on each
 * get call. The static helpers build a model either from a provider or directly from a manager,
 * without a factory instance.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumModel_Factory implements Factory<AlbumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AlbumModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AlbumModel get() {
    // Each call constructs a new AlbumModel.
    return provideInstance(repositoryManagerProvider);
  }

  public static AlbumModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AlbumModel(repositoryManagerProvider.get());
  }

  public static AlbumModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AlbumModel_Factory(repositoryManagerProvider);
  }

  public static AlbumModel newAlbumModel(IRepositoryManager repositoryManager) {
    return new AlbumModel(repositoryManager);
  }
}
