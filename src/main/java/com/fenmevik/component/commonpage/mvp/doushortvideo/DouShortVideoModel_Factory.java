/*
 * Dagger factory for the model: get() builds a new model from the repository manager, then injects
 * Gson and the application into its fields. Each call therefore yields a separate instance unless
 * an enclosing scope caches it.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DouShortVideoModel_Factory implements Factory<DouShortVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DouShortVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DouShortVideoModel get() {
    // Delegates to the static builder, so instance and static use share the same construction
    // path.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DouShortVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    DouShortVideoModel instance = new DouShortVideoModel(repositoryManagerProvider.get());
    // Field injection happens after construction, so the constructor must not read mGson or
    // mApplication.
    DouShortVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DouShortVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DouShortVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DouShortVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager; its Gson and application fields stay unset
   * until injected.
   */
  public static DouShortVideoModel newDouShortVideoModel(IRepositoryManager repositoryManager) {
    return new DouShortVideoModel(repositoryManager);
  }
}
