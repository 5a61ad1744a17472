package com.pribevan.mvp.utils;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pribevan.mvp.R;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.List;
import java.util.Random;

/**
 * Click guard of the app (a second click within 500 ms is a double click) and the server-given
 * comment prompts (lists kept on the application under R.id.comment_short_word / comment_long_word).
 */
public class ClickTracker {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;
    private static final Random RANDOM = new Random();

    public static boolean isDoubleClick() {
        long now = SystemClock.uptimeMillis();
        // a guard asked again at the instant of the click it let through is that click passing a second guard (a
        // card's own, then its list's), not a second click
        if (now != lastClickTime && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Shows one of the short comment prompts as hint (input) or text (label).
     */
    public static void setComment_short_word(TextView textView) {
        setWord(textView, R.id.comment_short_word);
    }

    public static void setComment_long_word(TextView textView) {
        setWord(textView, R.id.comment_long_word);
    }

    private static void setWord(TextView textView, int key) {
        if (textView == null || XSBCoreApplication.getInstance() == null) {
            return;
        }
        Object words = XSBCoreApplication.getInstance().getTag(key, false);
        if (words instanceof List && !((List<?>) words).isEmpty()) {
            List<?> list = (List<?>) words;
            Object word = list.get(RANDOM.nextInt(list.size()));
            if (word != null) {
                if (textView instanceof EditText) {
                    textView.setHint(word.toString());
                } else {
                    textView.setText(word.toString());
                }
            }
        }
    }

    /**
     * Sets the visibility only when it differs.
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
