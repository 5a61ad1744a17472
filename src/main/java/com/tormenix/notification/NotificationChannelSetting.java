/*
 * Keeps a static registry of notification channels and registers them with the system on Android O
 * and later. setupChannels merges the caller's channels with a default channel, deletes every
 * channel the app currently has, and creates the full set again. createBuilder reads the same
 * registry, so a channel id that was never registered falls back to the default channel.
 */
package com.tormenix.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.tormenix.push.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationChannelSetting {
    public static final String DEFAULT_CHANNEL_ID = "allNotifications";
    /**
     * Shared by setupChannels, which writes it, and createBuilder, which reads it. Entries stay
     * across calls, so channels from earlier setups are created again on later ones.
     */
    private static Map<String, Channel> channels = new HashMap<>();

    private static void putChannel(String id, Channel channel) {
        channels.put(id, channel);
    }

    /**
     * Before O, channels do not exist and the id is ignored. From O on, an id missing from the
     * registry, including any id used before setupChannels has run, is replaced by
     * DEFAULT_CHANNEL_ID.
     */
    static NotificationCompat.Builder createBuilder(Context context, String channelId) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context);
        } else {
            if (channels.get(channelId) == null) {
                channelId = DEFAULT_CHANNEL_ID;
            }
            builder = new NotificationCompat.Builder(context, channelId);
        }
        return builder;
    }

    public static void setupChannels(Context context, Map<String, Channel> channelMap) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Log.e("orla", "setupNotificationChannel");
        if (channelMap != null) {
            for (String key : channelMap.keySet()) {
                putChannel(key, channelMap.get(key));
            }
        }
        // Added after the caller's entries, so it overwrites any caller channel that uses the
        // default id. Its name and description come from string resources.
        putChannel(DEFAULT_CHANNEL_ID, new Channel(context.getString(R.string.notifications), context.getString(R.string.notifications_des)));
        List<NotificationChannel> channelList = new ArrayList<>(channels.size());
        for (String id : channels.keySet()) {
            Channel info = channels.get(id);
            // Every channel gets default importance; Channel carries only a name and a
            // description.
            NotificationChannel channel = new NotificationChannel(id, info.name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(info.description);
            channelList.add(channel);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        // Deleting all existing channels first removes any channel that is no longer in the
        // registry before the set is created again.
        for (NotificationChannel nc : notificationManager.getNotificationChannels()) {
            notificationManager.deleteNotificationChannel(nc.getId());
        }
        notificationManager.createNotificationChannels(channelList);
    }

    /**
     * Immutable name and description pair, read only by setupChannels.
     */
    public static class Channel {
        private final String name;
        private final String description;

        public Channel(String name, String description) {
            this.name = name;
            this.description = description;
        }
    }
}
