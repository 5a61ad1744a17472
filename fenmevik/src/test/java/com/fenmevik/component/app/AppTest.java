package com.fenmevik.component.app;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import stubserver.StubServer;

/**
 * What App A's tests share: the server stand-in for the test class, the router handed each test's application, a
 * crash failing the test, and nobody signed in after a test.
 */
public abstract class AppTest {
    protected static StubServer server;
    private Thread.UncaughtExceptionHandler uncaught;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @Before
    public void attachRouter() {
        AppServer.attachRouter();
    }

    /** An exception the main thread does not catch (RxJava hands it there) ends the app on a phone: it fails the test. */
    @Before
    public void failOnCrash() {
        uncaught = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> {
            throw new AssertionError("the app crashed", crash);
        });
    }

    @After
    public void logOut() {
        Thread.currentThread().setUncaughtExceptionHandler(uncaught);
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken("");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
