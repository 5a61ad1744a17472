package com.pribevan.xsb.loginregister;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Session;
import com.pribevan.xsb_mine.MineTestApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The steps a user takes through the login, account and settings screens (on the app's server stand-in, MineTestApp.server). */
public class LoginSteps {
    private static int taps;

    /** Signs in with a session of the data file. */
    public static void signIn(String sessionId, String accountId) {
        MineTestApp.start();
        Session session = new Session();
        session.id = sessionId;
        session.account_id = accountId;
        XSBCoreApplication.getInstance().setSessionId(session);
        JsonObject account = MineTestApp.server.store().get("app_accounts", accountId);
        XSBCoreApplication.getInstance().setAccount(com.alibaba.fastjson.JSON.parseObject(account.toString(), com.pribevan.xsb_core_net.basebean.Account.class));
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 6000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A tap, later than any tap before (the screens drop taps in quick succession, and each test's clock starts anew). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(++taps));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the activity (or the application for it) has started another screen. */
    public static boolean started(Activity from) {
        return shadowOf(from).peekNextStartedActivity() != null
                || shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** The screen the activity (or the application for it) started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return (A) Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen a path of the app opens, as a link of the app (the Mine tab, the live room, ...) would. */
    public static <A extends Activity> A open(int path) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.pribevan.mvp.utils.JumpUtils.activityJump(from, path, 1);
        return next(from);
    }

    /** The SMS code the passport sent to the number. */
    public static String smsCode(String phone) {
        JsonObject code = MineTestApp.server.store().get("passport_codes", phone);
        return code == null ? null : code.get("code").getAsString();
    }

    /** Enters a code into the code boxes as the keyboard would. */
    public static void enterCode(View pinEntryView, String code) {
        android.view.ViewGroup pin = (android.view.ViewGroup) pinEntryView;
        ((TextView) pin.getChildAt(pin.getChildCount() - 1)).setText(code);
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the last toast (the app's toasts have their own view). */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView().findViewById(R.id.rtv_showText));
    }
}
