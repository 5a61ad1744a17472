/*
 * Hides the soft keyboard for an activity or dialog window, and watches an activity's layout to
 * report the keyboard height so an emoji panel can match it; the activity must implement the
 * listener interface itself.
 */
package com.pribevan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘: 收起键盘, 监听键盘高度(供表情面板取同样的高度)
 */
public class KeyBoartUtils {

    public interface InitKeyboardListener {
        void setKeyboardHeight(int keyboardHeight);

        int getKeyboardHeight();

        /**
         * @param position 键盘高度
         */
        void initEmojiPanelHeight(int position);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) hide(activity, activity.getWindow());
    }

    public static void hideKeyBoard(Dialog dialog) {
        if (dialog != null) hide(dialog.getContext(), dialog.getWindow());
    }

    private static void hide(Context context, Window window) {
        if (window == null) return;
        View focus = window.getCurrentFocus();
        // With no focused view the decor view's token is used, so the keyboard is still hidden
        // when focus was lost.
        View view = focus != null ? focus : window.getDecorView();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 键盘弹出时(可见区域比窗口矮了) 把键盘高度交给 activity
     */
    public static <T extends Activity & InitKeyboardListener> void registerKeyboardListener(final T activity) {
        final View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            // The height is the strip below the visible frame, e.g. a 2000 px root with visible
            // bottom 1200 gives 800.
            int height = decor.getRootView().getHeight() - visible.bottom;
            // Only gaps above a fifth of the root count, so 800 > 400 is reported while a 130 px
            // navigation bar is not; the check reruns on every layout pass.
            if (height > decor.getRootView().getHeight() / 5) {
                activity.setKeyboardHeight(height);
                activity.initEmojiPanelHeight(height);
            }
        });
    }
}
