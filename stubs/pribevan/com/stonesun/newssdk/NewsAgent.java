/*
 * Stand-in for the Stonesun news SDK, a vendor SDK no registry serves (its member names are the
 * SDK's own). Its news service is App B's server stand-in (the system property pribevan.server,
 * <server>/newsagent/list): a channel's news list (NewsAFragment) shows the articles the service
 * gives for that channel; a tap opens one in the article page the app registers for the channel's
 * detail page, whose share buttons go through the share handler registered for that detail page.
 */
package com.stonesun.newssdk;

import android.content.Context;
import android.os.Bundle;

import com.stonesun.newssdk.activity.ContentViewActivity;
import com.stonesun.newssdk.fragment.NewsAFragment;
import com.stonesun.newssdk.sharesdk.NewsSDKShare;

import java.util.HashMap;
import java.util.Map;

public class NewsAgent {
    private static final Map<String, NewsSDKShare> shares = new HashMap<>();
    private static final Map<String, Class<?>> pages = new HashMap<>();
    private static final Map<String, String> detailPages = new HashMap<>();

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
        shares.put(detailPage, share);
    }

    /** Registers the article page of a detail page. */
    public static void A(ContentViewActivity page, String detailPage) {
        pages.put(detailPage, page.getClass());
    }

    /** Registers a channel with its key and the detail page its articles open in. */
    public static void c(String channel, String key, String detailPage) {
        detailPages.put(channel, detailPage);
    }

    /** The news list of a channel. */
    public static NewsAFragment j(String channel) {
        NewsAFragment list = new NewsAFragment();
        Bundle args = new Bundle();
        args.putString(NewsAFragment.CHANNEL, channel);
        args.putString(ContentViewActivity.DETAIL_PAGE, detailPages.get(channel));
        Class<?> page = pages.get(detailPages.get(channel));
        args.putString(NewsAFragment.PAGE, page == null ? null : page.getName());
        list.setArguments(args);
        return list;
    }

    /** The stand-in's own: the share handler registered for a detail page, or null. */
    public static NewsSDKShare share(String detailPage) {
        return shares.get(detailPage);
    }
}
