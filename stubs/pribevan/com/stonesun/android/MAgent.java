/*
 * Stand-in for the Stonesun analytics agent of the Stonesun news SDK, a vendor SDK no registry
 * serves. Its service is not reachable here, so it collects nothing.
 */
package com.stonesun.android;

import android.content.Context;

public class MAgent {
    private MAgent() {
    }

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }
}
