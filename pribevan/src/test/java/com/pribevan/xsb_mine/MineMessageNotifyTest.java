package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.pribevan.xsb_mine.activity.MineMessageNotifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/** B54: the notices of p-anna. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MineMessageNotifyTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = MineTestApp.start();
        MineTestApp.login();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void noticesAreListedNewestFirstAndOnlyUnreadOnesThatLeadSomewhereAreMarked() {
        MineMessageNotifyActivity list = MineTestApp.open(MineMessageNotifyActivity.class, R.string.message_NotifyActivity);
        List<View> rows = await(() -> MineTestApp.rows(list.findViewById(R.id.xrv_content), R.id.tv_title, 3));
        assertEquals("音乐节入场须知", text(rows.get(1), R.id.tv_title));
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.view_point).getVisibility());
        // read already, and a notice without a link
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.view_point).getVisibility());
        // a click marks it read
        rows.get(2).performClick();
        assertEquals(View.GONE, rows.get(2).findViewById(R.id.view_point).getVisibility());
    }
}
