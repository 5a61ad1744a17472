/*
 * Drives the local-news screen under Robolectric against the stub server. start places the device
 * at fixed coordinates, and the test runs the location service and waits for the located city's
 * title and two channels. It then opens the city picker for a result, picks its first row and
 * feeds the result back by hand, expecting the screen to switch to the other city's channels. stop
 * shuts the location services, clears LocationUtils.newLocation and stops the server so the next
 * test starts without a fix. channels is package-visible so SubordinateNewsTest can read pager
 * titles the same way.
 */
package com.pribevan.xsb_local;

import static com.pribevan.community.Shown.shows;
import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.pribevan.community.Shown;
import com.pribevan.mvp.location.DeviceLocation;
import com.pribevan.mvp.location.LocationUtils;
import com.pribevan.xsb_local.activity.LocalChangeCityActivity;
import com.pribevan.xsb_local.activity.NewsLocalActivity;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** B31: the local news of the city the device is in, then of the city the user switches to. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class LocalNewsTest {

    @Before
    public void start() throws Exception {
        MineTestApp.start();
        DeviceLocation.at(29.88, 121.54);   // the device is in Ningbo
    }

    @After
    public void stop() {
        DeviceLocation.stopServices();
        // Static state: a value left here would carry into the next test's location.
        LocationUtils.newLocation = null;
        MineTestApp.server.stop();
    }

    /** The channels the local tab pages through. */
    static String channels(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.mvp_news);
        StringBuilder names = new StringBuilder();
        // The null checks make this return an empty string while the pager or its adapter is not
        // there yet, so await can poll it before the page loads; an adapter with two pages titled
        // A and B gives "A,B".
        for (int i = 0; pager != null && pager.getAdapter() != null && i < pager.getAdapter().getCount(); i++) {
            names.append(i == 0 ? "" : ",").append(pager.getAdapter().getPageTitle(i));
        }
        return names.toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void showsTheLocatedCitysNewsThenTheChosenCitys() {
        NewsLocalActivity local = MineTestApp.open(NewsLocalActivity.class, R.string.NewsLocalActivity);
        View screen = local.getWindow().getDecorView();
        // Started only after the screen is open, so the screen is already up when the location fix
        // arrives.
        DeviceLocation.runService();
        await(() -> shows(screen, "宁波") && channels(local).equals("宁波要闻,宁波民生"));
        Shown.apart(local.findViewById(R.id.title_left), Shown.find(screen, "切换"), local.findViewById(R.id.tv_title_title), Shown.find(screen, "宁波要闻"));

        local.findViewById(R.id.tv_change).performClick();
        // The picker is started for a result; the captured intent is replayed below so the result
        // matches that request.
        ShadowActivity.IntentForResult asked = shadowOf(local).getNextStartedActivityForResult();
        assertEquals(LocalChangeCityActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Robolectric does not launch the requested activity itself, so the test builds it from
        // the captured intent.
        LocalChangeCityActivity cities = Robolectric.buildActivity(LocalChangeCityActivity.class, asked.intent).setup().get();
        // Polls until MineTestApp.rows returns the picker's city rows, so the click below does not
        // race the list's loading.
        List<View> rows = await(() -> MineTestApp.rows((ViewGroup) cities.findViewById(R.id.xrv_data), R.id.rtv_City, 2));
        rows.get(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());

        // Robolectric does not pass results between separately built activities, so RESULT_OK is
        // delivered by hand; the data is null, so the switch to the chosen city cannot rest on the
        // result intent.
        shadowOf(local).receiveResult(asked.intent, Activity.RESULT_OK, null);
        await(() -> shows(screen, "杭州") && channels(local).equals("杭州要闻,杭州民生"));
    }
}
