/*
 * Sets ImageLiveModel's Gson and Application fields. It does so either from stored providers
 * through injectMembers or directly through the static inject methods the factory calls.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageLiveModel_MembersInjector implements MembersInjector<ImageLiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageLiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageLiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageLiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and neither value is checked for null.
   */
  @Override
  public void injectMembers(ImageLiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which the language allows only from this package.
   */
  public static void injectMGson(ImageLiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageLiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
