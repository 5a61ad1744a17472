/*
 * Stand-in for the Stonesun news SDK, a vendor SDK no registry serves (its member names are the
 * SDK's own). The SDK's news service is not reachable here: what the app registers (share
 * handler, article page, channels) has nothing to serve, and the news list of a channel stays
 * empty.
 */
package com.stonesun.newssdk;

import android.content.Context;

import com.stonesun.newssdk.activity.ContentViewActivity;
import com.stonesun.newssdk.fragment.NewsAFragment;
import com.stonesun.newssdk.sharesdk.NewsSDKShare;

public class NewsAgent {
    private NewsAgent() {
    }

    /** Sets the SDK up. */
    public static void u(Context context) {
    }

    /** Debug logging on or off. */
    public static void B(boolean isDebug) {
    }

    /** Registers the share handler of a detail page. */
    public static void F(NewsSDKShare share, String detailPage) {
    }

    /** Registers the article page of a detail page. */
    public static void A(ContentViewActivity page, String detailPage) {
    }

    /** Registers a channel with its key and the detail page its articles open in. */
    public static void c(String channel, String key, String detailPage) {
    }

    /** The news list of a channel. */
    public static NewsAFragment j(String channel) {
        return new NewsAFragment();
    }
}
