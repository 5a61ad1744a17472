/*
 * Runnable that reports a device ID change to the server through HttpApi.sendRequestWithSecret. It
 * sends the mp ID, the stored device ID, an OS name looked up by SDK level, a fixed SDK version
 * string, and the old and new IDs. Any failure leaves this instance in the static failure slot; a
 * successful run leaves the slot null.
 */
package com.calbedor.ta.proguard.runnables;

import android.os.Build;

import com.calbedor.ta.proguard.HttpApi;
import com.calbedor.ta.proguard.SdkState;
import com.calbedor.ta.proguard.Services;
import com.calbedor.ta.proguard.http.Response;
import com.calbedor.ta.proguard.utils.AndroidSDKVersionMap;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

public class SendDeviceIdRunnable implements Runnable {

    /**
     * Cleared when each run starts and set to the instance on failure, so it holds at most the
     * latest failed runnable. Volatile so other threads see the change.
     */
    public static volatile SendDeviceIdRunnable sCachedFailedSendDeviceIdRunnable;

    private String mOldDeviceId;
    private String mNewDeviceId;
    /**
     * Static and shared by all instances: each construction overwrites it, and
     * SendWMDeviceIdRunnable sends it as its device ID.
     */
    public static String mDeviceId;


    public SendDeviceIdRunnable(String oldDeviceId, String newDeviceId) {
        mOldDeviceId = oldDeviceId;
        mDeviceId = newDeviceId;
        mNewDeviceId = newDeviceId;
    }

    @Override
    public void run() {
        try {
            // Cleared first, so a previously cached failure is dropped as soon as a new attempt
            // begins.
            sCachedFailedSendDeviceIdRunnable = null;
            HttpApi httpApi = Services.getHttpApi();
            SdkState state = SdkState.getInstance();
            long mpId = state.getMpId();
            String os = AndroidSDKVersionMap.getInstance().get(Build.VERSION.SDK_INT);
            String uuid = state.getDeviceId();
            printfLog(mpId, mOldDeviceId, mNewDeviceId, uuid, os, "2.0.6");
            Response response = httpApi.sendRequestWithSecret(mpId, uuid, os, "2.0.6", mOldDeviceId, mNewDeviceId);
            printfLog(response.toString());
            // Unsuccessful responses are turned into an exception so they take the same caching
            // path as network errors.
            if (!response.isSuccessful()) {
                throw new Exception("response code:" + response.code());
            }
        } catch (Exception e) {
            sCachedFailedSendDeviceIdRunnable = this;
            Logger.w("catch exception when send device id.", e);
        }
    }


    private void printfLog(long mpId, String oldDeviceId, String deviceId, String uuid, String os, String sdkVersion) {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // One %d and five %s placeholders, in the same order as the formatString arguments below.
        sb.append("mpId: ").append("%d").append(", ");
        sb.append("oldDeviceId:").append("%s").append(", ");
        sb.append("deviceId:").append("%s").append(", ");
        sb.append("uuid:").append("%s").append(", ");
        sb.append("os:").append("%s").append(", ");
        sb.append("sv:").append("%s");
        sb.append("}");

        String format = sb.toString();
        String message = Utils.formatString(format, mpId, oldDeviceId, deviceId, uuid, os, sdkVersion);
        String log = "SendDeviceId:" + message;
        Logger.iForDeveloper(log);
    }

    private void printfLog(String message) {
        String log = "SendDeviceId:%s";
        Logger.iForDeveloper(Utils.formatString(log, message));
    }

}
