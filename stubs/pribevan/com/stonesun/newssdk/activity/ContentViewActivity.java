/*
 * Stand-in for the Stonesun news SDK, a vendor SDK no registry serves: the base of the article
 * page the SDK opens from its news list. The list is empty here (the SDK's service is not
 * reachable), so no article is ever handed to it: it has no share info (i), no article URL (n) and
 * nothing to load (t).
 */
package com.stonesun.newssdk.activity;

import android.app.Activity;

public class ContentViewActivity extends Activity {
    public ContentViewActivity(String name) {
    }

    /** JSON with the article's title, shareimg and shareurl, or null when no article is loaded. */
    protected String i() {
        return null;
    }

    /** URL of the loaded article, or null. */
    protected String n() {
        return null;
    }

    /** Loads the article into the page. */
    protected void t() {
    }
}
