/*
 * Tells Dagger to supply WeatherModel wherever WeatherContract.Model is requested, without a
 * provider method body.
 */
package com.fenmevik.component.weather.mvp.di;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.model.WeatherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeatherFragmentModule {
    @Binds
    abstract WeatherContract.Model bindWeatherModel(WeatherModel model);
}
