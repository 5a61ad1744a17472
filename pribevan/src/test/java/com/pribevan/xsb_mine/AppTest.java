package com.pribevan.xsb_mine;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;

import stubserver.StubServer;

/** What App B's tests share: the server stand-in this test's app started against, stopped after the test. */
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void start() throws Exception {
        server = MineTestApp.start();
    }

    @After
    public void stop() throws Exception {
        com.pribevan.mvp.location.DeviceLocation.stopServices();
        server.stop();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
