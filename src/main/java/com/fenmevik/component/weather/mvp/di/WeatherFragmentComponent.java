/*
 * Dagger component that injects WeatherServiceImpl, taking the weather view as a bound instance
 * and the AppComponent as a dependency that supplies the repository manager; WeatherFragmentModule
 * maps the model interface to WeatherModel.
 */
package com.fenmevik.component.weather.mvp.di;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.service.WeatherServiceImpl;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = WeatherFragmentModule.class, dependencies = AppComponent.class)
public interface WeatherFragmentComponent {
    void inject(WeatherServiceImpl service);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view passed in here available for injection as WeatherContract.View.
         */
        @BindsInstance
        Builder view(WeatherContract.View view);

        Builder appComponent(AppComponent appComponent);

        WeatherFragmentComponent build();
    }
}
