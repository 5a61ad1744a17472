/*
 * Listens to network broadcasts for a vertical video activity and calls its videoWifiCome with
 * true or false, depending on the type NetUtils reports and on whether the activity's extra layout
 * is showing.
 */
package com.pribevan.xsb_news.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pribevan.utils.NetUtils;
import com.pribevan.xsb_news.activity.NewsDetailVerticalVideoActivity;

public class VerticalVideoBroadcastReceiver extends BroadcastReceiver {

    /**
     * Starts true, so the first broadcast after construction is dropped; setSkipNext returns this
     * for chaining.
     */
    boolean skipNext = true;

    public VerticalVideoBroadcastReceiver setSkipNext(boolean skipNext) {
        this.skipNext = skipNext;
        return this;
    }


    NewsDetailVerticalVideoActivity activity;

    public VerticalVideoBroadcastReceiver(NewsDetailVerticalVideoActivity NewsDetailVideoActivity) {
        activity = NewsDetailVideoActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (skipNext) {
            skipNext = false;
            return;
        }
        if (activity.newsBean == null)
            return;

        int netWorkState = NetUtils.getNetworkType(context);

        // Type 1 acts only while the extra layout shows; types 2 and 3 act only while it is
        // hidden, and clear isContinuePlayWidthNet first; any other type is ignored.
        if (netWorkState == 1 && activity.isShowingExtraLayout()) {
            activity.videoWifiCome(true);
        } else if (netWorkState == 2 || netWorkState == 3) {
            if (!activity.isShowingExtraLayout()) {
                activity.isContinuePlayWidthNet = false;
                activity.videoWifiCome(false);
            }
        }
    }
}
