package com.pribevan.tools;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Session;
import com.pribevan.xsb_core_net.network.AppUrlTransform;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The tools' tests: App B's core application pointed at the server stand-in (started once, App B's data file), the
 * family-education credit service's address too.
 */
public class ToolsApp extends XSBCoreApplication {
    public static StubServer server;

    public static StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(Paths.get(ToolsApp.class.getResource("/stubserver/app-b.json").toURI()), 0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    @Override
    public String getBaseUrl() {
        return server().url() + "/api/";
    }

    @Override
    protected AppUrlTransform getAppUrlTransform() {
        AppUrlTransform app = super.getAppUrlTransform();
        return new AppUrlTransform() {
            @Override
            public String onUrlTransform(String url) {
                return app.onUrlTransform(url.replace("https://credit-service.example", server().url() + "/credit-service"));
            }
        };
    }

    /** Signs in as the data file's user p-anna (its session s-anna). */
    public static void login() {
        Session session = new Session();
        session.id = "s-anna";
        session.account_id = "p-anna";
        getInstance().setSessionId(session);
    }

    /** Runs the main looper until the condition holds (the app's requests answer on it). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
