package com.fenmevik.component.app;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import stubserver.StubServer;

/**
 * What App A's tests share: the server stand-in for the test class, the router handed each test's application, and
 * nobody signed in after a test.
 */
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @Before
    public void attachRouter() {
        AppServer.attachRouter();
    }

    @After
    public void logOut() {
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken("");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
