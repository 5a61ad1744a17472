package com.fenmevik.component.weather;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.weather.mvp.ui.WeatherActivity;
import com.fenmevik.xihu.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A41: the weather badge (the service the headers call) and the weather page. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @Before
    public void attachRouter() {
        AppServer.attachRouter();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void badgeAndPageShowTheLocalWeather() {
        WeatherService service = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
        BaseWeatherBean[] live = new BaseWeatherBean[1];
        service.getBaseWeatherData(new OnWeatherCallBack() {
            @Override
            public void loadBaseWeatherData(BaseWeatherBean bean) {
                live[0] = bean;
            }

            @Override
            public void loadAllWeatherData(AllWeatherBean bean) {
            }
        });
        AppServer.await(() -> live[0] != null);
        assertEquals("18", live[0].getLives().get(0).getTemperature());
        assertEquals(R.drawable.weather_duoyun, live[0].getLives().get(0).getWeatherIcon());

        WeatherActivity page = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        ViewGroup forecast = page.findViewById(R.id.weather_ll_forecast);
        AppServer.await(() -> forecast.getChildCount() == 2);
        assertEquals("18°", MoreScreens.text(page.getWindow().getDecorView(), R.id.weather_tv_temperature));
        assertEquals("小雨", MoreScreens.text(forecast.getChildAt(1), R.id.weather_item_weather));
    }
}
