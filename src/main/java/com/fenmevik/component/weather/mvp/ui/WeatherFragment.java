/*
 * Shows live weather and a day-by-day forecast. The weather service is looked up by route when the
 * fragment component is set up. When the lazy load fires, the fragment asks the service for both
 * kinds of data and passes itself as the callback. Results arrive in loadBaseWeatherData and
 * loadAllWeatherData, which fill views found under the fragment's root view and return early once
 * that view is gone.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.weather.R;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.utils.WeatherUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 天气页: 本地实况 (温度, 天气, 湿度, 风) 与逐日预报, 由天气服务 (/weather/service/weather_setting) 取来
 */
@Route(path = "/weather/weather_fragment", name = "天气")
public class WeatherFragment extends BaseLazyLoadFragment implements WeatherContract.View {

    /**
     * Stays null if the route lookup finds nothing, and lazyLoadData then requests no data.
     */
    WeatherService weatherService;

    @Override
    protected int getLayoutId() {
        return R.layout.weather_fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        weatherService = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void lazyLoadData() {
        if (weatherService != null) {
            // The two requests are independent, so either result may arrive first; each callback
            // touches only its own views.
            weatherService.getBaseWeatherData(this);
            weatherService.getAllWeatherData(this);
        }
    }

    @Override
    public void loadBaseWeatherData(BaseWeatherBean baseWeatherBean) {
        View root = getView();
        // A result can arrive after the view is destroyed; returning here keeps it from writing to
        // a layout that no longer exists.
        if (root == null) {
            return;
        }
        // With no live entry only the weather text shows a failure message; the city, temperature
        // and other fields keep what they showed before.
        if (baseWeatherBean == null || baseWeatherBean.getLives() == null || baseWeatherBean.getLives().isEmpty()) {
            ((TextView) root.findViewById(R.id.weather_tv_weather)).setText("天气获取失败");
            return;
        }
        // Only the first live entry is shown; for example a temperature of 26 is shown as "26°",
        // and the detail line joins humidity, wind direction and wind power.
        BaseWeatherBean.LivesBean live = baseWeatherBean.getLives().get(0);
        ((TextView) root.findViewById(R.id.weather_tv_city)).setText(live.getCity());
        ((TextView) root.findViewById(R.id.weather_tv_temperature)).setText(live.getTemperature() + "°");
        ((TextView) root.findViewById(R.id.weather_tv_weather)).setText(live.getWeather());
        ((TextView) root.findViewById(R.id.weather_tv_detail)).setText("湿度 " + live.getHumidity() + "%  "
                + live.getWinddirection() + "风 " + live.getWindpower() + "级");
        ((ImageView) root.findViewById(R.id.weather_iv_icon)).setImageResource(live.getWeatherIcon());
    }

    @Override
    public void loadAllWeatherData(AllWeatherBean allWeatherBean) {
        View root = getView();
        // A missing or empty forecast leaves the previous rows untouched.
        if (root == null || allWeatherBean == null || allWeatherBean.getForecasts() == null
                || allWeatherBean.getForecasts().isEmpty()) {
            return;
        }
        LinearLayout forecasts = root.findViewById(R.id.weather_ll_forecast);
        // Clearing first makes a repeated callback replace the rows instead of adding a second
        // set.
        forecasts.removeAllViews();
        // Rows come only from the first forecast entry, one per cast, in list order.
        for (AllWeatherBean.ForecastsBean.CastsBean cast : allWeatherBean.getForecasts().get(0).getCasts()) {
            // Inflating against the container with attachToRoot false gives the row the
            // container's layout params, and addView attaches it afterwards; the temperature shows
            // night then day, so night 18 and day 26 become "18° ~ 26°".
            View row = getLayoutInflater().inflate(R.layout.weather_item_forecast, forecasts, false);
            ((TextView) row.findViewById(R.id.weather_item_date)).setText(cast.getDate() + " " + WeatherUtils.number2String(cast.getWeek()));
            ((ImageView) row.findViewById(R.id.weather_item_icon)).setImageResource(cast.getDayweatherIcon());
            ((TextView) row.findViewById(R.id.weather_item_weather)).setText(cast.getDayweather());
            ((TextView) row.findViewById(R.id.weather_item_temp)).setText(cast.getNighttemp() + "° ~ " + cast.getDaytemp() + "°");
            forecasts.addView(row);
        }
    }

    /**
     * Left empty, so messages sent to this view are not shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }
}
