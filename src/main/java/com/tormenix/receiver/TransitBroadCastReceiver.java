/*
 * Base receiver that reads the transitMsg string extra and passes non-empty values to
 * onTransitMessage; onReceive is final, so subclasses override only onTransitMessage to handle
 * their messages.
 */
package com.tormenix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 不同页面之间传递意图
 */

public class TransitBroadCastReceiver extends BroadcastReceiver {

    @Override
    final public void onReceive(Context context, Intent intent) {
        if (null != intent) {
            String message = intent.getStringExtra("transitMsg");
            if (!TextUtils.isEmpty(message)) {
                onTransitMessage(context, message);
            }
        }
    }

    /**
     * 在Fragment或者每一个Activity只需要去处理自己所需要接收的消息即可。
     */
    protected void onTransitMessage(Context context, String message) {

    }
}
