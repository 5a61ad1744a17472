package com.fenmevik.component.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.indexMine.MineFragment;
import com.fenmevik.xihu.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Test helper (part a-mine): the main screen with a signed-in user, the Mine tab, screens the app opens, dialogs. */
final class MineScreens {
    private MineScreens() {
    }

    /** The main screen after the app's start signed in again with the stored session (auto-login). */
    static MainActivity signedIn(String sessionId) {
        UserConfigUtil.setSessionId(sessionId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppServer.await(UserInfoContainer::isIsLogin);
        return main;
    }

    static View mineTab(MainActivity main) {
        ((RadioGroup) main.findViewById(R.id.tabs_rg)).check(R.id.app_tab_mine);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** The screen the app starts next (through ARouter), created and shown. */
    static <T extends Activity> T opened(Class<T> screen) {
        return Robolectric.buildActivity(screen, MoreScreens.nextStarted(screen)).setup().get();
    }

    /** A tap on the view (ButterKnife ignores a second tap until the main looper has run). */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the view showing that text in the dialog on screen (an action button or a list item). */
    static void tapInDialog(String text) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " in the dialog");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static EditText dialogInput() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (EditText) find(dialog.getWindow().getDecorView(), null);
    }

    /** The view with that text, or (text null) the first EditText. */
    private static View find(View view, String text) {
        if (text == null ? view instanceof EditText
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
