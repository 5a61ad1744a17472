package com.fenmevik.component.fact;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.fact.mvp.MainActivity;
import com.fenmevik.xihu.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A27: the public tip-offs. */
@RunWith(RobolectricTestRunner.class)
public class FactTest {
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
    public void publishedTipsAreListedNewestFirst() {
        // the list the module hosts (/report/report_list_fragment); the tip still under review is not shown
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] rows = MoreScreens.rows(host.findViewById(R.id.fact_fragment_fact_list_recyclerView), 2);
        assertEquals("天目山路井盖松动有响声", MoreScreens.text(rows[0], R.id.tv_title_fact));
        assertEquals("小李", MoreScreens.text(rows[0], R.id.tv_nickname_fact));
        assertEquals("文三路路灯坏了三天", MoreScreens.text(rows[1], R.id.tv_title_fact));
    }
}
