/*
 * Checks the sub-district page for a signed-in user. It waits for the default area's title and
 * channels, read with LocalNewsTest.channels, then opens the area picker for a result and picks
 * its second row. It checks that the picker ends with RESULT_OK and that the stub server's store
 * holds the chosen area id for the user. The result is then replayed to the page, which must show
 * the chosen area's channels. signIn runs before each test so the choice has a user to be saved
 * under.
 */
package com.pribevan.xsb_local;

import static com.pribevan.community.Shown.shows;
import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.pribevan.community.Shown;
import com.pribevan.subordinate.activity.NewsSubordinateActivity;
import com.pribevan.subordinate.activity.SubordinateChangeActivity;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** B32: the sub-district page shows the default area's channels; choosing another one saves it on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class SubordinateNewsTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void choosingAnotherSubDistrictSavesItAndShowsItsChannels() {
        NewsSubordinateActivity page = MineTestApp.open(NewsSubordinateActivity.class, R.string.NewsSubordinateActivity);
        View screen = page.getWindow().getDecorView();
        await(() -> shows(screen, "杭州") && LocalNewsTest.channels(page).equals("杭州要闻,杭州民生"));
        Shown.apart(page.findViewById(R.id.title_left), Shown.find(screen, "切换"), page.findViewById(R.id.tv_title_title), Shown.find(screen, "杭州要闻"));

        page.findViewById(R.id.tv_change).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(SubordinateChangeActivity.class.getName(), asked.intent.getComponent().getClassName());
        SubordinateChangeActivity areas = Robolectric.buildActivity(SubordinateChangeActivity.class, asked.intent).setup().get();
        List<View> rows = await(() -> MineTestApp.rows((ViewGroup) areas.findViewById(R.id.xrv_data), R.id.rtv_City, 2));
        // The second row is picked so the saved choice differs from the default area shown first.
        rows.get(1).performClick();
        // The picker finishes some time after the click, so the result code and the server's store
        // are read only once it is finishing.
        await(areas::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(areas).getResultCode());
        // Reads the area_choices record keyed by the signed-in user from the stub server's store;
        // "a2" is the area id behind the second row in the stub data.
        assertEquals("a2", MineTestApp.server.store().get("area_choices", "s-anna").get("area_id").getAsString());

        // As in LocalNewsTest, the result is handed back by hand with null data.
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, null);
        await(() -> shows(screen, "宁波") && LocalNewsTest.channels(page).equals("宁波要闻,宁波民生"));
    }
}
