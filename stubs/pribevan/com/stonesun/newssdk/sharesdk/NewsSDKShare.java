/*
 * Stand-in for the Stonesun news SDK, a vendor SDK no registry serves: the app's share handler,
 * given the JSON of the article to share (by the share buttons of the SDK's article page).
 */
package com.stonesun.newssdk.sharesdk;

import android.content.Context;

public abstract class NewsSDKShare {
    public abstract void a(String shareJson, Context context);
}
