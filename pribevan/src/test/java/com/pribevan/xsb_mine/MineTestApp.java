package com.pribevan.xsb_mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.Session;
import com.pribevan.xsb_main.XSBApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.selrovel.xsb.imagepicker.ui.ImagePickerActivity;

import stubserver.StubServer;

/**
 * Helpers of App B's tests: start (the server stand-in, a fresh one per test filled from App B's data file, that the
 * app the manifest names started against), login, open a screen by the app's route, next, rows, toast, await.
 */
public class MineTestApp {
    public static StubServer server;
    private static int opened;

    /**
     * Before each test's application starts (Robolectric calls this plugin, named in META-INF/services): a fresh
     * server stand-in on App B's data file (-Dpribevan.data, default the test data), and the app's pribevan.server
     * setting pointing at it, so the app the manifest names (XSBApplication) starts against it.
     */
    public static class ServerForEachTest implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            try {
                if (server != null) {
                    server.stop();
                }
                java.net.URL data = MineTestApp.class.getResource("/stubserver/app-b.json");
                server = StubServer.start(Paths.get(System.getProperty("pribevan.data", Paths.get(data.toURI()).toString())), 0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("pribevan.server", server.url());
            // a new process has none of an earlier test's screens: no local broadcast receivers that hear this test's,
            // no open activities, no login screen that holds the login result's receiver
            try {
                forget(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance");
                forget(com.pribevan.mvp.utils.AppManager.class, "activityStack");
                forget(com.pribevan.xsb.loginregister.utils.LocalBroadcastHelper.class, "instance");
                java.lang.reflect.Constructor<?> login = com.pribevan.xsb.loginregister.utils.LoginManager.class.getDeclaredConstructor();
                login.setAccessible(true);
                java.lang.reflect.Field instance = com.pribevan.xsb.loginregister.utils.LoginManager.class.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, login.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void forget(Class<?> owner, String field) throws ReflectiveOperationException {
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /**
     * This test's server stand-in, the one the app started against; returns once the app has its session from it
     * (so a login() after this is not overwritten by the app's start).
     */
    public static StubServer start() {
        // ButterKnife takes clicks again once the main looper runs what its last click posted: a new process starts
        // with clicks enabled, whatever the last test's (reset) looper left undone
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the device's Android id, which a device always has (the ad SDK sends it); a device answers it also from the
        // system settings, where it was kept before
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4e60");
        android.provider.Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.System.ANDROID_ID, "5f3a9c2e7b1d4e60");
        if (RuntimeEnvironment.getApplication() instanceof XSBApplication) {
            await(() -> XSBCoreApplication.getInstance().getSessionId());
        }
        return server;
    }

    /** Signs in as the data file's user p-anna (its session s-anna). */
    public static void login() {
        start();
        Session session = new Session();
        session.id = "s-anna";
        session.account_id = "p-anna";
        XSBCoreApplication.getInstance().setSessionId(session);
        Account account = new Account();
        account.id = "p-anna";
        account.nick_name = "安娜";
        account.ref_code = "XM2026";
        account.download_link = "http://127.0.0.1/client/download.html";
        XSBCoreApplication.getInstance().setAccount(account);
    }

    /** Follows the app's route to its screen, as a link of the app would, and opens that screen. */
    public static <A extends Activity> A open(Class<A> screen, int path) {
        // each test's clock starts again near zero: past the clock of every earlier screen, the app's
        // click guard (which keeps an earlier test's last click) no longer takes a click for a double one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(++opened));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, path);
        return next(from, screen);
    }

    /** Follows a route that the server's data gives (the Mine menu), with the extras its caller adds. */
    public static <A extends Activity> A open(Class<A> screen, String path, android.os.Bundle extras) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(++opened));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, path, extras);
        return next(from, screen);
    }

    /** Opens the screen the given one started last. */
    public static <A extends Activity> A next(Activity from, Class<A> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Saves a picture or video (by its mime type, lasting the given seconds) in the device's camera album (MediaStore). */
    public static String media(String name, String mimeType, int seconds) throws java.io.IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        byte[] bytes = (mimeType + " bytes").getBytes();
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
        row.put(MediaStore.MediaColumns.SIZE, bytes.length);
        row.put("duration", seconds * 1000L);
        Uri uri = resolver.insert(mimeType.startsWith("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (android.database.Cursor saved = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            saved.moveToFirst();
            java.nio.file.Path file = Paths.get(saved.getString(0));
            java.nio.file.Files.createDirectories(file.getParent());
            java.nio.file.Files.write(file, bytes);
            return file.toString();
        }
    }

    /** The picture picker that the screen 'from' (or its fragment) opened, showing the device's media (media()). */
    public static ImagePickerActivity picker(Activity from) {
        Intent started = shadowOf(from).peekNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(),
                from.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, started).setup().get();
        ViewGroup media = picker.findViewById(com.selrovel.xsb.imagepicker.R.id.rv_media);
        await(() -> media.getChildCount() > 0);
        return picker;
    }

    /** In that picker, picks these of the device's media (the newest first) and takes "完成": its answer goes back to 'from'. */
    public static void pick(Activity from, int... positions) {
        ImagePickerActivity picker = picker(from);
        ViewGroup media = picker.findViewById(com.selrovel.xsb.imagepicker.R.id.rv_media);
        for (int position : positions) {
            media.getChildAt(position).performClick();
        }
        picker.findViewById(com.selrovel.xsb.imagepicker.R.id.tv_complete).performClick();
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivity(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The rows of a list that hold a view of that id, in order; null until there are that many. */
    public static List<View> rows(ViewGroup list, int id, int count) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows.size() >= count ? rows : null;
    }

    /** The text of the app's last toast (ToastUtils shows it in its own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.rtv_showText)).getText().toString();
    }

    /** Runs the main thread until the value is there (not null, not false): the server answers on other threads. */
    public static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 60_000;
        T v;
        while ((v = value.get()) == null || Boolean.FALSE.equals(v)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return v;
    }
}
