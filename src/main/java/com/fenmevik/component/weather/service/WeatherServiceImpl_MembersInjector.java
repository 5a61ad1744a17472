/*
 * Sets WeatherServiceImpl's model field for Dagger. injectMembers takes one Model from the
 * provider on each call and passes it to injectModel, which assigns the field directly. That
 * direct assignment from this class is why the field is package-private rather than private.
 */
package com.fenmevik.component.weather.service;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherServiceImpl_MembersInjector implements MembersInjector<WeatherServiceImpl> {
  private final Provider<WeatherContract.Model> modelProvider;

  public WeatherServiceImpl_MembersInjector(Provider<WeatherContract.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WeatherServiceImpl> create(Provider<WeatherContract.Model> modelProvider) {
    return new WeatherServiceImpl_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(WeatherServiceImpl instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(WeatherServiceImpl instance, WeatherContract.Model model) {
    instance.model = model;
  }
}
