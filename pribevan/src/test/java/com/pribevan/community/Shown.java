package com.pribevan.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_mine.MineTestApp;

import org.robolectric.Robolectric;

import java.time.Duration;

/** What the screens of the local, community and forum tests show. */
public final class Shown {
    private static int opened = 1000;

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(++opened));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, path, params);
        return MineTestApp.next(from, screen);
    }
}
