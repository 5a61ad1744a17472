// Stand-in for MVPArms (me.jessyan:arms): the application lifecycle hooks that each module's ConfigModule
// hands to BaseApplication, which calls them from its own attachBaseContext/onCreate/onTerminate.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

public interface AppLifecycles {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
