/*
 * Receives the push SDK's callbacks and turns each pass-through message into a local notification.
 * The message's JSON id, type, url and title are copied as extras into an Intent for MainActivity,
 * and a tap on the notification opens it. Only onReceiveClientId, which logs the id, and
 * onReceiveMessageData do any work; the other callbacks have empty bodies.
 */
package com.fenmevik.newscomponent.getui;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.fenmevik.xihu.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个推消息接收服务: 透传消息 {"id", "type", "url", "title"} 显示为通知, 点击通知打开首页 (首页按这些参数打开内容)
 */
public class DemoIntentService extends GTIntentService {
    private static final String TAG = "DemoIntentService";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.d(TAG, "clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // A message that carries no payload is dropped without a notification.
        byte[] payload = msg.getPayload();
        if (payload == null) {
            return;
        }
        try {
            // optString does not throw for missing keys, so absent fields become default-valued
            // extras instead of aborting the notification.
            JSONObject json = new JSONObject(new String(payload, "UTF-8"));
            // NEW_TASK is needed because the start comes from a service context, not an activity;
            // CLEAR_TOP brings an existing MainActivity to the top rather than stacking a second
            // one.
            Intent intent = new Intent(context, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("id", json.optString("id"))
                    .putExtra("type", json.optString("type"))
                    .putExtra("url", json.optString("url"))
                    .putExtra("title", json.optString("title"));
            // The id's hash is the request code, so each message id gets its own PendingIntent;
            // FLAG_UPDATE_CURRENT replaces the extras when the same id arrives again. With one
            // shared code, every notification would open with the latest message's extras.
            PendingIntent pending = PendingIntent.getActivity(context, json.optString("id").hashCode(),
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "push")
                    .setSmallIcon(R.mipmap.app_ic_launcher)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(json.optString("title"))
                    .setAutoCancel(true)
                    .setContentIntent(pending);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The same hash is the notification id, so a repeated message id replaces its earlier
            // notification instead of adding another.
            manager.notify(json.optString("id").hashCode(), builder.build());
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            // Malformed JSON or decoding errors are only logged, and no notification is shown.
            Log.e(TAG, "bad payload", e);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
