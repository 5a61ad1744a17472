/*
 * Adapts Android sensor callbacks to StepListener: each step-counter event has its float count
 * truncated to int and forwarded, while events from other sensor types and accuracy changes are
 * dropped.
 */
package com.tormenix.xsb_sensors_step;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.NonNull;

public class MySensorEventListener implements SensorEventListener {
    StepListener stepListener;

    public MySensorEventListener(@NonNull StepListener stepListener) {
        this.stepListener = stepListener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // The step counter reports a float total since the last reboot; the cast drops any
            // fraction.
            int step = (int) event.values[0];
            stepListener.onStep(step);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface StepListener {
        void onStep(int step);
    }
}
