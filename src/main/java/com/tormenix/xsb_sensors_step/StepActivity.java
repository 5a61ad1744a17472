/*
 * Shows a text view; each tap takes one step-counter reading and replaces the view's text with the
 * count followed by the step suffix.
 */
package com.tormenix.xsb_sensors_step;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class StepActivity extends Activity {

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step);
        final TextView textview = findViewById(R.id.textview);
        // Every tap starts a fresh one-shot reading through SensorMotionStep.
        textview.setOnClickListener(v -> SensorMotionStep.startStepCounting(v.getContext(), step -> textview.setText(step + "步")));
    }
}
