/*
 * Implements WeatherFragmentComponent. The builder requires both a view and an AppComponent.
 * inject gives WeatherServiceImpl a new WeatherModel built on the app's repository manager. The
 * view is checked at build time but not kept, as nothing injected here uses it.
 */
package com.fenmevik.component.weather.mvp.di;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.model.WeatherModel;
import com.fenmevik.component.weather.service.WeatherServiceImpl;
import com.fenmevik.component.weather.service.WeatherServiceImpl_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWeatherFragmentComponent implements WeatherFragmentComponent {
  private final AppComponent appComponent;

  private DaggerWeatherFragmentComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static WeatherFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new model is created on each call, so each injection gets its own instance; a null
   * repository manager from AppComponent throws here.
   */
  private WeatherModel getWeatherModel() {
    return new WeatherModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(WeatherServiceImpl service) {
    injectWeatherServiceImpl(service);
  }

  @CanIgnoreReturnValue
  private WeatherServiceImpl injectWeatherServiceImpl(WeatherServiceImpl instance) {
    // This component sets only the model member of the service.
    WeatherServiceImpl_MembersInjector.injectModel(instance, getWeatherModel());
    return instance;
  }

  private static final class Builder implements WeatherFragmentComponent.Builder {
    private WeatherContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WeatherContract.View view) {
      // A null view is rejected at once with a NullPointerException rather than later at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WeatherFragmentComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was not
      // called before build.
      Preconditions.checkBuilderRequirement(view, WeatherContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWeatherFragmentComponent(appComponent);
    }
  }
}
