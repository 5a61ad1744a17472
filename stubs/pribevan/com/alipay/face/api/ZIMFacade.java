/*
 * Stand-in for Alipay ZIM face verification, a vendor SDK no registry serves. It acts as a device
 * whose user takes the face capture: verify answers, on the main thread, that the capture finished
 * (1000), and the app's server decides the result (its face_verify/describe). Without the camera
 * permission there is no capture: the answer is the system error 1001. The device's meta info is the
 * plain device description (no vendor tokens).
 */
package com.alipay.face.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    public static final int CODE_PASSED = 1000;
    public static final int CODE_SYSTEM_ERROR = 1001;

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("appName", context.getPackageName());
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        boolean camera = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(camera
                ? new ZIMResponse(CODE_PASSED, "face capture finished")
                : new ZIMResponse(CODE_SYSTEM_ERROR, "no camera permission")));
    }
}
