/*
 * Receives the push SDK's callbacks. It forwards the client id and transmitted payloads to the
 * NotificationProcessor given by init, and logs the results of tag and alias commands using string
 * resources. The processor is static because the system creates the service instance, and
 * Push.init sets it before any listed activity can initialize the SDK. While it is null, the
 * client id and payload callbacks do nothing. Command results are routed by their action value to
 * one of three logging methods, each of which maps a numeric result code to a message resource.
 */
package com.tormenix.push;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.tormenix.notification.NotificationProcessor;

/**
 * 个推IntentService
 */
@SuppressWarnings("unused")
public class PushIntentService extends GTIntentService {
    private static final String TAG = "mandy";
    /**
     * Static so that every service instance sees the processor set by init.
     */
    private static NotificationProcessor notificationProcessor;

    public PushIntentService() {

    }

    /**
     * The code string is parsed with Integer.valueOf, so a non-numeric code throws
     * NumberFormatException out of this method. Codes without a case keep the unknown-exception
     * text. For example, "30005" logs the cid_lost text and "12345" logs the unknown text.
     */
    private void logBindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30004:
                text = R.string.bind_alias_unknown_exception;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;
        }

        Log.e(TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Follows the same pattern as logBindAliasResult with the tag codes. Codes without a case,
     * such as 20007, keep the unknown-exception default.
     */
    private void logSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        int text = R.string.add_tag_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;
            case 20001:
                text = R.string.add_tag_error_count;
                break;
            case 20002:
                text = R.string.add_tag_error_frequency;
                break;
            case 20003:
                text = R.string.add_tag_error_repeat;
                break;
            case 20004:
                text = R.string.add_tag_error_unbind;
                break;
            case 20005:
                text = R.string.add_tag_unknown_exception;
                break;
            case 20006:
                text = R.string.add_tag_error_null;
                break;
            case 20008:
                text = R.string.add_tag_error_not_online;
                break;
            case 20009:
                text = R.string.add_tag_error_black_list;
                break;
            case 20010:
                text = R.string.add_tag_error_exceed;
                break;
        }

        Log.e(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Follows the same pattern as logBindAliasResult, using the unbind-alias message resources.
     */
    private void logUnbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30004:
                text = R.string.unbind_alias_unknown_exception;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;
        }

        Log.e(TAG, "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Called by Push.init; replaces any processor set earlier.
     */
    public static void init(PushConfig config){
        notificationProcessor = config.notificationProcessor;
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // The client id is delivered through handleNotification.
        if(notificationProcessor != null){
            notificationProcessor.handleNotification(context,clientId);
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Any exception, including one thrown by the processor, is caught and logged here.
        try {
            byte[] payload = msg.getPayload();
            if(notificationProcessor == null){
                return;
            }
            if (payload == null) {
                notificationProcessor.handleCancel(context, "payload is null");
            } else {
                // The payload is decoded with the platform default charset and passed to
                // handleCancel; a null payload passes the literal "payload is null" text instead.
                String data = new String(payload);
                notificationProcessor.handleCancel(context, data);
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e("mandy","崩溃");
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMsg) {
        // The action value selects which message subtype cmdMsg is cast to. Actions without a
        // branch are ignored.
        int action = cmdMsg.getAction();
        if (action == 10009) {
            logSetTagResult((SetTagCmdMessage) cmdMsg);
        } else if (action == 10010) {
            logBindAliasResult((BindAliasCmdMessage) cmdMsg);
        } else if (action == 10011) {
            logUnbindAliasResult((UnBindAliasCmdMessage) cmdMsg);
        } else if (action == 10006) {
            ignoreCommand();
        }
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }

    private void ignoreCommand() {
    }
}
