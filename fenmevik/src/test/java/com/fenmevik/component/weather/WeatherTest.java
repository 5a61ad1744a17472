/*
 * Starts the main screen, waits for the news tab's weather badge to show the served temperature
 * and checks which icon resource it loaded. It then clicks the badge and builds the weather page
 * from the intent that click started. On that page it waits for both the live temperature and a
 * two-row forecast before checking the second row.
 */
package com.fenmevik.component.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.weather.mvp.ui.WeatherActivity;
import com.fenmevik.xihu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A41: the weather badge of the news tab (the weather service) and the weather page it opens. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest extends AppTest {
    @Test
    public void newsTabBadgeShowsTheLocalWeatherAndOpensThePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.tv_weather_logo);
        // The badge is filled after setup returns, so the test waits for the exact text instead of
        // asserting at once, when it could still be empty.
        AppServer.await(() -> "18 C°".equals(badge.getText().toString()));
        // getCreatedFromResId tells which drawable resource the icon was made from, so this checks
        // the chosen weather picture and not just that some image is shown.
        assertEquals(R.drawable.weather_duoyun, shadowOf(((ImageView) main.findViewById(R.id.iv_weather_logo)).getDrawable()).getCreatedFromResId());

        badge.performClick();
        // Under Robolectric a click only records the started intent; passing that intent to
        // buildActivity gives the page the same extras the badge sent.
        WeatherActivity page = Robolectric.buildActivity(WeatherActivity.class, MoreScreens.nextStarted(WeatherActivity.class)).setup().get();
        ViewGroup forecast = page.findViewById(R.id.weather_ll_forecast);
        // the live weather and the forecast come back from two requests, in either order
        AppServer.await(() -> forecast.getChildCount() == 2
                && "18°".equals(MoreScreens.text(page.getWindow().getDecorView(), R.id.weather_tv_temperature)));
        // Index 1 is the second forecast row; the wait above guarantees exactly two children
        // exist.
        assertEquals("小雨", MoreScreens.text(forecast.getChildAt(1), R.id.weather_item_weather));
    }
}
