/*
 * Supplies empty bodies for each callback of the quick-login library's ActivityLifecycleCallbacks,
 * so an open subclass can override only the ones it needs.
 */
package com.pribevan.xsb.loginregister.utils

import android.app.Activity
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks

open class LoginActivityLifecycleCallbacks : ActivityLifecycleCallbacks {
    override fun onStart(p0: Activity?) {
    }

    override fun onResume(p0: Activity?) {
    }

    override fun onPause(p0: Activity?) {
    }

    override fun onCreate(p0: Activity?) {
    }

    override fun onStop(p0: Activity?) {
    }

    override fun onDestroy(p0: Activity?) {
    }
}
