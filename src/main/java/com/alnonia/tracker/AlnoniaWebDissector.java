/*
 * Tracks which activity is resumed and turns each tracked click into either a debug log line or,
 * in circle mode, a hand-off to AlnoniaCodeless.showWebView. setApplication has to run first:
 * until it does, currentActivity and AlnoniaCodeless.activity stay null and SdkConfig.prefs finds
 * no application to read preferences from. The lifecycle callback writes both activity references
 * together, so the logged screen and the picker's screen name the same activity.
 */
package com.alnonia.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

/**
 * Entry of the codeless click tracking: setApplication follows the activity in front (also the screen
 * AlnoniaCodeless picks elements on), and onViewClicked (called by AlnoniaCodeless for each tracked click) logs
 * the clicked view with its screen, or in circle mode (AlnoniaCodeless.isCircle) picks it for configuration.
 */
public final class AlnoniaWebDissector {
    private static final String TAG = "AlnoniaWebDissector";
    private static final AlnoniaWebDissector INSTANCE = new AlnoniaWebDissector();

    private Application application;
    private Activity currentActivity;

    private AlnoniaWebDissector() {
    }

    public static AlnoniaWebDissector getInstance() {
        return INSTANCE;
    }

    /**
     * Only the first call registers; later calls return at once, even with another Application, so
     * the callbacks are never registered twice.
     */
    public void setApplication(Application application) {
        if (this.application != null) {
            return;
        }
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
                AlnoniaCodeless.activity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // A pause for an activity that is no longer the recorded one leaves the newer
                // activity in place instead of clearing it.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
                if (AlnoniaCodeless.activity == activity) {
                    AlnoniaCodeless.activity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    Application getApplication() {
        return application;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onViewClicked(View view) {
        if (AlnoniaCodeless.isCircle) {
            AlnoniaCodeless.showWebView(view, 0);
            return;
        }
        String id;
        try {
            // This throws for a view without a resource name; a view with no id then logs as -1,
            // e.g. "click MainActivity/-1".
            id = view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            id = String.valueOf(view.getId());
        }
        // Empty when no activity is resumed, which gives a log line such as "click /save".
        String screen = currentActivity == null ? "" : currentActivity.getClass().getSimpleName();
        Log.d(TAG, "click " + screen + "/" + id);
    }
}
