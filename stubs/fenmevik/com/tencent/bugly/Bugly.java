// Stand-in for Tencent Bugly (crash reporting and upgrade service), an outside service: the served AAR connects to
// its own public host at init, which no run here may reach. This one keeps the settings of init and sends nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static String appId;
    public static boolean isDebug;

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.isDebug = isDebug;
    }
}
