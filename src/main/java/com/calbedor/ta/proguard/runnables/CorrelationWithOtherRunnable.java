/*
 * A network task that sends, in one request, the account's mpId, the SDK device id, the two
 * identifiers given by the caller, the Android version name and the id map to the HTTP API. It
 * logs the outgoing values before the call and the response after it. Any exception is logged as a
 * warning and the send is not retried.
 */
package com.calbedor.ta.proguard.runnables;

import android.os.Build;

import com.calbedor.ta.proguard.HttpApi;
import com.calbedor.ta.proguard.SdkState;
import com.calbedor.ta.proguard.Services;
import com.calbedor.ta.proguard.utils.AndroidSDKVersionMap;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

import java.util.Map;

/**
 * 将设备id与其他平台的id关联信息发送给服务端
 *
 */
public class CorrelationWithOtherRunnable implements Runnable {

    private String mDeviceId;
    private String mImei;
    private Map<String, String> mIdMap;

    public CorrelationWithOtherRunnable(String uuid, String imei, Map<String, String> idMap) {
        mDeviceId = uuid;
        mImei = imei;
        mIdMap = idMap;
    }

    /**
     * 输出日志信息
     */
    private void printfLog(long accountId, String uuid, String deviceId, String imei, String ov, String sv) {
        Logger.iForDeveloper(Utils.formatString("CorrelationsWithOthers:{mpId:%d, uuid:%s, deviceId:%s, mc:%s, ov:%s, sv:%s}", accountId, uuid, deviceId, imei, ov, sv));
    }

    /**
     * 收集mpId、uuid和系统版本，发送关联信息并输出响应日志
     */
    @Override
    public void run() {
        try {
            HttpApi httpApi = Services.getHttpApi();
            SdkState sdkState = SdkState.getInstance();
            long accountId = sdkState.getMpId();
            // Looks up the version string for the running API level in AndroidSDKVersionMap.
            String apiVersion = AndroidSDKVersionMap.getInstance().get(Build.VERSION.SDK_INT);
            String uuid = sdkState.getDeviceId();
            printfLog(accountId, uuid, this.mDeviceId, this.mImei, apiVersion, "2.0.6");
            // The literal after apiVersion fills the sv slot of the request and also appears in
            // the log call above, so both must change together.
            printfLog(httpApi.sendRequestWithParams(accountId, uuid, this.mDeviceId, this.mImei, apiVersion, "2.0.6", mIdMap).toString());
        } catch (Exception ex) {
            Logger.w("catch exception when send device id.", ex);
        }
    }

    private void printfLog(String responseString) {
        Logger.iForDeveloper(Utils.formatString("CorrelationsWithOthers Response:%s", responseString));
    }
}
