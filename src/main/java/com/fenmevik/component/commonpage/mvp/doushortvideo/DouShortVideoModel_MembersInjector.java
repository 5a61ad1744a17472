/*
 * Injects Gson and the application into an existing model's fields from two providers. The static
 * setters let the factory inject a freshly built model without an injector instance.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DouShortVideoModel_MembersInjector implements MembersInjector<DouShortVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DouShortVideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DouShortVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DouShortVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DouShortVideoModel instance) {
    // Gson is set before the application; each get() call may yield a new value, depending on the
    // provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly from another class, so it must not be made private.
   */
  public static void injectMGson(DouShortVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DouShortVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
