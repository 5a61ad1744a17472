/*
 * A runnable walk through the app's start rather than a checked test. It starts the server on a
 * data file, launches the manifest's launcher, and goes through the guide only if the launcher
 * started one. It then marks the agreement accepted, launches again, and follows the splash to the
 * main screen. Along the way print writes each screen's visible texts, and those of its open
 * dialog fragments, to standard output. The server is stopped in a finally block, so a failed
 * await still shuts it down.
 */
package com.pribevan.xsb_splash.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.xsb_mine.MineTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs App B (not part of the test suite): starts the server stand-in on the data file -Dpribevan.data (default: the
 * test data) and the app the manifest names (XSBApplication) pointed at it, opens the launcher the manifest names, goes through the first-run guide, opens the app again (the
 * server's start page with its skip button) and follows it to the main screen, printing what each screen shows.
 * mvn -q test -pl pribevan -Dtest=RunAppB -Dsurefire.failIfNoSpecifiedTests=false [-Dpribevan.data=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RunAppB {

    /**
     * Makes no assertions of its own, but SplashTest.await ends with assertTrue, so a screen that
     * never reaches its state fails the run.
     */
    @Test
    public void run() throws Exception {
        MineTestApp.start(); // on the data file -Dpribevan.data
        System.out.println("server stand-in: " + MineTestApp.server.url());
        try {
            Activity first = SplashTest.launch();
            print("launcher (" + first.getClass().getSimpleName() + ")", first);
            // The intent the launcher started decides the branch: a GuideActivity component means
            // first run, while null or another class skips the guide.
            Intent next = shadowOf(first).getNextStartedActivity();
            if (next != null && GuideActivity.class.getName().equals(next.getComponent().getClassName())) {
                // The guide is built from that intent, so it gets the same extras the launcher
                // passed.
                GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
                System.out.println("== first run: guide pages, the last one opens the main screen");
                SplashTest.leaveGuide(guide);
                System.out.println("  -> " + shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
                // the first-run agreement (B03) is accepted
                SPUtil.get().put(SplashActivity.isFirstInstall, false);
            }
            // With isFirstInstall now false, the launcher is expected to be SplashActivity;
            // another class would throw ClassCastException.
            SplashActivity splash = (SplashActivity) SplashTest.launch();
            // Stops waiting either when a start page has arrived or when the splash finishes
            // without one.
            SplashTest.await(() -> splash.showSplashBean != null || splash.isFinishing());
            System.out.println("== next start: the server's start page"
                    + (splash.showSplashBean == null ? " (none)" : " \"" + splash.showSplashBean.title + "\" " + splash.showSplashBean.pic_url));
            print("SplashActivity", splash);
            SplashTest.await(splash::isFinishing);
            Intent main = shadowOf(splash).getNextStartedActivity();
            String name = main.getComponent().getClassName();
            try {
                // Builds the main screen by reflection from the started intent's class name and
                // casts it to FragmentActivity, so print can also list its dialog fragments.
                FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(
                        Class.forName(name).asSubclass(Activity.class), main).setup().get();
                // Waits three seconds of wall time; each await pass idles the main looper, so the
                // screen's loads and timers run before it is printed.
                long end = System.currentTimeMillis() + 3000;
                SplashTest.await(() -> System.currentTimeMillis() > end);
                print("main screen (" + screen.getClass().getSimpleName() + ")", screen);
            } catch (ClassNotFoundException e) {
                System.out.println("== main screen: " + name + " is not in the build yet");
            }
            // Lists every path the server answered during the run, in the order served() returns
            // them.
            System.out.println("server calls: " + MineTestApp.server.served());
        } finally {
            MineTestApp.server.stop();
        }
    }

    /**
     * Writes a header, the activity's own view tree, then each DialogFragment whose dialog exists,
     * indented one level deeper.
     */
    private static void print(String title, Activity activity) {
        System.out.println("== " + title);
        dump(activity.getWindow().getDecorView(), "  ");
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // A DialogFragment with no dialog created has no window to dump, so it is skipped.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    System.out.println("  dialog " + f.getTag() + ":");
                    dump(((DialogFragment) f).getDialog().getWindow().getDecorView(), "    ");
                }
            }
        }
    }

    /**
     * Pre-order walk. A TextView with non-empty text prints quoted, with [selected] when selected.
     * Any other non-group view with a content description prints it in parentheses. Children keep
     * the same indent, so each window prints as a flat list.
     */
    private static void dump(View view, String indent) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts under a hidden
        // parent never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"" + (view.isSelected() ? " [selected]" : ""));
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
