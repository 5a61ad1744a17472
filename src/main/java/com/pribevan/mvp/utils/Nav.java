/*
 * Router subclass that JumpUtils uses to start the main screen in a new task. In both the
 * intercept-before-start hook and the start step, an intent whose data URI path equals the
 * main_activity_path string resource gets FLAG_ACTIVITY_NEW_TASK before the Router continues.
 */
package com.pribevan.mvp.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.torvavel.router.Router;

import com.pribevan.mvp.R;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

public class Nav extends Router {
    /**
     * The constructor is protected, so only this package and subclasses can create a Nav;
     * JumpUtils does so for Contexts and Fragments.
     */
    protected Nav(Context context) {
        super(context);
    }


    protected Nav(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected boolean onIntercept(Context context, Fragment fragment, Intent intent, int requestCode) {
        return super.onIntercept(context, fragment, intent, requestCode);
    }

    @Override
    protected boolean onInterceptStartActivity(Context context, Fragment fragment, Intent intent, int requestCode) {
        if (intent.getData() != null) {
            if (TextUtils.equals(intent.getData().getPath(), XSBCoreApplication.getInstance().getString(R.string.main_activity_path))) {
                // setFlags replaces every flag already on the intent instead of adding to them, so
                // only NEW_TASK remains.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        return super.onInterceptStartActivity(context, fragment, intent, requestCode);
    }

    @Override
    protected void startActivity(Context context, Fragment fragment, Intent intent, int requestCode) throws Exception {
        if (intent.getData() != null) {
            if (TextUtils.equals(intent.getData().getPath(), XSBCoreApplication.getInstance().getString(R.string.main_activity_path))) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        super.startActivity(context, fragment, intent, requestCode);
    }
}
