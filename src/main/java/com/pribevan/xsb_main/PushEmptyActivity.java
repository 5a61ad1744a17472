package com.pribevan.xsb_main;

import android.app.Activity;
import android.os.Bundle;

/**
 * Invisible screen started to bring the app's task to the front (from a push or a second launch);
 * it closes at once, leaving the task's top screen showing.
 */
public class PushEmptyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
