/*
 * Reports and watches on-screen keyboard visibility. isKeyboardVisible finds a window from a
 * fragment and reads IME visibility from that window's root insets. It takes the dialog's own
 * window for a DialogFragment and the host activity's window otherwise, first moving to the parent
 * fragment when embedded. setOnKeyboardListener instead hands an activity to ImmersionBar, which
 * passes each visibility change and keyboard height to the callback.
 */
package com.tormenix.xsb_richEditText.utils

import android.app.Activity
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pribevan.utils.LogUtils

/**
 * 键盘拉起工具类
 */
object KeyboardUtils {
    private val KEYBOARD = WindowInsetsCompat.Type.ime()
    private val NAVIGATION_BAR = WindowInsetsCompat.Type.navigationBars()

    /**
     * 获取键盘拉起状态
     */
    fun isKeyboardVisible(fragment: Fragment?, isEmbeddedFragment: Boolean = false): Boolean? {
        var fragmentTmp = fragment
        if (isEmbeddedFragment) {//是否为嵌入式fragment(指在ViewPager或ViewPager2中使用)
            fragmentTmp = fragmentTmp?.parentFragment
        }
        // Any missing link (no fragment, dialog, activity, window, root view or insets) makes the
        // method return null rather than false, so callers must treat null as "unknown".
        val window = when (fragmentTmp) {
            is DialogFragment -> fragmentTmp.dialog?.window
            null -> {
                null
            }
            else -> {
                fragmentTmp.activity?.window
            }
        } ?: return null
        val rootWindowInsets = ViewCompat.getRootWindowInsets(window.decorView.rootView ?: return null)
                ?: return null
        return rootWindowInsets.isVisible(KEYBOARD)
    }

    /**
     * 设置键盘状态监听
     * @param activity 被监听的Activity
     */
    fun setOnKeyboardListener(activity: Activity?, removeAble: Boolean = true, onKeyboardVisibilityListener: ((Boolean, Int) -> Unit)?) {
        activity?: return
        // The listener only takes effect once init() runs after the builder calls; a null activity
        // returns early without registering anything.
        ImmersionBar.with(activity)
            .keyboardEnable(true, 36)
            .setOnKeyboardListener { visible, height ->
                LogUtils.log("--------------$visible--$height-------->")
                onKeyboardVisibilityListener?.invoke(visible, height)
            }.init()

    }

}
