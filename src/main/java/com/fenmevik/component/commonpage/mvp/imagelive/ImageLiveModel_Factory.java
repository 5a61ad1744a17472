/*
 * Dagger factory for ImageLiveModel. Each get call builds a new model from the repository manager.
 * It then sets the Gson and Application fields through the members injector, so those fields are
 * filled only after the constructor returns.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLiveModel_Factory implements Factory<ImageLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageLiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageLiveModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ImageLiveModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection comes after construction, so the model's constructor must not use mGson or
    // mApplication, since both are still null at that point.
    ImageLiveModel instance = new ImageLiveModel(repositoryManagerProvider.get());
    ImageLiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageLiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageLiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageLiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only its constructor dependency; its Gson and Application fields stay null
   * unless they are injected afterwards.
   */
  public static ImageLiveModel newImageLiveModel(IRepositoryManager repositoryManager) {
    return new ImageLiveModel(repositoryManager);
  }
}
