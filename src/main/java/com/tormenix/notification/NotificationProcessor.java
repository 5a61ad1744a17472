/*
 * Callback contract for handling a notification payload passed as a string, and for handling its
 * cancellation.
 */
package com.tormenix.notification;

import android.content.Context;

public abstract class NotificationProcessor {
    public abstract void handleNotification(Context ctx, String args);

    public abstract void handleCancel(Context context, String integer);
}
