/*
 * Runnable that sends a new WM device ID to the server through sendRequestWithExtra, together with
 * the ID last stored in SendDeviceIdRunnable.mDeviceId and a fixed extra string. The supplied
 * action is called only after a successful response. On any failure the instance caches itself in
 * its own static slot and the action is skipped.
 */
package com.calbedor.ta.proguard.runnables;

import android.os.Build;

import com.calbedor.ta.TAController;
import com.calbedor.ta.proguard.HttpApi;
import com.calbedor.ta.proguard.SdkState;
import com.calbedor.ta.proguard.Services;
import com.calbedor.ta.proguard.http.Response;
import com.calbedor.ta.proguard.utils.AndroidSDKVersionMap;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

public class SendWMDeviceIdRunnable implements Runnable {

    /**
     * Separate from SendDeviceIdRunnable's field of the same name. It is cleared when a run starts
     * and set to this instance on failure.
     */
    public static volatile SendWMDeviceIdRunnable sCachedFailedSendDeviceIdRunnable;

    private String mNewWMDeviceId;
    private TAController.Action action;


    public SendWMDeviceIdRunnable(String newWMDeviceId, TAController.Action action) {
        mNewWMDeviceId = newWMDeviceId;
        this.action = action;
    }

    @Override
    public void run() {
        try {
            sCachedFailedSendDeviceIdRunnable = null;
            HttpApi httpApi = Services.getHttpApi();
            SdkState state = SdkState.getInstance();
            long mpId = state.getMpId();
            String os = AndroidSDKVersionMap.getInstance().get(Build.VERSION.SDK_INT);
            String uuid = state.getDeviceId();
            printfLog(mpId, mNewWMDeviceId, uuid, os, "2.0.6");
            // mDeviceId is written by the most recent SendDeviceIdRunnable constructor, so it is
            // null if none has been built in this process.
            Response response = httpApi.sendRequestWithExtra(mpId, uuid, os, "2.0.6", SendDeviceIdRunnable.mDeviceId, mNewWMDeviceId, "imei---imei");
            printfLog(response.toString());
            if (!response.isSuccessful()) {
                throw new Exception("response code:" + response.code());
            }
            // The action is optional and runs only after the success check. If the action itself
            // throws, the catch below still caches this runnable as failed, even though the upload
            // succeeded.
            if (null != action) {
                action.call();
            }
        } catch (Exception e) {
            sCachedFailedSendDeviceIdRunnable = this;
            Logger.w("catch exception when send device id.", e);
        }
    }


    private void printfLog(long mpId, String newWMDeviceId, String uuid, String os, String sdkVersion) {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("mpId: ").append("%d").append(", ");
        sb.append("newWMDeviceID:").append("%s").append(", ");
        sb.append("wmDeviceId:").append("%s").append(", ");
        sb.append("uuid:").append("%s").append(", ");
        sb.append("os:").append("%s").append(", ");
        sb.append("sv:").append("%s");
        sb.append("}");

        String format = sb.toString();
        // uuid fills both the third and fourth placeholders, so the logged wmDeviceId field shows
        // the stored device ID.
        String message = Utils.formatString(format, mpId, newWMDeviceId, uuid, uuid, os, sdkVersion);
        String log = "updateWMDeviceId:" + message;
        Logger.iForDeveloper(log);
    }

    private void printfLog(String message) {
        // Response lines share the "SendDeviceId:" prefix with SendDeviceIdRunnable, while the
        // request line above uses "updateWMDeviceId:".
        String log = "SendDeviceId:%s";
        Logger.iForDeveloper(Utils.formatString(log, message));
    }

}
