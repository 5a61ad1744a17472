package com.fenmevik.component.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.SplashActivity3;
import com.fenmevik.component.commonsdk.core.ServerConfig;
import com.fenmevik.xihu.R;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Runs App A (not part of the test suite): starts the server stand-in on the data file -Dfenmevik.data (default: the
 * test data), opens the launcher, goes through the first-run guide to the main screen and prints what each screen
 * shows. mvn -q test -pl fenmevik -Dtest=RunAppA -Dsurefire.failIfNoSpecifiedTests=false [-Dfenmevik.data=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class RunAppA {
    private static StubServer server;

    /** Before the application is created, so that its base URL and domains name the server stand-in. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(Paths.get(System.getProperty("fenmevik.data",
                "src/test/resources/stubserver/app-a.json")), 0);
        System.setProperty(ServerConfig.PROPERTY, server.url());
        System.out.println("server stand-in: " + server.url());
    }

    @Test
    public void run() throws Exception {
        // This class does not extend AppTest, so the router is attached by hand here, and no crash
        // handler or sign-out is set up.
        AppServer.attachRouter();
        try {
            SplashActivity3 splash = Robolectric.buildActivity(SplashActivity3.class).setup().get();
            print("launcher (SplashActivity3)", splash);
            // idleFor moves the looper's clock on by the splash delay, so the splash's delayed
            // step runs without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity3.SPLASH_TIME));
            Fragment guide = splash.getSupportFragmentManager().findFragmentById(R.id.splash_container);
            // A null fragment means the guide was not shown, and the run goes straight on to the
            // started activity.
            if (guide != null) {
                System.out.println("== first run: guide pages, the last one opens the main screen");
                android.support.v4.view.ViewPager pages = guide.getView().findViewById(R.id.viewpager_launcher);
                // Jumps to the last page without animation; the idle then lets the pager create
                // that page's fragment, so it can be found below.
                pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
                shadowOf(Looper.getMainLooper()).idle();
                for (Fragment page : guide.getChildFragmentManager().getFragments()) {
                    // Only the page flagged is_last_pic gets the click that leads on to the main
                    // screen.
                    if (page.getArguments().getBoolean("is_last_pic")) {
                        page.getView().findViewById(R.id.guide_image).performClick();
                    }
                }
            }
            Intent[] next = new Intent[1];
            // Polls until the splash or the guide has started an activity; the main screen is then
            // built from that intent, so it gets the same extras.
            AppServer.await(() -> (next[0] = shadowOf((Application) RuntimeEnvironment.getApplication())
                    .getNextStartedActivity()) != null);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
            // Goes on at whichever comes first: the privacy request reaching the server, or the
            // upgrade dialog being added.
            AppServer.await(() -> server.served().contains("/app/privacy")
                    || main.getSupportFragmentManager().findFragmentByTag("VersionUpgradeDialog") != null);
            // One more second of wall time lets the server's answer reach the screen before it is
            // printed.
            long end = System.currentTimeMillis() + 1000;
            AppServer.await(() -> System.currentTimeMillis() > end);
            print("main screen (MainActivity)", main);
            System.out.println("server calls: " + server.served());
        } finally {
            // The server is stopped here even when a step throws, since no @AfterClass does it for
            // this class.
            server.stop();
        }
    }

    private static void print(String title, FragmentActivity activity) {
        System.out.println("== " + title);
        dump(activity.getWindow().getDecorView(), "  ");
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only dialog fragments whose dialog exists are printed, each window one indent deeper
            // than the screen.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                System.out.println("  dialog " + f.getTag() + ":");
                dump(((DialogFragment) f).getDialog().getWindow().getDecorView(), "    ");
            }
        }
    }

    private static void dump(View view, String indent) {
        // An invisible or gone view skips its whole subtree, so hidden children are not printed
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views print their text in quotes, marked [selected] when they are checked compound
        // buttons. Other views that are not groups print their content description in parentheses.
        // Groups recurse with the same indent, so the output is a flat list per window.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String mark = view instanceof CompoundButton && ((CompoundButton) view).isChecked() ? " [selected]" : "";
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"" + mark);
        } else if (view.getContentDescription() != null && !(view instanceof ViewGroup)) {
            System.out.println(indent + "(" + view.getContentDescription() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
