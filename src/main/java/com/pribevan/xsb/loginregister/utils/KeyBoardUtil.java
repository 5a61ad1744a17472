/*
 * Static helpers for the soft keyboard and the clipboard, built on InputMethodManager and
 * ClipboardManager. Hiding needs a window token, taken from the focused view or, failing that,
 * from the decor view. hideKeyboardIfOutside uses this path when a touch lands outside an EditText
 * and the host is a Dialog or an Activity. showSoftKeyboardDelayed waits 300 ms, then focuses the
 * current EditText and shows the keyboard.
 */
package com.pribevan.xsb.loginregister.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入法工具类
 */

public class KeyBoardUtil {

    /**
     * Private constructor blocks instances; every member is static.
     */
    private KeyBoardUtil() {
    }

    /**
     * 复制指定内容到剪贴板
     */
    public static void copyToClipboard(Context context, String text) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Does nothing if the clipboard service is unavailable.
        if (cm != null) {
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("content", text);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
        }
    }

    /**
     * 隐藏输入法键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        View focusView = activity.getCurrentFocus();
        if (focusView == null) {

            // With nothing focused, the decor view's token still identifies the window.
            // peekDecorView returns null before the decor exists, and then nothing is hidden.
            focusView = activity.getWindow().peekDecorView();
        }
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        }
    }

    /**
     * 隐藏输入法键盘(for: dialog)
     */
    public static void hideDialogSoftKeyboard(Dialog dialog) {
        Window window = dialog.getWindow();
        // Returns quietly for a dialog that has no window or no decor view.
        if (window == null) return;
        View focusView = window.peekDecorView();
        if (focusView == null) return;
        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    /**
     * 点击其它地方隐藏软键盘
     */
    public static void onTouchHideKeyboard(View v, MotionEvent event, Object window) {
        // Same as hideKeyboardIfOutside with the condition always true.
        hideKeyboardIfOutside(true, v, event, window);
    }

    /**
     * 点击其它地方隐藏软键盘
     */
    public static void hideKeyboardIfOutside(boolean cond, View v, MotionEvent event, Object window) {
        // A false condition makes the call a no-op.
        if (!cond) return;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Acts only when v is an EditText; for any other view the keyboard stays.
            if (v instanceof EditText) {
                //防止点击EditText输入框时键盘也隐藏
                if (window == null) return;
                // Example: a field at (100, 200) sized 300×50 spans x 100–400 and y 200–250. A
                // touch at (150, 220) is inside and keeps the keyboard, while one at (150, 260)
                // hides it. Edges are exclusive, so x equal to 100 counts as outside.
                int[] l = {0, 0};
                v.getLocationInWindow(l);
                int left = l[0],
                        top = l[1],
                        bottom = top + v.getHeight(),
                        right = left + v.getWidth();
                if (!(event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom)) {
                    // 保留点击EditText的事件
                    if (window instanceof Dialog) {
                        hideDialogSoftKeyboard((Dialog) window);
                    } else if (window instanceof Activity) {
                        hideSoftKeyboard((Activity) window);
                    }
                }
            }
        }
    }

    /**
     * 延时300ms弹出软键盘
     */
    public static void showSoftKeyboardDelayed(final Activity activity) {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops if the activity started finishing during the delay.
                if (activity.isFinishing()) {
                    Log.e("devlog", "over!!");
                    return;
                }
                View curFocusView = activity.getCurrentFocus();
                // Only works when an EditText already holds focus; otherwise no keyboard is shown.
                if (!(curFocusView instanceof EditText)) return;

                EditText mEditView = (EditText) curFocusView;
                if (!mEditView.isFocused()) {
                    mEditView.requestFocus();
                }
                //将光标设置到末尾
                mEditView.setSelection(mEditView.getText().toString().length());

                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(mEditView, 0);
                }
            }
        }, 300);
    }

    /**
     * 切换输入法键盘
     */
    public static void toggleSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles only when some view is active for the input method. HIDE_NOT_ALWAYS leaves a
        // keyboard that was shown with SHOW_FORCED on screen.
        if (imm != null && imm.isActive())
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
