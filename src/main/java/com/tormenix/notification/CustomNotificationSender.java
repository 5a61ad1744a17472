/*
 * Posts notifications whose body is a caller-supplied RemoteViews layout. Text, text colors and
 * click targets are keyed by view id inside that layout. Callers either pass the parts directly or
 * fill a NotificationInfo builder; the notification is posted only when the layout and at least
 * one text are given. The small icon comes from applyPushConfig, so that should run before any
 * notification is sent. Channel selection goes through NotificationChannelSetting.createBuilder.
 */
package com.tormenix.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;
import androidx.core.app.NotificationCompat;

import com.tormenix.push.PushConfig;
import com.tormenix.receiver.CustomNotificationReceiver;

import java.util.Date;

public class CustomNotificationSender {
    /**
     * Stays 0 until applyPushConfig sets it.
     */
    private static int smallIcon;

    public static void sendCustomNotification(Context context, @LayoutRes int layoutId, SparseArray<String> texts, SparseArray<Intent> clickIntents) {
        NotificationInfo info = new NotificationInfo();
        info.setLayoutId(layoutId)
                .setTexts(texts)
                .setClickIntents(clickIntents);
        // Uses the NotificationInfo defaults: the default channel and no text colors.
        sendNotificationInfo(context, info);
    }

    public static void sendNotificationInfo(Context ctx, NotificationInfo info) {
        // An invalid info is dropped silently, with no notification and no error.
        if (info.isValid()) {
            postCustomNotification(ctx, info.channelId, info.layoutId, info.texts, info.clickIntents, info.textColors);
        }
    }

    public static void postCustomNotification(Context context, String channelId, @LayoutRes int layoutId, SparseArray<String> textMap, SparseArray<Intent> clickIntents, SparseIntArray textColors) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        NotificationCompat.Builder builder = NotificationChannelSetting.createBuilder(context, channelId);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        // Null click or text maps count as empty, so those loops are simply skipped.
        int clickSize = clickIntents == null ? 0 : clickIntents.size();
        // The current time in milliseconds, cast to int, serves as the notification id and as the
        // base of every request code.
        int notifyID = (int) new Date().getTime();
        for (int i = 0; i < clickSize; i++) {
            int viewId = clickIntents.keyAt(i);
            Intent clickIntent = clickIntents.get(viewId);
            // Before Android 12 the click goes through CustomNotificationReceiver. The receiver is
            // sent the notification id and the caller's intent as extras, so it can cancel the
            // notification and then start that intent.
            Intent intent = new Intent(context, CustomNotificationReceiver.class);
            intent.setAction("notification_cancelled");
            intent.putExtra("requestCode", notifyID);
            intent.putExtra("intent", clickIntent);
            PendingIntent pIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 a receiver started from a notification may not open an
                // activity, so the click opens the caller's intent itself. Each click view gets
                // its own request code, since extras do not tell PendingIntents apart.
                pIntent = PendingIntent.getActivity(context,
                        notifyID + i, clickIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                // Request codes are notifyID + i. For two click views these are notifyID and
                // notifyID + 1, so each view keeps its own PendingIntent.
                pIntent = PendingIntent.getBroadcast(context,
                        notifyID + i, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            remoteViews.setOnClickPendingIntent(viewId, pIntent);
        }
        int textSize = textMap == null ? 0 : textMap.size();
        for (int i = 0; i < textSize; i++) {
            int viewId = textMap.keyAt(i);
            remoteViews.setTextViewText(viewId, textMap.get(viewId));
        }

        int colorSize = textColors == null ? 0 : textColors.size();
        for (int i = 0; i < colorSize; i++) {
            // Keys are view ids in the layout and values are colors.
            int index = textColors.keyAt(i);
            remoteViews.setTextColor(index, textColors.get(index));
        }

        builder.setCustomContentView(remoteViews);
        builder.setTicker("你有一条新的通知");
        builder.setSmallIcon(smallIcon);
        // Auto-cancel only covers taps on the notification itself. Clicks on views inside the
        // layout are handled by their own PendingIntents.
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        // If the same notifyID is reused, as when two notifications are sent in the same
        // millisecond, the earlier notification is replaced.
        nm.notify(notifyID, builder.build());
    }


    public static void applyPushConfig(PushConfig config) {
        smallIcon = config.smallIcon;
    }

    /**
     * Fluent holder for sendNotificationInfo. The setters return this so they can be chained. The
     * channel defaults to DEFAULT_CHANNEL_ID, and textColors may stay null.
     */
    public static class NotificationInfo {
        private String channelId = NotificationChannelSetting.DEFAULT_CHANNEL_ID;

        private int layoutId;
        private SparseArray<Intent> clickIntents;
        private SparseArray<String> texts;
        private SparseIntArray textColors;

        private boolean isValid() {
            // Both a non-zero layout and at least one text entry are required. Click intents are
            // optional.
            return layoutId != 0 && texts != null && texts.size() != 0;
        }

        public NotificationInfo setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public NotificationInfo setClickIntents(SparseArray<Intent> clickIntents) {
            this.clickIntents = clickIntents;
            return this;
        }

        public NotificationInfo setTextColors(SparseIntArray textColors) {
            this.textColors = textColors;
            return this;
        }

        public NotificationInfo setLayoutId(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public NotificationInfo setTexts(SparseArray<String> texts) {
            this.texts = texts;
            return this;
        }
    }
}
