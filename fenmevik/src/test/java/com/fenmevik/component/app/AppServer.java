package com.fenmevik.component.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenmevik.component.commonsdk.core.ServerConfig;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Test helper: App A's server stand-in on the test data, named to the app through fenmevik.server; and a wait. */
public final class AppServer {
    public static StubServer start() {
        try {
            StubServer server = StubServer.start(Paths.get("src/test/resources/stubserver/app-a.json"), 0);
            System.setProperty(ServerConfig.PROPERTY, server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ARouter is a process-wide singleton initialised once: each Robolectric test has a new application, so the
     * router is handed this test's application and main-looper handler (what ARouter.init would have set), and
     * forgets the services it made for earlier tests.
     */
    public static void attachRouter() {
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            java.lang.reflect.Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
            java.lang.reflect.Field handler = router.getDeclaredField("mHandler");
            handler.setAccessible(true);
            handler.set(null, new android.os.Handler(Looper.getMainLooper()));
            // the services ARouter keeps (providers) are set up with LogisticsCenter's context: a new one for this
            // test's application
            Class<?> center = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter");
            java.lang.reflect.Field centerContext = center.getDeclaredField("mContext");
            centerContext.setAccessible(true);
            centerContext.set(null, org.robolectric.RuntimeEnvironment.getApplication());
            java.lang.reflect.Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
            providers.setAccessible(true);
            ((java.util.Map<?, ?>) providers.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (requests and ARouter's interceptors run on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        // what a click posted runs first, also when the condition already holds (ButterKnife takes no further
        // click until its posted re-enable has run)
        shadowOf(Looper.getMainLooper()).idle();
        while (!holds(condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A view the screen has not set up yet (its adapter, its text) reads as "not yet". */
    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (NullPointerException notYet) {
            return false;
        }
    }
}
