/*
 * Posts standard notifications made of a title, content, optional tap intent and optional accent
 * color, with an optional expanded big-text style. Callers fill a NotificationInfo, or use
 * sendSimpleNotification, which builds one. The small and large icons are static values that
 * applyPushConfig sets. Nothing is posted unless both the title and the content are non-empty.
 */
package com.tormenix.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.tormenix.push.PushConfig;

import java.util.Date;

public class DefaultNotificationSender {
    private static int smallIcon;
    private static int largeIconRes;

    /**
     * Static-only class; no instances.
     */
    private DefaultNotificationSender() {
    }

    public static void sendNotification(Context ctx, NotificationInfo info) {
        // Passes nulls for the style arguments, so no big-text style is applied.
        postStyledNotification(ctx, info, null, null, null);
    }

    public static void postStyledNotification(Context ctx, NotificationInfo info, String bigContentTitle, String summaryText, String contentText) {
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing NotificationManager or an invalid info means nothing is posted.
        if (nm != null && info.isValid()) {
            NotificationCompat.Builder builder = NotificationChannelSetting.createBuilder(ctx, info.channelId);
            builder.setTicker("你有一条新的通知");
            builder.setSmallIcon(smallIcon);
            // Only a bitmap drawable is used as the large icon; other drawables are skipped.
            // largeIconRes stays 0 until applyPushConfig runs, and then no large icon is set.
            Drawable largeIconDrawable = largeIconRes != 0 ? ContextCompat.getDrawable(ctx, largeIconRes) : null;
            if (largeIconDrawable instanceof BitmapDrawable) {
                builder.setLargeIcon(((BitmapDrawable) largeIconDrawable).getBitmap());
            }
            builder.setContentTitle(info.title);
            builder.setContentText(info.content);
            builder.setAutoCancel(true);
            builder.setWhen(new Date().getTime());
            builder.setDefaults(Notification.DEFAULT_SOUND);
            // The value -1 means "no color", so setColor(-1) leaves the notification color unset.
            if (info.color != NotificationInfo.noColor) {
                builder.setColor(info.color);
            }

            // The millisecond time cast to int is used both as the notification id and as the
            // PendingIntent request code.
            int notifyID = (int) new Date().getTime();
            if (info.contentIntent != null) {
                PendingIntent pIt;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android 12 the PendingIntent has to declare its mutability, so it is
                    // made immutable. Earlier versions update any matching existing intent
                    // instead.
                    pIt = PendingIntent.getActivity(ctx, notifyID, info.contentIntent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pIt = PendingIntent.getActivity(ctx, notifyID, info.contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                builder.setContentIntent(pIt);
            }
            // The expanded style needs both a big title and body text. The summary is added only
            // on top of those.
            if (!TextUtils.isEmpty(bigContentTitle) && !TextUtils.isEmpty(contentText)) {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(bigContentTitle).bigText(contentText);
                if (!TextUtils.isEmpty(summaryText)) {
                    bigTextStyle.setSummaryText(summaryText);
                }
                builder.setStyle(bigTextStyle);
            }
            nm.notify(notifyID, builder.build());
        }
    }

    /**
     * A null intent gives a notification that opens nothing when tapped.
     */
    public static void sendSimpleNotification(Context ctx, String channelId, String title, String content, @Nullable Intent intent) {
        NotificationInfo info = new NotificationInfo();
        info.setTitle(title)
                .setContent(content)
                .setContentIntent(intent)
                .setChannelId(channelId);
        sendNotification(ctx, info);
    }

    /**
     * Should run before sending, otherwise the small icon is 0 and there is no large icon.
     */
    public static void applyPushConfig(PushConfig config) {
        smallIcon = config.smallIcon;
        largeIconRes = config.largeIcon;
    }

    /**
     * Fluent builder for postStyledNotification. Only the title and content are required; see
     * isValid.
     */
    public static class NotificationInfo {
        private static final int noColor = -1;
        private String channelId = NotificationChannelSetting.DEFAULT_CHANNEL_ID;
        private String title;
        private String content;
        private Intent contentIntent;
        private int color = noColor;

        private boolean isValid() {
            return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content);
        }

        public NotificationInfo setColor(int color) {
            this.color = color;
            return this;
        }

        public NotificationInfo setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public NotificationInfo setContent(String content) {
            this.content = content;
            return this;
        }

        public NotificationInfo setContentIntent(Intent contentIntent) {
            this.contentIntent = contentIntent;
            return this;
        }

        public NotificationInfo setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
