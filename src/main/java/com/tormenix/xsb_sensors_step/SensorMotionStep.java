/*
 * Takes a single step-counter reading. startStepCounting builds a helper and registers a
 * MySensorEventListener for the default step-counter sensor at normal delay; the first reading is
 * forwarded to the caller and the listener is then unregistered. On Android 10 and later,
 * registerListener first checks the activity-recognition permission, and if it is missing it shows
 * a toast and returns without registering. The listener, sensorManager and context fields are
 * shared between registration and stopStepCounting.
 */
package com.tormenix.xsb_sensors_step;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * Description；运动步数获取工具类<br>
 */
@SuppressLint("StaticFieldLeak")
public class SensorMotionStep {

    Context context;
    MySensorEventListener listener;
    SensorManager sensorManager;

    public SensorMotionStep(Context context) {
        this.context = context;
    }

    public static void startStepCounting(final Context context, final MySensorEventListener.StepListener listener) {
        final SensorMotionStep stepCounter = new SensorMotionStep(context);
        stepCounter.registerListener(new MySensorEventListener(new MySensorEventListener.StepListener() {
            @Override
            public void onStep(int step) {
                listener.onStep(step);
                // Unregistering right after the first callback means each startStepCounting call
                // delivers one value rather than a stream.
                stepCounter.stopStepCounting();
            }
        }));
    }

    public void stopStepCounting() {
        sensorManager.unregisterListener(listener);
        // Clearing sensorManager and context drops the helper's references once counting has
        // stopped.
        sensorManager = null;
        context = null;
    }

    public boolean checkActivityRecognitionPermission() {
        // Below Android 10 there is no runtime permission to check, so true is returned directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] permissions = {Manifest.permission.ACTIVITY_RECOGNITION};
            //检测是否有权限获取计步权限
            int flag = ContextCompat.checkSelfPermission(context, permissions[0]);
            if (flag != PackageManager.PERMISSION_GRANTED) {
                // 没有权限，提示开启权限。
                Toast.makeText(context, "获取失败，请开启权限", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    public void registerListener(MySensorEventListener listener) {
        // The listener is stored before the permission check, so it is kept even when registration
        // is refused.
        this.listener = listener;
        if (!checkActivityRecognitionPermission()) return;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
    }
}
