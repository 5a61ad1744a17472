/*
 * Factory that builds a LiveRoomModel from a repository manager provider. Each get creates a new
 * model and caches nothing, so any single-instance behaviour must come from whoever wraps this
 * factory.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveRoomModel_Factory implements Factory<LiveRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LiveRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LiveRoomModel get() {
    // Reads the provider again on each call and builds a fresh model.
    return provideInstance(repositoryManagerProvider);
  }

  public static LiveRoomModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveRoomModel(repositoryManagerProvider.get());
  }

  public static LiveRoomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveRoomModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model from an already-obtained manager, without going through a provider.
   */
  public static LiveRoomModel newLiveRoomModel(IRepositoryManager repositoryManager) {
    return new LiveRoomModel(repositoryManager);
  }
}
