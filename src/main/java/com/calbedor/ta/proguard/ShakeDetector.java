/*
 * Lets a debug-enabled app ask the server for a self-debug session when the device is shaken. The
 * accelerometer listener is registered on startup and resume events. It is removed on suspend, or
 * when configuration turns debugging off. Strong readings close together in time are counted, and
 * a request is sent once enough arrive; a successful reply stops further requests until the
 * listener is removed.
 */
package com.calbedor.ta.proguard;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.proguard.http.HttpClient;
import com.calbedor.ta.proguard.http.Response;
import com.calbedor.ta.proguard.utils.DeviceUtils;
import com.calbedor.ta.proguard.utils.Logger;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调试模式下，摇动设备时向服务器发送自调试请求
 */
public class ShakeDetector implements SensorEventListener, EventListener, ConfigListener {
    /**
     * Set from TAConfigure.debugable(); while false, lifecycle events never register the listener.
     */
    private boolean enabled;
    private int shakeCount = 0;
    /**
     * Set by a successful server reply; it blocks further requests and is cleared whenever the
     * listener is unregistered.
     */
    private boolean sdkDebugConfirmed;
    private long lastShakeTime = 0;

    public ShakeDetector(TAConfigure config) {
        onConfigure(config);
    }

    private void sendSelfDebugRequest() {
        SdkState sdkState = SdkState.getInstance();
        String deviceModel = Build.MODEL;
        String deviceName = DeviceUtils.getDeviceName(sdkState.getContext());

        Logger.i("send self debug request. model: " + deviceModel + " name: " + deviceName);
        Services.getHttpApi().sendRequestAsync(sdkState.getMpId(), sdkState.getDeviceId(),
                deviceModel, deviceName, new HttpClient.Callback() {
                    @Override
                    public void onFailed(Exception e) {
                        Logger.w("send self debug request error.", e);
                    }

                    @Override
                    public void onResponse(HttpURLConnection httpConnection, Response response) throws JSONException {
                        Logger.i("response for request of self debug. = " + response.toString());
                        if (response.isSuccessful()) {
                            JSONObject body = new JSONObject(response.toString()).optJSONObject("body");
                            // Only a successful response whose JSON body object has code 0
                            // confirms the session; anything else leaves the flag false, so later
                            // shakes send again.
                            if (body != null && body.optInt("code") == 0) {
                                sdkDebugConfirmed = true;
                            }
                        }
                    }
                });
    }

    @Override
    public void onConfigure(TAConfigure config) {
        this.enabled = config != null && config.debugable();
        if (!enabled) {
            unregisterShakeListener();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // A reading counts when any axis exceeds 17 in accelerometer units (m/s²), well above
        // gravity alone on one axis.
        if (Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) {
            long now = System.currentTimeMillis();
            // A gap over 1000 ms restarts the count at 0, so five strong readings, each within a
            // second of the previous one, are needed: the count goes 0, 1, 2, 3, 4 and reaching 4
            // triggers the request.
            if (now - lastShakeTime > 1000) {
                shakeCount = 0;
            } else {
                shakeCount++;
            }
            lastShakeTime = now;
            if (shakeCount >= 4 && !sdkDebugConfirmed) {
                // Reset before sending, so further shaking needs a new full sequence while the
                // request is in flight.
                shakeCount = 0;
                sendSelfDebugRequest();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onEvent2(TRSAppEvent event) {
        if (!enabled) {
            return;
        }
        String type = event.type();
        if (type.equals("bas_startup")
                || type.equals("bas_resume")) {
            registerShakeListener();
        } else if (type.equals("bas_suspend")) {
            unregisterShakeListener();
        }
    }

    private void unregisterShakeListener() {
        SensorManager manager = (SensorManager) SdkState.getInstance().getContext().getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                manager.unregisterListener(this, sensor);
            }
        }
        sdkDebugConfirmed = false;
    }

    private void registerShakeListener() {
        SensorManager manager = (SensorManager) SdkState.getInstance().getContext().getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

}
