package com.pribevan.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_mine.MineTestApp;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** What the screens of the local, community and forum tests show. */
public final class Shown {
    private Shown() {
    }

    /** True when a shown text view under the view holds the text. */
    public static Boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Follows the app's route with its parameters, as a link of the app would, and opens that screen. */
    public static <A extends Activity> A open(Class<A> screen, int path, Bundle params) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(nextOpen()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, path, params);
        return MineTestApp.next(from, screen);
    }

    /** Follows an in-app link (a route's path with its query), as the app's pages do, and opens that screen. */
    public static <A extends Activity> A open(Class<A> screen, String link) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(nextOpen()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, link);
        return MineTestApp.next(from, screen);
    }

    /**
     * Counts the screens opened on MineTestApp's own count: each test's clock has to go past every
     * earlier click (the app's click guard keeps the last one across tests).
     */
    private static int nextOpen() {
        try {
            Field opened = MineTestApp.class.getDeclaredField("opened");
            opened.setAccessible(true);
            opened.setInt(null, opened.getInt(null) + 1);
            return opened.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger tap: DOWN and UP at the view's middle, sent to its window's root (only the view on top there takes it). */
    public static void finger(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger moved onto the view's middle (its window's root takes it): held down there, or lifted there when it was held. */
    public static void fingerAt(View view, int action) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f, y = xy[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_UP) view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view's top in its window. */
    public static int top(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy[1];
    }

    /** A finger drag from the view's middle column at y (in the window) by dy, sent to its window and held still before it lifts. */
    public static void drag(View view, int y, int dy) {
        View root = view.getRootView();
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        int x = xy[0] + view.getWidth() / 2;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item that shows the text (the nearest clickable view around it) in the app's last dialog. */
    public static void tapInDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        View view = find(window, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The view under the given one that shows exactly the text; null if none. */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Fails unless each text is shown, sized, inside its window and apart from the others' views, as a user must
     * see it to read or tap it (tests run at a phone's size, w360dp-h640dp).
     */
    public static void apart(View root, String... texts) {
        shadowOf(Looper.getMainLooper()).idle();
        View[] views = new View[texts.length];
        for (int i = 0; i < texts.length; i++) {
            views[i] = find(root, texts[i]);
            if (views[i] == null) throw new AssertionError("no view shows " + texts[i]);
        }
        apart(views);
    }

    /** Fails unless each view is shown, sized, inside its window and apart from the others. */
    public static void apart(View... views) {
        Rect[] at = new Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            int[] xy = new int[2];
            view.getLocationInWindow(xy);
            at[i] = new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
            View window = view.getRootView();
            if (!view.isShown() || at[i].isEmpty() || !new Rect(0, 0, window.getWidth(), window.getHeight()).contains(at[i])) {
                throw new AssertionError(name(view) + " is not on screen: " + at[i].toShortString());
            }
            for (int j = 0; j < i; j++) {
                if (Rect.intersects(at[i], at[j])) {
                    throw new AssertionError(name(view) + " lies on " + name(views[j]) + ": " + at[i].toShortString() + " " + at[j].toShortString());
                }
            }
        }
    }

    private static String name(View view) {
        return view instanceof TextView ? "\"" + ((TextView) view).getText() + "\""
                : view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
