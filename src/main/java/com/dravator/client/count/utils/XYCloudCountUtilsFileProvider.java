/*
 * Fills AppHolder with the Application when this provider is created, which Android does before
 * Application.onCreate, so the count utilities can use it early.
 */
package com.dravator.client.count.utils;

import android.app.Application;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.dravator.client.count.AppHolder;

public class XYCloudCountUtilsFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        Application application = (Application) getContext().getApplicationContext();
        if (application == null) {
            Log.e("Utils", "app is null.");
        } else {
            // An Application already set elsewhere is kept, not replaced.
            if (AppHolder.application == null) {
                AppHolder.application = application;
            }
        }
        // Returns true even when no Application was found, so the provider still loads.
        return true;
    }
}
